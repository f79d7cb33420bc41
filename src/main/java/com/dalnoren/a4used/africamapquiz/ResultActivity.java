/*
 * Shows the score passed from the quiz out of 30. On Play Again it shows an interstitial ad if one
 * has loaded, or else starts a new quiz directly; closing the ad starts the quiz and loads the
 * next ad.
 */
package com.dalnoren.a4used.africamapquiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ResultActivity extends AppCompatActivity {
    Button playAgain;
    private InterstitialAd intAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        intAd = new InterstitialAd(this);
        intAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        intAd.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
        intAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(ResultActivity.this, MainActivity.class);
                startActivity(intent);
                intAd.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
            } });
        TextView tv_result = findViewById(R.id.tv_result);
        playAgain = findViewById(R.id.playAgain);

        // Falls back to 0 when the extra is absent, as on any launch not made by getResults.
        int score = getIntent().getIntExtra("rightAnswers", 0);
        tv_result.setText(score + " / 30");

        playAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (intAd.isLoaded()) {
                    intAd.show();
                }else{
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }}
        });
    }
}
