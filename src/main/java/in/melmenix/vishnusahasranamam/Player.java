/*
 * Plays one bundled recording with play, seek and progress controls, next to a scrolling lyrics
 * text, a navigation drawer, banner and interstitial ads and a rate prompt. onCreate builds the
 * views and an empty MediaPlayer through initPlayer. playSong loads the raw resource, starts it
 * and schedules progressUpdater, which refreshes the labels and seek bar every 100 ms until
 * removed. The play button, the call listener and the audio focus callback share mediaPlayer,
 * playbackPosition and the two paused flags, so a pause in one place records the position that a
 * later resume in another place seeks back to. Completion, back presses and onDestroy release the
 * player and reset playCount to 0.
 */
package in.melmenix.vishnusahasranamam;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.util.time.TimeFormatter;

import com.appodeal.ads.Appodeal;
import com.google.android.material.navigation.NavigationView;
import com.kobakei.ratethisapp.CancelListener;
import com.kobakei.ratethisapp.DismissListener;
import com.kobakei.ratethisapp.LaterClickListener;
import com.kobakei.ratethisapp.NoThanksClickListener;
import com.kobakei.ratethisapp.RateClickListener;
import com.kobakei.ratethisapp.RateThisApp;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Full-screen player for one bundled recording. It keeps a single MediaPlayer that is released and
 * set to null on completion, on back press and at destroy, so every handler checks it for null.
 */
public class Player extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener, SeekBar.OnSeekBarChangeListener {


    /**
     * Static, so it outlives one activity instance. A value of 0 means the recording has not been
     * loaded into the current player, and the play button calls playSong only then. Each release
     * path sets it back to 0.
     */
    public static Integer playCount = 0;
    public AudioManager audioManager;
    public ImageButton btnBackward;
    /**
     * The play button takes its start-and-seek branch only when this equals 1.
     */
    public int btnClick = 0;
    /**
     * Counts back presses. The first one releases the player and shows a hint, and any later one
     * finishes the activity.
     */
    public Integer btnCount = 0;
    public ImageButton btnForward;
    public ImageButton btnPlay;
    public TextView currentDurationLabel;
    /**
     * Created while the activity is constructed on the main thread, so progressUpdater runs on the
     * thread that may touch the views.
     */
    public Handler handler = new Handler();
    /**
     * Set when a focus loss paused running playback. A play press or a focus-gain resume clears
     * it.
     */
    public boolean isPausedForFocus = false;
    /**
     * Set when a ringing or off-hook call paused running playback. Whichever of the idle-call and
     * focus-gain paths resumes playback clears it.
     */
    public boolean isPausedInCall = false;
    public MediaPlayer mediaPlayer;
    public PhoneStateListener phoneStateListener = new CallStateListener();
    /**
     * The last known position in milliseconds. It is saved on every pause and after a seek-bar
     * drag, and resumePlayback uses it.
     */
    public int playbackPosition = 0;
    /**
     * The step in milliseconds for the backward and forward buttons. Seeks are clamped at 0 and at
     * the duration.
     */
    public int seekBackwardTime = 5000;
    public int seekForwardTime = 5000;
    public SeekBar songProgressBar;
    /**
     * Reads the player on each run without a null check, so every path that nulls the player
     * removes this callback first.
     */
    public Runnable progressUpdater = new Runnable() {
        public void run() {
            long totalDuration = Player.this.mediaPlayer.getDuration();
            long currentDuration = Player.this.mediaPlayer.getCurrentPosition();
            Player.this.totalDurationLabel.setText(Player.this.timeFormatter.formatDuration(totalDuration));
            Player.this.currentDurationLabel.setText(Player.this.timeFormatter.formatDuration(currentDuration));
            // Progress as a percentage of the whole seconds played
            long currentSeconds = currentDuration / 1000;
            // Integer division drops the fractions first. For example, 95,500 ms of 300,000 ms
            // gives 95 of 300 seconds, which is 31.67 percent, cast down to 31.
            long totalSeconds = totalDuration / 1000;
            Player.this.songProgressBar.setProgress((int) ((double) currentSeconds / totalSeconds * 100.0));
            // Reposts itself, so it keeps running every 100 ms until removeCallbacks is called.
            Player.this.handler.postDelayed(this, 100);
        }
    };
    public TimeFormatter timeFormatter;
    public TextView totalDurationLabel;
    public TelephonyManager tpManager;

    /**
     * Pauses on a ringing or active call and resumes when the line goes idle, but only playback it
     * paused itself, as tracked by isPausedInCall.
     */
    public class CallStateListener extends PhoneStateListener {
        public void onCallStateChanged(int state, String phoneNumber) {

            if (state == TelephonyManager.CALL_STATE_OFFHOOK || state == TelephonyManager.CALL_STATE_RINGING) {

                // A player that is already paused or released is left alone. The flag then stays
                // unset and the idle state later does nothing.
                if (Player.this.mediaPlayer != null && Player.this.mediaPlayer.isPlaying()) {
                    Player.this.isPausedInCall = true;
                    Player.this.mediaPlayer.pause();
                    Player.this.playbackPosition = Player.this.mediaPlayer.getCurrentPosition();
                    btnPlay.setImageResource(android.R.drawable.ic_media_play);
                }
            } else if (state == TelephonyManager.CALL_STATE_IDLE && Player.this.isPausedInCall) {

                // When resumeOnFocusGain is set, the audio focus gain path resumes instead and
                // clears the flag. Checking it here keeps playback from being resumed twice.
                if (!MyApplication.resumeOnFocusGain) {
                    Player.this.isPausedInCall = false;

                    btnPlay.setImageResource(android.R.drawable.ic_media_pause);
                    // Starts the player and seeks back to the position saved at the pause. If the
                    // player was released in the meantime, resumePlayback rebuilds it and plays
                    // from the start.
                    Player.this.resumePlayback(Player.this.playbackPosition);
                }
            }
        }
    }

    /**
     * Toggles playback in one of three ways: pause a running player, restart a stopped one, or
     * build a new player after a release.
     */
    public class PlayClickListener implements View.OnClickListener {
        public void onClick(View view) {

            // A press overrides a focus loss, so a later focus gain does not resume or seek.
            Player.this.isPausedForFocus = false;
            if (Player.this.mediaPlayer != null) {
                if (Player.this.mediaPlayer.isPlaying()) {
                    Player.this.mediaPlayer.pause();
                    Player.this.btnPlay.setImageResource(android.R.drawable.ic_media_play);

                    // Saved so that a call ending, a focus gain or a btnClick of 1 can seek back
                    // here.
                    Player.this.playbackPosition = Player.this.mediaPlayer.getCurrentPosition();
                    // An interstitial is shown on pause only if one has already loaded. Nothing
                    // waits for a load.
                    if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                        Appodeal.show(Player.this, Appodeal.INTERSTITIAL);
                    }
                } else if (Player.this.btnClick == 1) {


                    if (Player.this.mediaPlayer != null) {
                        Player.this.btnPlay.setImageResource(android.R.drawable.ic_media_pause);
                        // start comes before seekTo, so playback resumes from playbackPosition
                        // after the jump.
                        Player.this.mediaPlayer.start();
                        Player.this.mediaPlayer.seekTo(Player.this.playbackPosition);
                    }

                } else {

                    // When playCount is 0 the player holds no data yet, and playSong resets it,
                    // loads the raw resource and starts it. After that, the count grows by one for
                    // each press through this branch.
                    Player.this.mediaPlayer.start();

                    if (Player.playCount == 0) {
                        Player.this.playSong();
                    }
                    Player.this.btnPlay.setImageResource(android.R.drawable.ic_media_pause);
                    Player.playCount = Player.playCount +1;
                }
            } else {
                // After completion or a back press the player is null, so a fresh one is built and
                // then loaded and started, since playCount is back at 0. Unlike the branch above,
                // this one does not increment playCount.
                Player.this.initPlayer();

                if (Player.playCount == 0) {
                    Player.this.playSong();
                }

            }
        }
    }

    /**
     * Lowers the volume for a duckable loss and pauses for a transient or permanent loss. On gain
     * it restores the volume and, depending on MyApplication.resumeOnFocusGain, resumes playback.
     */
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                // Sets 0.1 on both channels. The gain branch sets 0.8, not 1.0, so the volume
                // after a duck ends at 0.8.
                this.mediaPlayer.setVolume(0.1f, 0.1f);
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // Pauses only if playback is running, so a transient loss while paused leaves
            // isPausedForFocus unchanged and a later gain does not start playback from it.
            if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                this.isPausedForFocus = true;
                this.mediaPlayer.pause();
                this.playbackPosition = this.mediaPlayer.getCurrentPosition();
                this.btnPlay.setImageResource(android.R.drawable.ic_media_play);
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // A permanent loss pauses even when nothing is playing, so the saved position is
            // always current. Only playback that was running counts as paused by the loss.
            if (this.mediaPlayer != null) {
                // For example, a playing player sets the flag to true, while a paused one leaves
                // it as it was.
                this.isPausedForFocus |= this.mediaPlayer.isPlaying();
                this.mediaPlayer.pause();
                this.playbackPosition = this.mediaPlayer.getCurrentPosition();
                this.btnPlay.setImageResource(android.R.drawable.ic_media_play);
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            if (this.mediaPlayer != null) {
                // Runs on every gain, even one that follows no duck.
                this.mediaPlayer.setVolume(0.8f, 0.8f);
            }

            // Resumes from the saved position only when this flag is set, and only what a focus
            // loss or a call paused. The call listener handles the opposite case.
            if(MyApplication.resumeOnFocusGain && (isPausedForFocus || isPausedInCall)) {
               isPausedForFocus = false;
               isPausedInCall = false;
               resumePlayback(playbackPosition);
            }
        }
    }

    /**
     * Exits in two steps. The first press stops and releases the player, shows a hint and may show
     * the rate prompt. A press when btnCount is already 1 or more releases the player if one is
     * still live, stops call-state updates and finishes.
     */
    public void onBackPressed() {

      if(btnCount >=1) {
              if (null != this.mediaPlayer) {
                  // The updater is removed before the release because it reads the player without
                  // a null check.
                  this.handler.removeCallbacks(this.progressUpdater);
                  this.mediaPlayer.stop();
                  this.mediaPlayer.release();
                  this.mediaPlayer = null;
                  playCount = 0;
              }

              this.tpManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
              if ((this.tpManager != null) & (this.phoneStateListener != null)) {
                  // LISTEN_NONE stops call-state callbacks before the activity finishes.
                  this.tpManager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
              }

              finish();
      }else {

              if (null != this.mediaPlayer) {

                  this.handler.removeCallbacks(this.progressUpdater);
                  this.mediaPlayer.stop();
                  this.mediaPlayer.release();
                  this.mediaPlayer = null;
                  btnPlay.setImageResource(android.R.drawable.ic_media_play);
                  playCount = 0;
              }

              Toast pressMsg = Toast.makeText(this, "Press again to Exit.", Toast.LENGTH_SHORT);
              pressMsg.show();
              btnCount = btnCount +1;

              // Decides whether the rate prompt is due
              boolean show = false;
              // The prompt is due when the user has not opted out and either the launch count has
              // reached its criterion or both the install date and the last ask-later date are at
              // least the configured number of days old. For example, 3 days gives a threshold of
              // 259,200,000 ms.
              if (!RateThisApp.mOptOut) {
                  if (RateThisApp.mLaunchTimes >= RateThisApp.sConfig.mCriteriaLaunchTimes) {
                      show = true;
                  } else {
                      long threshold = TimeUnit.DAYS.toMillis(RateThisApp.sConfig.mCriteriaInstallDays);
                      show = new Date().getTime() - RateThisApp.mInstallDate.getTime() >= threshold
                              && new Date().getTime() - RateThisApp.mAskLaterDate.getTime() >= threshold;
                  }
              }

              if (show) {

                  // The weak reference keeps a second dialog from opening while one is still
                  // alive. An absent or collected dialog lets a new one be built.
                  if (RateThisApp.sDialogRef == null || RateThisApp.sDialogRef.get() == null) {
                      AlertDialog.Builder builder = new AlertDialog.Builder(this);
                      // A config id of 0 means unset, and each such id falls back to the library's
                      // own string.
                      int title = RateThisApp.sConfig.mTitleId == 0 ? com.kobakei.ratethisapp.R.string.rta_dialog_title : RateThisApp.sConfig.mTitleId;
                      int message = RateThisApp.sConfig.mMessageId == 0 ? com.kobakei.ratethisapp.R.string.rta_dialog_message : RateThisApp.sConfig.mMessageId;
                      int cancel = RateThisApp.sConfig.mCancelButton == 0 ? com.kobakei.ratethisapp.R.string.rta_dialog_cancel : RateThisApp.sConfig.mCancelButton;
                      int no = RateThisApp.sConfig.mNoButtonId == 0 ? com.kobakei.ratethisapp.R.string.rta_dialog_no : RateThisApp.sConfig.mNoButtonId;
                      int yes = RateThisApp.sConfig.mYesButtonId == 0 ? com.kobakei.ratethisapp.R.string.rta_dialog_ok : RateThisApp.sConfig.mYesButtonId;

                      // Fills the builder's parameters directly. The positive, neutral and
                      // negative buttons get the library's RateClickListener, LaterClickListener
                      // and NoThanksClickListener, and whether the dialog can be cancelled comes
                      // from the config.
                      AlertController.AlertParams params = builder.P;
                      params.mTitle = params.mContext.getText(title);
                      params.mMessage = params.mContext.getText(message);
                      params.mCancelable = RateThisApp.sConfig.mCancelable;
                      params.mPositiveButtonText = params.mContext.getText(yes);
                      params.mPositiveButtonListener = new RateClickListener(this);
                      params.mNeutralButtonText = params.mContext.getText(cancel);
                      params.mNeutralButtonListener = new LaterClickListener(this);
                      params.mNegativeButtonText = params.mContext.getText(no);
                      params.mNegativeButtonListener = new NoThanksClickListener(this);
                      params.mOnCancelListener = new CancelListener(this);
                      params.mOnDismissListener = new DismissListener();
                      AlertDialog dialog = builder.create();
                      dialog.show();

                      // Stored after show, so the check above sees the live dialog on the next
                      // back press.
                      RateThisApp.sDialogRef = new WeakReference<AlertDialog>(dialog);
                  }
              }

      }
    }

    /**
     * Releases the player, stops the updater and resets the icon and playCount. It works only on
     * the field, not on the argument, which lets onDestroy call it with the field itself.
     */
    public void onCompletion(MediaPlayer mp) {

        if (null != this.mediaPlayer) {
            this.handler.removeCallbacks(this.progressUpdater);
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            btnPlay.setImageResource(android.R.drawable.ic_media_play);
            playCount =0;
        }
    }

    /**
     * Sets up the layout, rate tracking, audio focus, the action bar, the drawer, the lyrics, the
     * ads, an unloaded player, the call listener and the button handlers, in that order.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);

        RateThisApp.onCreate(this);
        // RateThisApp.onCreate runs before sConfig is replaced with Config(10, 3), which the
        // back-press check reads later.
        RateThisApp.sConfig = new RateThisApp.Config(10,3);

        this.audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Focus is requested once here for the whole activity and given up in onDestroy. The
        // result of the request is not checked.
        this.audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // Installs the toolbar as the support action bar
        AppCompatDelegateImpl delegate = getDelegate();
        // Installs the toolbar. If the window decor already supplies a WindowDecorActionBar, this
        // throws. Otherwise the old action bar is destroyed, the toolbar is wrapped in a
        // ToolbarActionBar whose window callback replaces the window's, and the options menu is
        // rebuilt. A null toolbar clears the action bar and restores the AppCompat callback.
        if (delegate.mHost instanceof Activity) {
            delegate.initWindowDecorActionBar();
            ActionBar actionBar = delegate.mActionBar;
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.mMenuInflater = null;
            if (actionBar != null) {
                actionBar.onDestroy();
            }
            Window window;
            Window.Callback callback;
            if (toolbar != null) {
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, delegate.mHost instanceof Activity ? ((Activity) delegate.mHost).getTitle() : delegate.mTitle, delegate.mAppCompatWindowCallback);
                delegate.mActionBar = toolbarActionBar;
                window = delegate.mWindow;
                callback = toolbarActionBar.mWindowCallback;
            } else {
                delegate.mActionBar = null;
                window = delegate.mWindow;
                callback = delegate.mAppCompatWindowCallback;
            }
            window.setCallback(callback);
            delegate.invalidateOptionsMenu();
        }

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);

        // Syncs the drawer indicator with the drawer's open state
        // The indicator starts at 1.0 when the start drawer is open and
        // at 0.0 otherwise.
        View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
        toggle.setPosition(drawerView != null && drawerLayout.isDrawerOpen(drawerView) ? 1.0F : 0.0F);
        // Shows the arrow drawable with a content description for what the next tap does: close
        // when the drawer is open, open otherwise. If the navigation icon is hidden, it logs a
        // warning once.
        if (toggle.mDrawerIndicatorEnabled) {
            DrawerArrowDrawable arrowDrawable = toggle.mSlider;
            View startDrawer = drawerLayout.findDrawerWithGravity(Gravity.START);
            int description = startDrawer != null && drawerLayout.isDrawerOpen(startDrawer) ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
            if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.mWarnedForDisplayHomeAsUp = true;
            }
            toggle.mActivityImpl.setActionBarUpIndicator(arrowDrawable, description);
        }

        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        // The lyrics are two string resources joined end to end, and ScrollingMovementMethod lets
        // the text view scroll by itself.
        TextView textview = findViewById(R.id.txtview);
        textview.setText(
                getResources().getString(R.string.telugulyrics).concat(getResources().getString(R.string.telugulyrics2)));
        textview.setMovementMethod(new ScrollingMovementMethod());

        this.btnPlay = findViewById(R.id.btnPlay);
        this.btnForward = findViewById(R.id.btnForward);
        this.btnBackward = findViewById(R.id.btnBackward);
        this.songProgressBar = findViewById(R.id.songProgressBar);
        this.currentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        this.totalDurationLabel = findViewById(R.id.songTotalDurationLabel);

        //Adds Banner Ad

        Appodeal.setBannerViewId(R.id.appodealBannerView);
        // Initializes both interstitials and banners before the banner is shown. The interstitial
        // shown on pause comes from this initialization.
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL | Appodeal.BANNER, true);
        Appodeal.show(this, Appodeal.BANNER_VIEW);


        // Must follow the findViewById calls, because initPlayer registers the seek-bar listener
        // on songProgressBar. The player stays empty until the first play press.
        initPlayer();

        // Delivers call state changes to the call listener.
        this.tpManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Matched by LISTEN_NONE in onDestroy and on the second back press.
        this.tpManager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        this.btnPlay.setOnClickListener(new PlayClickListener());
        this.btnForward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (Player.this.mediaPlayer != null) {
                    int currentPosition = Player.this.mediaPlayer.getCurrentPosition();
                    // For example, at 298,000 of 300,000 ms, 303,000 exceeds the duration, so the
                    // seek stops at 300,000.
                    if (Player.this.seekForwardTime + currentPosition <= Player.this.mediaPlayer.getDuration()) {
                        Player.this.mediaPlayer.seekTo(currentPosition + Player.this.seekForwardTime);
                    } else {
                        Player.this.mediaPlayer.seekTo(Player.this.mediaPlayer.getDuration());
                    }
                }
            }
        });
        this.btnBackward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (Player.this.mediaPlayer != null) {
                    int currentPosition = Player.this.mediaPlayer.getCurrentPosition();
                    // For example, at 3,000 ms, 3,000 − 5,000 is negative, so the seek goes to 0.
                    if (currentPosition - Player.this.seekBackwardTime >= 0) {
                        Player.this.mediaPlayer.seekTo(currentPosition - Player.this.seekBackwardTime);
                    } else {
                        Player.this.mediaPlayer.seekTo(0);
                    }
                }
            }
        });
    }

    /**
     * Releases the player, stops call updates, abandons audio focus and destroys the banner, all
     * before super.onDestroy.
     */
    public void onDestroy() {
        // Releases the player as completion does, which resets playCount so the next play in a new
        // activity loads the source into its player.
        onCompletion(this.mediaPlayer);
        this.tpManager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
        this.audioManager.abandonAudioFocus(this);
        Appodeal.destroy(Appodeal.BANNER);
        super.onDestroy();
    }

    public void onPause() {

        super.onPause();
    }

    /**
     * Left empty because seeks happen only when a drag ends, not on each progress step.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    public void onResume() {
        super.onResume();
        Appodeal.onResume(this, Appodeal.BANNER_VIEW);
    }

    public void onStart() {
        super.onStart();
    }

    /**
     * Stops the updater while dragging so it does not pull the thumb back under the finger.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.handler.removeCallbacks(this.progressUpdater);
    }

    public void onStop() {
        super.onStop();
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        this.handler.removeCallbacks(this.progressUpdater);
        if (this.mediaPlayer != null) {
            int totalSongDuration = this.mediaPlayer.getDuration();
            int progress = seekBar.getProgress();
            // Maps the percentage back onto whole seconds, then milliseconds
            int totalSeconds = totalSongDuration / 1000;
            // For example, 31 percent of a 300-second track is 0.31 × 300 = 93.0 seconds, or
            // 93,000 ms, so the seek always lands on a whole second.
            int currentDuration = (int) (progress / 100.0 * totalSeconds) * 1000;
            this.mediaPlayer.seekTo(currentDuration);
            this.playbackPosition = currentDuration;
            // Restarts the updater only when a player exists. Without one, the bar stays where the
            // drag left it.
            this.handler.postDelayed(this.progressUpdater, 100);
        }
    }

    /**
     * Loads and starts the bundled recording only when the player is not already playing, then
     * shows the controls and starts the updater.
     */
    public void playSong() {

        try {

            if (!this.mediaPlayer.isPlaying()) {
                // reset returns the player to its idle state so a data source can be set, even on
                // a player that has played before.
                this.mediaPlayer.reset();
                AssetFileDescriptor openRawResourceFd = getResources().openRawResourceFd(R.raw.vishnusahasranamam);
                // With no descriptor it returns after the reset, which leaves the player empty and
                // the updater unscheduled.
                if (openRawResourceFd == null) {
                    return;
                }
                this.mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
                // The descriptor is closed as soon as setDataSource returns.
                openRawResourceFd.close();
                // prepare blocks until the player is ready, so start can follow at once.
                this.mediaPlayer.prepare();
                this.mediaPlayer.start();
                this.btnPlay.setVisibility(View.VISIBLE);
                this.btnForward.setVisibility(View.VISIBLE);
                this.btnBackward.setVisibility(View.VISIBLE);
                this.songProgressBar.setVisibility(View.VISIBLE);
                this.currentDurationLabel.setVisibility(View.VISIBLE);
                this.totalDurationLabel.setVisibility(View.VISIBLE);
                this.btnPlay.setImageResource(android.R.drawable.ic_media_pause);
                this.songProgressBar.setProgress(0);
                // A max of 100 matches the percentages that progressUpdater writes and that the
                // end of a drag reads.
                this.songProgressBar.setMax(100);

                this.handler.postDelayed(this.progressUpdater, 100);

            }


        } catch (IllegalArgumentException illegalArgumentException) {
            // Each of these failures is printed and swallowed. The controls keep their previous
            // state and no updater is posted.
            illegalArgumentException.printStackTrace();
        } catch (IllegalStateException illegalStateException) {
            illegalStateException.printStackTrace();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }

    }

    /**
     * Creates a new, unloaded player and a new formatter, and registers this activity for seek-bar
     * and completion events. playSong must run before the player can play.
     */
    public void initPlayer() {
        this.mediaPlayer = new MediaPlayer();
        this.timeFormatter = new TimeFormatter();
        this.songProgressBar.setOnSeekBarChangeListener(this);
        this.mediaPlayer.setOnCompletionListener(this);


    }

    /**
     * With a live player, it starts the player and seeks to position. With none, it builds and
     * loads a new one that starts from 0 and ignores position. Both cases set the pause icon.
     */
    public void resumePlayback(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            mediaPlayer.seekTo(position);
        } else {
            initPlayer();
            playSong();
        }
        btnPlay.setImageResource(android.R.drawable.ic_media_pause);
    }
}
