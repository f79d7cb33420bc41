/*
 * Replaces Robolectric's Toast.makeText: it keeps ShadowToast's recording and, for apps targeting
 * below SDK 30, attaches the platform's text toast view, so the quiz can style it and
 * MainActivityTest can read its background.
 */
package com.dalnoren.a4used.africamapquiz;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Host behaviour that Robolectric lacks: on a device, an app that targets SDK 29 or lower gets a
 * text toast with a view holding android.R.id.message, which the quiz styles.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        // From SDK 30 on, text toasts carry no view, so none is set.
        if (context.getApplicationInfo().targetSdkVersion < 30) {
            toast.setView(ToastPresenter.getTextToastView(context, text));
        }
        return toast;
    }
}
