/*
 * Runs a 30-question map quiz in which each turn shows one map image and four button labels, one
 * of them the name paired with that image. onCreate builds the question list from Database's
 * answers and maps arrays, shuffles it and asks newQuestion to fill the screen for turn 1. Each of
 * the four button listeners compares its own label with the current entry's name, plays a sound,
 * updates the shared counters and shows a styled toast. It then either advances turn and calls
 * newQuestion or, after turn 30, calls getResults. getResults hands the correct-answer count to
 * ResultActivity and closes this screen.
 */
package com.dalnoren.a4used.africamapquiz;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * Used by newQuestion to pick which button holds the correct name and which other entries
     * supply the wrong labels.
     */
    Random r;
    ImageView iv_map;
    Button b_answer1;
    Button b_answer2;
    Button b_answer3;
    Button b_answer4;
    /**
     * Question order for the whole run; entry turn - 1 is the current question, and every other
     * entry is a pool of wrong labels.
     */
    List<StaticModel> list;
    /**
     * 1-based index of the current question, ranging from 1 to 30, so the list must hold at least
     * 30 entries.
     */
    int turn = 1;
    /**
     * Incremented only on a correct press and passed to ResultActivity as the final score.
     */
    int rightAnswers = 0;
    /**
     * Counts down by one per answered question, right or wrong; after the first press the label
     * reads 29, and after the last it reads 0.
     */
    int questionNum = 30;
    TextView countResultText;
    /**
     * Holds the single feedback sound player; each press releases the previous player before
     * creating a new one.
     */
    MediaPlayer mp;
    /**
     * Reassigned on every press and restyled before it is shown.
     */
    Toast toast;
    TextView toastText;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        countResultText = findViewById(R.id.countResultText);
        AdView adView = findViewById(R.id.adView);
        // Marks the emulator as a test device; the banner loads once each time this screen is
        // created.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);
        r = new Random();
        iv_map = findViewById(R.id.iv_map);
        b_answer1 = findViewById(R.id.b_answer1);
        b_answer2 = findViewById(R.id.b_answer2);
        b_answer3 = findViewById(R.id.b_answer3);
        b_answer4 = findViewById(R.id.b_answer4);
        list = new ArrayList<StaticModel>();
        // Pairs answers[i] with maps[i] by index, so the two arrays are parallel and maps needs at
        // least as many entries as answers.
        for (int i = 0; i < new Database().answers.length; i++) {
            list.add(new StaticModel(new Database().answers[i], new Database().maps[i]));
        }
        // Shuffling here gives a fresh question order each time the activity is created, and turn
        // then walks that order from the start.
        Collections.shuffle(list);
        // Must come after the list is built, because newQuestion reads list entries by index.
        newQuestion(turn);

        // All four listeners share one structure and differ only in which button's label they
        // read: a match counts as correct, anything else as incorrect, and both branches advance
        // the turn.
        b_answer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Case-insensitive comparison with the current entry's name; newQuestion put this
                // name on exactly one button, but a wrong label also matches if two entries share
                // a name.
                if (b_answer1.getText().toString().equalsIgnoreCase(list.get(turn - 1).getName())) {
                    // Releasing before create frees the previous player, so rapid presses do not
                    // leave several players held at once.
                    if (mp != null) mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.rightbeep);
                    mp.start();
                    rightAnswers += 1;
                    // Decremented in both branches, so the counter drops by exactly one per press.
                    questionNum -= 1;
                    countResultText.setText("Question no. " + questionNum);
                    toast = Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT);
                    View toastView = toast.getView();
                    // Styling goes through the toast's default view, whose message TextView is
                    // looked up by the platform id android.R.id.message.
                    toastView.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                    toastText = toastView.findViewById(android.R.id.message);
                    toastText.setPadding(20, 20, 20, 20);
                    toastText.setTextColor(Color.WHITE);
                    toastText.setTextSize(20);
                    // Centres the toast, then shifts it 400 pixels left of centre.
                    toast.setGravity(Gravity.CENTER, -400, 0);
                    toast.show();

                    // Turn 30 is the last question: a press at turn 29 moves to 30, and a press at
                    // 30 ends the quiz instead of reading list index 30.
                    if (turn < 30) {
                        turn++;
                        newQuestion(turn);
                    } else {
                        toast = Toast.makeText(getApplicationContext(), "You Finished The Quiz!", Toast.LENGTH_SHORT);
                        toast.show();
                        // Starts the result screen and finishes this one.
                        getResults();
                    }
                } else {
                    // The wrong-answer branch mirrors the correct one but leaves rightAnswers
                    // unchanged and uses the pink background.
                    if (mp != null) mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.wrongbeep);
                    mp.start();
                    questionNum -= 1;
                    countResultText.setText("Question no. " + questionNum);
                    toast = Toast.makeText(getApplicationContext(), "Incorrect", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, -400, 0);
                    View toastView = toast.getView();
                    toastView.setBackgroundColor(getResources().getColor(R.color.colorPink));
                    toastText = toastView.findViewById(android.R.id.message);
                    toastText.setPadding(20, 20, 20, 20);
                    toastText.setTextColor(Color.WHITE);
                    toastText.setTextSize(20);
                    toast.show();

                    if (turn < 30) {
                        turn++;
                        newQuestion(turn);
                    } else {
                        Toast.makeText(MainActivity.this, "You Finished The Quiz!", Toast.LENGTH_LONG).show();
                        getResults();
                    }
                }
            }
        });
        // Same flow as the first button, reading b_answer2's label.
        b_answer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (b_answer2.getText().toString().equalsIgnoreCase(list.get(turn - 1).getName())) {
                    if (mp != null) mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.rightbeep);
                    mp.start();
                    questionNum -= 1;
                    rightAnswers += 1;
                    countResultText.setText("Question no. " + questionNum);
                    toast = Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT);
                    View toastView = toast.getView();
                    toastView.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                    toastText = toastView.findViewById(android.R.id.message);
                    toastText.setTextColor(Color.WHITE);
                    toastText.setTextSize(20);
                    toastText.setPadding(20, 20, 20, 20);
                    toast.setGravity(Gravity.CENTER, -400, 0);
                    toast.show();
                    if (turn < 30) {
                        turn++;
                        newQuestion(turn);
                    } else {
                        Toast.makeText(MainActivity.this, "You Finished The Quiz!", Toast.LENGTH_LONG).show();
                        getResults();
                    }
                } else {
                    if (mp != null) mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.wrongbeep);
                    mp.start();
                    questionNum -= 1;
                    countResultText.setText("Question no. " + questionNum);
                    toast = Toast.makeText(getApplicationContext(), "Incorrect", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, -400, 0);
                    View toastView = toast.getView();
                    toastView.setBackgroundColor(getResources().getColor(R.color.colorPink));
                    toastText = toastView.findViewById(android.R.id.message);
                    toastText.setTextColor(Color.WHITE);
                    toastText.setTextSize(20);
                    toastText.setPadding(20, 20, 20, 20);
                    toast.show();
                    if (turn < 30) {
                        turn++;
                        newQuestion(turn);
                    } else {
                        Toast.makeText(MainActivity.this, "You Finished The Quiz!", Toast.LENGTH_LONG).show();
                        getResults();
                    }
                }
            }
        });
        // Same flow, reading b_answer3's label.
        b_answer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (b_answer3.getText().toString().equalsIgnoreCase(list.get(turn - 1).getName())) {
                    if (mp != null) mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.rightbeep);
                    mp.start();
                    rightAnswers += 1;
                    questionNum -= 1;
                    countResultText.setText("Question no. " + questionNum);
                    toast = Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT);
                    View toastView = toast.getView();
                    toastView.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                    toastText = toastView.findViewById(android.R.id.message);
                    toastText.setTextColor(Color.WHITE);
                    toastText.setTextSize(20);
                    toastText.setPadding(20, 20, 20, 20);
                    toast.setGravity(Gravity.CENTER, -400, 0);
                    toast.show();
                    if (turn < 30) {
                        turn++;
                        newQuestion(turn);
                    } else {
                        Toast.makeText(MainActivity.this, "You Finished The Quiz!", Toast.LENGTH_LONG).show();
                        getResults();
                    }
                } else {
                    if (mp != null) mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.wrongbeep);
                    mp.start();
                    questionNum -= 1;
                    countResultText.setText("Question no. " + questionNum);
                    toast = Toast.makeText(getApplicationContext(), "Incorrect", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, -400, 0);
                    View toastView = toast.getView();
                    toastView.setBackgroundColor(getResources().getColor(R.color.colorPink));
                    toastText = toastView.findViewById(android.R.id.message);
                    toastText.setTextColor(Color.WHITE);
                    toastText.setTextSize(20);
                    toastText.setPadding(20, 20, 20, 20);
                    toast.show();
                    if (turn < 30) {
                        turn++;
                        newQuestion(turn);
                    } else {
                        Toast.makeText(MainActivity.this, "You Finished The Quiz!", Toast.LENGTH_LONG).show();
                        getResults();
                    }
                }
            }
        });
        // Same flow, reading b_answer4's label; any change to scoring, sounds or messages has to
        // be made in all four handlers.
        b_answer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (b_answer4.getText().toString().equalsIgnoreCase(list.get(turn - 1).getName())) {
                    if (mp != null) mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.rightbeep);
                    mp.start();
                    rightAnswers += 1;
                    questionNum -= 1;
                    countResultText.setText("Question no. " + questionNum);
                    toast = Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT);
                    View toastView = toast.getView();
                    toastView.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                    toastText = toastView.findViewById(android.R.id.message);
                    toastText.setTextColor(Color.WHITE);
                    toastText.setTextSize(20);
                    toastText.setPadding(20, 20, 20, 20);
                    toast.setGravity(Gravity.CENTER, -400, 0);
                    toast.show();
                    if (turn < 30) {
                        turn++;
                        newQuestion(turn);
                    } else {
                        Toast.makeText(MainActivity.this, "You Finished The Quiz!", Toast.LENGTH_LONG).show();
                        getResults();
                    }
                } else {
                    if (mp != null) mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.wrongbeep);
                    mp.start();
                    questionNum -= 1;
                    countResultText.setText("Question no. " + questionNum);
                    toast = Toast.makeText(getApplicationContext(), "Incorrect", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, -400, 0);
                    View toastView = toast.getView();
                    toastView.setBackgroundColor(getResources().getColor(R.color.colorPink));
                    toastText = toastView.findViewById(android.R.id.message);
                    toastText.setTextColor(Color.WHITE);
                    toastText.setTextSize(20);
                    toastText.setPadding(20, 20, 20, 20);
                    toast.show();
                    if (turn < 30) {
                        turn++;
                        newQuestion(turn);
                    } else {
                        Toast.makeText(MainActivity.this, "You Finished The Quiz!", Toast.LENGTH_LONG).show();
                        getResults();
                    }
                }
            }
        });
    }

    /**
     * Takes the 1-based question number, shows that entry's map and labels the four buttons: a
     * random button gets the entry's own name, and the other three get the names of three distinct
     * other entries.
     */
    private void newQuestion(int number) {
        iv_map.setImageResource(list.get(number - 1).getImage());
        // Yields 1 to 4, the button that gets the correct name; for example, 3 puts it on
        // b_answer3 and sends the three wrong names to buttons 2, 1 and 4.
        int correct_answer = r.nextInt(4) + 1;
        switch (correct_answer) {
            case 1:
                b_answer1.setText(list.get(number - 1).getName());
                int number2 = 0;
                int number3 = 0;
                int number4 = 0;
                // Redraws until the index differs from the current entry's index, number - 1.
                do {
                    number2 = r.nextInt(list.size());
                } while (number2 == number - 1);
                // Each later draw also rejects the earlier picks, so the three wrong indices are
                // distinct; these loops can only end when the list holds at least four entries.
                do {
                    number3 = r.nextInt(list.size());
                } while (number3 == number - 1 || number3 == number2);
                // For example, with number 5 (index 4), a draw of 4 or of the value already in
                // number2 or number3 is rejected and redrawn.
                do {
                    number4 = r.nextInt(list.size());
                } while (number4 == number - 1 || number4 == number2 || number4 == number3);
                b_answer2.setText(list.get(number2).getName());
                b_answer3.setText(list.get(number3).getName());
                b_answer4.setText(list.get(number4).getName());
                break;
            case 2:
                b_answer2.setText(list.get(number - 1).getName());
                // These variables were declared in case 1 and share the switch block's scope; they
                // are assigned again here because jumping to case 2 skips case 1's initializers.
                number2 = 0;
                number3 = 0;
                number4 = 0;
                do {
                    number2 = r.nextInt(list.size());
                } while (number2 == number - 1);
                do {
                    number3 = r.nextInt(list.size());
                } while (number3 == number - 1 || number3 == number2);
                do {
                    number4 = r.nextInt(list.size());
                } while (number4 == number - 1 || number4 == number2 || number4 == number3);
                b_answer1.setText(list.get(number2).getName());
                b_answer3.setText(list.get(number3).getName());
                b_answer4.setText(list.get(number4).getName());
                break;
            case 3:
                b_answer3.setText(list.get(number - 1).getName());
                number2 = 0;
                number3 = 0;
                number4 = 0;
                do {
                    number2 = r.nextInt(list.size());
                } while (number2 == number - 1);
                do {
                    number3 = r.nextInt(list.size());
                } while (number3 == number - 1 || number3 == number2);
                do {
                    number4 = r.nextInt(list.size());
                } while (number4 == number - 1 || number4 == number2 || number4 == number3);
                b_answer2.setText(list.get(number2).getName());
                // number3 goes on b_answer1 because b_answer3 holds the correct name in this case.
                b_answer1.setText(list.get(number3).getName());
                b_answer4.setText(list.get(number4).getName());
                break;
            case 4:
                b_answer4.setText(list.get(number - 1).getName());
                number2 = 0;
                number3 = 0;
                number4 = 0;
                do {
                    number2 = r.nextInt(list.size());
                } while (number2 == number - 1);
                do {
                    number3 = r.nextInt(list.size());
                } while (number3 == number - 1 || number3 == number2);
                do {
                    number4 = r.nextInt(list.size());
                } while (number4 == number - 1 || number4 == number2 || number4 == number3);
                b_answer2.setText(list.get(number2).getName());
                b_answer3.setText(list.get(number3).getName());
                // number4 goes on b_answer1 because b_answer4 holds the correct name in this case.
                b_answer1.setText(list.get(number4).getName());
                break;
        }
    }

    /**
     * Passes the score under the key "rightAnswers", which ResultActivity reads with a default of
     * 0.
     */
    public void getResults() {
        Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
        intent.putExtra("rightAnswers", rightAnswers);
        startActivity(intent);
        // Finishing removes the quiz from the back stack, so pressing back on the result screen
        // does not return to the ended quiz.
        finish();
    }
}
