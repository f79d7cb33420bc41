/*
 * Robolectric tests that start MainActivity from its launcher intent, click its four answer
 * buttons and check the activity's package-visible fields (turn, list, rightAnswers, r, mp,
 * countResultText) after each click. rightButton finds the button carrying the asked name, and
 * wrongButton picks any other. assertAnswered keeps lastPlayer between calls, so it must follow
 * every click in order. placeNextAnswerOn swaps the activity's Random before a click to fix where
 * the next answer lands. A quiz has 30 questions, and the 30th answer starts ResultActivity with
 * the score.
 */
package com.dalnoren.a4used.africamapquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private MediaPlayer lastPlayer;

    @Before
    public void startFromLauncher() {
        // Gives every media source a 300 ms duration and no preparation delay, so the beep players
        // can play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        // Fails if MainActivity is not the manifest's launcher entry.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void startShowsOneMapAndFourNames() {
        // The counter counts down as turn counts up: turn 1 shows 30, and turn 2 shows 29.
        assertEquals("Question no. 30", activity.countResultText.getText().toString());
        assertQuestionShown(1);
    }

    @Test
    public void rightAnswerScoresAndMovesOn() {
        rightButton().performClick();
        assertAnswered(true);
        assertEquals(1, activity.rightAnswers);
        assertEquals("Question no. 29", activity.countResultText.getText().toString());
        assertQuestionShown(2);
    }

    @Test
    public void wrongAnswerCountsDownWithoutScoring() {
        wrongButton().performClick();
        assertAnswered(false);
        assertEquals(0, activity.rightAnswers);
        assertEquals("Question no. 29", activity.countResultText.getText().toString());
        assertQuestionShown(2);
    }

    @Test
    public void thirtiethRightAnswerEndsQuizWithScore() {
        // Right answers go to even i, so 29 answers give 15 right, and the 30th right answer makes
        // 16.
        int right = answerAlternately(29);
        assertNull(shadowOf(activity).getNextStartedActivity());
        rightButton().performClick();
        assertFinished(right + 1);
    }

    @Test
    public void thirtiethWrongAnswerEndsQuizToo() {
        int right = answerAlternately(29);
        wrongButton().performClick();
        assertFinished(right);
    }

    @Test
    public void eachButtonJudgesItsOwnAnswer() {
        // The first click answers question 1, so question 2's name lands on button 1, which is
        // buttons[0] at b = 0.
        placeNextAnswerOn(1);
        rightButton().performClick();
        assertAnswered(true);
        Button[] buttons = buttons();
        for (int b = 0; b < 4; b++) {
            // The answer stands on button b now; the next two questions put it on the next button.
            placeNextAnswerOn((b + 1) % 4 + 1);
            buttons[b].performClick();
            assertAnswered(true);
            buttons[b].performClick();
            assertAnswered(false);
        }
        // One right answer before the loop and one per pass give 5; 9 clicks leave turn 10 and the
        // counter at 30 - 9 = 21.
        assertEquals(5, activity.rightAnswers);
        assertEquals("Question no. 21", activity.countResultText.getText().toString());
        assertQuestionShown(10);
    }

    @Test
    public void questionDataPairsEachCountryWithItsOwnMap() {
        Database database = new Database();
        assertEquals(database.answers.length, database.maps.length);
        assertTrue(database.answers.length >= 30);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < database.answers.length; i++) {
            // For example, "Guinea-Bissau" becomes "guinea_bissau"; names.add returns false on a
            // duplicate.
            String drawable = database.answers[i].toLowerCase().replace(' ', '_').replace('-', '_');
            assertEquals(drawable, activity.getResources().getResourceEntryName(database.maps[i]));
            assertTrue(names.add(drawable));
        }
    }

    /** Makes the next question put its right name on button place (1 to 4). */
    private void placeNextAnswerOn(int place) {
        // Only nextInt(4) is fixed, to place - 1 (0 to 3), and the fix holds for every later
        // question until r is replaced; other bounds stay random.
        activity.r = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound == 4 ? place - 1 : super.nextInt(bound);
            }
        };
    }

    private int answerAlternately(int count) {
        int right = 0;
        for (int i = 0; i < count; i++) {
            if (i % 2 == 0) {
                rightButton().performClick();
                right++;
            } else {
                wrongButton().performClick();
            }
        }
        return right;
    }

    private Button[] buttons() {
        return new Button[] {activity.b_answer1, activity.b_answer2, activity.b_answer3, activity.b_answer4};
    }

    private String askedName() {
        // turn counts from 1, so the asked question is list entry turn - 1.
        return activity.list.get(activity.turn - 1).getName();
    }

    private Button rightButton() {
        for (Button button : buttons()) {
            if (button.getText().toString().equals(askedName())) {
                return button;
            }
        }
        throw new AssertionError("no button names " + askedName());
    }

    private Button wrongButton() {
        Button right = rightButton();
        // Any button but the right one will do, because assertQuestionShown demands four distinct
        // names.
        return right == activity.b_answer1 ? activity.b_answer2 : activity.b_answer1;
    }

    private void assertQuestionShown(int turn) {
        assertEquals(turn, activity.turn);
        // The shown map must have been created from the asked question's drawable id.
        assertEquals(activity.list.get(turn - 1).getImage(),
                shadowOf(activity.iv_map.getDrawable()).getCreatedFromResId());
        Set<String> names = new HashSet<>();
        int matches = 0;
        for (Button button : buttons()) {
            names.add(button.getText().toString());
            if (button.getText().toString().equals(askedName())) {
                matches++;
            }
        }
        // Four distinct names, exactly one of them the asked one.
        assertEquals(4, names.size());
        assertEquals(1, matches);
    }

    private void assertAnswered(boolean right) {
        int beep = right ? R.raw.rightbeep : R.raw.wrongbeep;
        // The current player must have the android.resource URI of the matching beep as its source
        // and be playing.
        assertEquals(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + beep),
                shadowOf(activity.mp).getDataSource());
        assertTrue(activity.mp.isPlaying());
        if (lastPlayer != null) {
            // Each answer releases the player of the answer before it.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(lastPlayer).getState());
        }
        lastPlayer = activity.mp;
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(right ? "Correct" : "Incorrect", ShadowToast.getTextOfLatestToast());
        // Needs the toast to have a view, which TextToastShadow supplies; green means correct and
        // pink means incorrect.
        assertEquals(activity.getResources().getColor(right ? R.color.colorGreen : R.color.colorPink),
                ((ColorDrawable) toast.getView().getBackground()).getColor());
    }

    private void assertFinished(int right) {
        assertTrue(ShadowToast.showedToast("You Finished The Quiz!"));
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), results.getComponent().getClassName());
        // A default of -1 makes a missing score extra fail; the quiz must also be finishing.
        assertEquals(right, results.getIntExtra("rightAnswers", -1));
        assertTrue(activity.isFinishing());
    }
}
