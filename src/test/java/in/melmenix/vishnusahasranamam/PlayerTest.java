/*
 * Drives the Player activity under Robolectric against a shadow media player whose recording lasts
 * LENGTH, then checks playback, labels, seeking, audio focus, calls, back handling and the rate
 * prompt. Before each test giveDevice installs the fake decoder, and static state that outlives
 * one activity is reset, so no test sees another's counts or dialog. Time moves only through idle,
 * which advances the paused main looper, so the shadow player's position and whatever the activity
 * posts advance together. Helpers build resumed activities, start playback with one press and read
 * positions and label text.
 */
package in.melmenix.vishnusahasranamam;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toolbar;

import com.kobakei.ratethisapp.RateThisApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Ten minutes, which makes the total label 10:00 and is the end a forward skip clamps to.
     */
    private static final int LENGTH = 600000;

    @Before
    public void giveDevice() {
        // Must run before any activity is built, since the decoder length and the wrong-state
        // behaviour apply to players created afterwards.
        StartPlayer.giveDevice(LENGTH);
        // Static fields can survive from one test to the next, so these go back to their starting
        // values.
        Player.playCount = 0;
        MyApplication.resumeOnFocusGain = false;
        // Cleared so that a dialog still referenced from an earlier test cannot hold back this
        // test's prompt.
        RateThisApp.sDialogRef = null;
    }

    private static Player start() {
        // setup runs create, start and resume and makes the activity visible.
        return Robolectric.buildActivity(Player.class).setup().get();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task due by then; playback
        // position, completion and the activity's posted updates all follow this clock.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Every playback test takes one press of the play button as starting playback.
     */
    private static Player playing() {
        Player player = start();
        player.btnPlay.performClick();
        return player;
    }

    private static int position(Player player) {
        return player.mediaPlayer.getCurrentPosition();
    }

    private static String text(Player player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTitleLyricsPlayButtonAndBanner() {
        Player player = start();
        assertEquals("Player", ((Toolbar) player.findViewById(R.id.toolbar)).getTitle().toString());
        // The lyrics view holds the two lyric strings joined, so it is checked at its start and
        // its end.
        assertTrue(text(player, R.id.txtview).startsWith(player.getString(R.string.telugulyrics)));
        assertTrue(text(player, R.id.txtview).endsWith(player.getString(R.string.telugulyrics2)));
        assertEquals(View.VISIBLE, player.btnPlay.getVisibility());
        // Skip controls stay hidden until playback starts.
        assertEquals(View.INVISIBLE, player.btnForward.getVisibility());
        // The Appodeal stub shows the banner by making the layout's placeholder visible.
        assertEquals(View.VISIBLE, player.findViewById(R.id.appodealBannerView).getVisibility());
    }

    private static void clickNavigation(Toolbar toolbar) {
        ArrayList<View> found = new ArrayList<>();
        // The navigation button has no id, so it is found by the content description the toggle
        // set; get(0) throws if nothing matched.
        toolbar.findViewsWithText(found, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    @Test
    public void toolbarButtonOpensAndClosesTheDrawer() {
        Player player = start();
        Toolbar toolbar = player.findViewById(R.id.toolbar);
        View drawer = player.findViewById(R.id.nav_view);
        // The stub drawer layout shows a drawer only while open, so GONE means closed, and the
        // description names the action the next click takes.
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals(player.getString(R.string.navigation_drawer_open), toolbar.getNavigationContentDescription());

        clickNavigation(toolbar);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals(player.getString(R.string.navigation_drawer_close), toolbar.getNavigationContentDescription());

        clickNavigation(toolbar);
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals(player.getString(R.string.navigation_drawer_open), toolbar.getNavigationContentDescription());
    }

    @Test
    public void playRevealsControlsPauseKeepsThePositionAndAPressResumes() {
        Player player = playing();
        assertTrue(player.mediaPlayer.isPlaying());
        // The play button's image is expected to be the framework pause icon while playing.
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(player.btnPlay.getDrawable()).getCreatedFromResId());
        for (View view : new View[] {player.btnForward, player.btnBackward, player.songProgressBar,
                player.currentDurationLabel, player.totalDurationLabel}) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        // Two seconds of playback so that the paused position is not zero.
        idle(2000);
        player.btnPlay.performClick();
        int paused = position(player);
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(paused, player.playbackPosition);
        // The Appodeal stub logs one line per interstitial shown and none for the banner, so
        // exactly one interstitial has appeared by now.
        assertEquals(1, ShadowLog.getLogsForTag("Appodeal").size());

        // A second spent paused must not move the position, and the resume press must start from
        // it.
        idle(1000);
        player.btnPlay.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(paused, position(player));
    }

    @Test
    public void labelsAndBarFollowThePosition() {
        Player player = playing();
        // After 61 s of playback the label is expected at 1:00 and the bar at 10, the percentage
        // that 60 of 600 whole seconds gives.
        idle(61000);
        assertEquals("1:00", player.currentDurationLabel.getText().toString());
        assertEquals("10:00", player.totalDurationLabel.getText().toString());
        assertEquals(10, player.songProgressBar.getProgress());
    }

    @Test
    public void skipMovesFiveSecondsClampedToBothEnds() {
        Player player = playing();
        // From 3000 ms a backward skip would reach -2000, which clamps to 0.
        idle(3000);
        player.btnBackward.performClick();
        // idle(0) runs the pending seek so that getCurrentPosition reports it.
        idle(0);
        assertEquals(0, position(player));
        player.btnForward.performClick();
        idle(0);
        assertEquals(5000, position(player));
        // 598000 + 5000 would pass the end, so the forward skip must ask for exactly LENGTH.
        player.mediaPlayer.seekTo(598000);
        idle(0);
        player.btnForward.performClick();
        // Read as the pending seek, before the looper carries it out.
        assertEquals(LENGTH, shadowOf(player.mediaPlayer).getPendingSeek());
    }

    @Test
    public void releasingTheBarSeeksToItsShareOfTheWholeSeconds() {
        Player player = playing();
        SeekBar bar = player.songProgressBar;
        // setProgress does not call onStopTrackingTouch, so the test calls the listener itself.
        bar.setProgress(37);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle(0);
        // 37% of 600 whole seconds is 222 s, sought to as 222000 ms.
        assertEquals(222000, position(player));
    }

    @Test
    public void completionReleasesThePlayerAndTheNextPressStartsOver() {
        Player player = playing();
        // Playing past the end fires completion, after which the activity holds no player.
        idle(LENGTH + 1000);
        assertNull(player.mediaPlayer);
        player.btnPlay.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        // The next press builds a fresh player that starts from the beginning; the bound of under
        // a second allows for clock ticks.
        assertTrue(position(player) < 1000);
    }

    @Test
    public void focusLossDucksOrPausesAndGainResumesOnlyWhatALossPaused() {
        Player player = playing();
        // Pressing play requested audio focus, and the listener is taken from that request.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(player.audioManager).getLastAudioFocusRequest().listener;
        // -3 is a transient loss that allows ducking, so volume drops to 0.1; gain (1) restores
        // 0.8.
        focus.onAudioFocusChange(-3);
        assertEquals(0.1f, shadowOf(player.mediaPlayer).getLeftVolume(), 0);
        focus.onAudioFocusChange(1);
        assertEquals(0.8f, shadowOf(player.mediaPlayer).getLeftVolume(), 0);

        idle(1000);
        // -2, a transient loss, pauses and saves the position; gain must not resume it while
        // resumeOnFocusGain is clear.
        focus.onAudioFocusChange(-2);
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(position(player), player.playbackPosition);
        focus.onAudioFocusChange(1);
        assertFalse(player.mediaPlayer.isPlaying());

        MyApplication.resumeOnFocusGain = true;
        // With the flag set, gain resumes what the loss paused.
        focus.onAudioFocusChange(1);
        assertTrue(player.mediaPlayer.isPlaying());
        idle(1000);
        int ducked = position(player);
        // A duck followed by gain while playing must leave the position untouched.
        focus.onAudioFocusChange(-3);
        focus.onAudioFocusChange(1);
        idle(0);
        assertEquals(ducked, position(player));

        // After a press has paused, a full loss (-1) still saves the position, but gain must not
        // resume a pause the user made.
        player.btnPlay.performClick();
        focus.onAudioFocusChange(-1);
        assertEquals(position(player), player.playbackPosition);
        focus.onAudioFocusChange(1);
        assertFalse(player.mediaPlayer.isPlaying());

        // A focus-loss pause is expected to survive a back press: the next gain still resumes
        // playback.
        player.btnPlay.performClick();
        focus.onAudioFocusChange(-2);
        player.onBackPressed();
        focus.onAudioFocusChange(1);
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void aCallPausesAndIdleResumes() {
        Player player = playing();
        idle(1000);
        // Call state 1 is ringing and 0 is idle; ringing pauses and idle resumes at the paused
        // position.
        shadowOf(player.tpManager).setCallState(1);
        int paused = position(player);
        assertFalse(player.mediaPlayer.isPlaying());
        idle(1000);
        shadowOf(player.tpManager).setCallState(0);
        idle(0);
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(paused, position(player));
    }

    @Test
    public void backStopsThenFinishesAndACallInBetweenIsIgnored() {
        Player player = playing();
        // The first back while playing releases the player and asks for a second press instead of
        // finishing.
        player.onBackPressed();
        assertNull(player.mediaPlayer);
        assertEquals("Press again to Exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(player.isFinishing());

        // With nothing playing, a ring must not mark the player as paused by a call.
        shadowOf(player.tpManager).setCallState(1);
        assertFalse(player.isPausedInCall);

        // Play, then pause, then back: this back press finishes the activity.
        player.btnPlay.performClick();
        player.btnPlay.performClick();
        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertNull(player.mediaPlayer);
        // Zero event flags: no phone-state events stay registered once the activity finishes.
        assertEquals(0, shadowOf(player.tpManager).getEventFlags());
    }

    @Test
    public void recreatingReleasesThePlayerAndPlayLoadsTheRecordingAgain() {
        ActivityController<Player> controller = Robolectric.buildActivity(Player.class).setup();
        Player old = controller.get();
        old.btnPlay.performClick();
        // Recreating destroys the old instance, which must release its player; the new instance
        // loads the recording again when play is pressed.
        controller.recreate();
        assertNull(old.mediaPlayer);
        controller.get().btnPlay.performClick();
        assertTrue(controller.get().mediaPlayer.isPlaying());
    }

    private static void backOnNewStarts(int starts) {
        // Each pass counts as one start for the rate prompt and then presses back once.
        for (int started = 0; started < starts; started++) {
            start().onBackPressed();
        }
    }

    private static void click(AlertDialog dialog, int button) {
        // Framework dialog buttons reach their listeners and dismiss through posted messages, so
        // the looper is idled after the click.
        dialog.getButton(button).performClick();
        idle(0);
    }

    @Test
    public void thirdStartShowsThePromptOnceAndNoThanksEndsIt() {
        // Two starts are below the start count, so no dialog yet.
        backOnNewStarts(2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        backOnNewStarts(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
        assertEquals("Rate Now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Remind Me Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("No, Thanks", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // A fourth start while the prompt is up makes no new dialog.
        backOnNewStarts(1);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        // No Thanks opts out, so later starts never show another prompt.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        backOnNewStarts(3);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tenDaysAfterInstallAskLaterWaitsAndRateOpensTheStoreForGood() {
        // commit writes at once, so the install date ten days back is stored before the first
        // start reads it; onCreate in the RateThisApp stub keeps an existing install date.
        RuntimeEnvironment.getApplication().getSharedPreferences("rate_this_app", Context.MODE_PRIVATE).edit()
                .putLong("install_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10)).commit();
        // The install-age rule is already met, so the very first start shows the prompt.
        backOnNewStarts(1);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // Later restarts the start count, so only the third start after it shows a new dialog.
        click(first, DialogInterface.BUTTON_NEUTRAL);

        backOnNewStarts(2);
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());
        backOnNewStarts(1);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, second);

        // Rate opens the store page for this package and opts out for good.
        click(second, DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=in.melmenix.vishnusahasranamam",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        backOnNewStarts(3);
        assertSame(second, ShadowAlertDialog.getLatestAlertDialog());
    }
}
