/*
 * Opens ResultActivity with and without a "rightAnswers" extra to check the score text, then
 * clicks playAgain to check that exactly one MainActivity start follows. The ad state is read from
 * the private field intAd by reflection.
 */
package com.dalnoren.a4used.africamapquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    private ResultActivity open(Intent intent) {
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    @Test
    public void showsScoreOutOfThirty() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class);
        ResultActivity activity = open(intent.putExtra("rightAnswers", 17));
        assertEquals("17 / 30", ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void missingScoreShowsZero() {
        // No extra gives a score of 0, so the text reads "0 / 30".
        ResultActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class));
        assertEquals("0 / 30", ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void playAgainStartsOneQuizThroughTheAdsClose() throws Exception {
        ResultActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class));
        activity.playAgain.performClick();
        // With the stubbed InterstitialAd, showing a loaded ad calls onAdClosed at once, so the
        // quiz start can come from that callback.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second start would show here, so exactly one quiz start is expected.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Field ad = ResultActivity.class.getDeclaredField("intAd");
        ad.setAccessible(true);
        // The stub's show clears the loaded flag, so true here means an ad was loaded again after
        // showing.
        assertTrue(((InterstitialAd) ad.get(activity)).isLoaded());
    }
}
