/*
 * Plays the videos of a shared list full screen in a VideoView, with touch gestures for seeking,
 * brightness and volume, a fading control bar and a slide-in menu of extra actions. onCreate binds
 * the views, makes this activity the click listener of every button and, 100 ms later, calls
 * playVideo. playVideo loads the entry at currentIndex; once the player is prepared, it sets up
 * the seek, volume and brightness bars and the gesture and touch listeners, then starts playback
 * by clicking play/pause. onClick switches on the view id for all button actions, and previous,
 * next and video completion move currentIndex with wraparound before calling playVideo again. The
 * listener objects are built with a reference to this activity, and its player state is kept in
 * public fields.
 */
package com.norvano.player.videoplayerhd.androplay.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.player.modals.VideoModel;

import ads.interstitial.AdConfig;
import ads.interstitial.FileInterstitialManager;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;

import app.player.listener.PlayerDismissListener;
import app.player.listener.PlayerGestureListener;
import app.player.listener.PlayerTouchListener;
import app.player.listener.TrackSelectListener;
import app.player.listener.VolumeSeekListener;

import app.videos.VideoListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class VideoPlayerActivity extends AppCompatActivity implements View.OnClickListener {

    public Activity activity;
    public VideoView videoView;
    public SeekBar brightnessBar, volumeBar, playbackSeekBar;
    public ProgressBar loadingProgress;
    public AudioManager audioManager;
    public LinearLayout controlsLayout, menuLayout;
    public ImageView previousButton,lockButton, playPauseButton, nextButton, resizeButton, unlockButton,
            centerIcon, rotationButton, menuButton, pictureInPictureButton, speedButton, muteButton, audioTrackButton,
            nightModeButton, shuffleButton, infoButton, backButton;
    public RelativeLayout mainLayout;
    public TextView centerText, currentTimeText, totalTimeText, titleText;
    public GestureDetector gestureDetector;
    public int maxVolume;
    /**
     * -1 means no base brightness has been captured. adjustByGesture reads the window brightness
     * into this field when it sees -1 and afterwards adds each gesture's offset to this stored
     * base, so offsets do not build on one another.
     */
    public float originalBrightness = -1;
    /**
     * Gesture base volume with the same -1 meaning as originalBrightness. Unmuting in onClick also
     * overwrites it with the current stream volume.
     */
    public int savedVolume = -1;
    /**
     * Created on the thread that builds the activity, the main thread, so the posted runnables may
     * touch views directly.
     */
    public Handler progressHandler = new Handler();
    public Handler hideHandler = new Handler();
    public boolean locked = false;
    public boolean muted = false;
    public boolean nightMode = false;
    public boolean shuffled = false;
    public ArrayList<VideoModel> videoList = new ArrayList<>();
    public int currentIndex;
    public String videoPath;
    /**
     * Cycles 0, 1, 2, 0 on each press of the resize button. playVideo resets it to 0 without
     * touching the view's layout params.
     */
    public int resizeMode = 0;
    public float playbackSpeed = 1.0f;
    public MediaPlayer mediaPlayer;
    /**
     * Static fields are shared by every instance of this activity and outlive any one of them.
     */
    public static boolean trackSelectionEnabled = true;
    public static boolean rememberTrackPosition = true;
    public static AlertDialog audioTrackDialog;
    /**
     * Rebuilt on each press of the audio-track button. Each map holds a "language" label and a
     * "trackPosition", which is the index into MediaPlayer.getTrackInfo(), or -1 for the final
     * Disable entry.
     */
    public static ArrayList<HashMap<String, String>> audioTracks = new ArrayList<>();
    /**
     * Wall-clock milliseconds captured when the activity object is constructed.
     */
    public Long createdTime=System.currentTimeMillis();
    public Long lastShownTime=System.currentTimeMillis();

    public Runnable progressUpdater;
    public Runnable hideControlsTask;

    /**
     * Reads the default display's metrics and returns the height in pixels. getScreenWidth below
     * does the same for the width.
     */
    public int getScreenHeight(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        return dm.heightPixels;
    }

    public int getScreenWidth(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Seeks 700 ms forward or back, but only when the view reports it can seek that way. It then
     * hides the brightness and volume overlays and shows the position as text in the center. For
     * example, at 65,300 ms a forward step targets 66,000 ms, which prints "00:01:06".
     */
    public void seekRelative(boolean forward) {
        if ((forward && videoView.canSeekForward()) || (!forward && videoView.canSeekBackward())) {
            if (forward) {
                int newPosition = videoView.getCurrentPosition() + 700;
                videoView.seekTo(newPosition);
            } else {
                int newPosition = videoView.getCurrentPosition() - 700;
                videoView.seekTo(newPosition);
            }

            brightnessBar.setVisibility(View.GONE);
            centerIcon.setVisibility(View.GONE);
            volumeBar.setVisibility(View.GONE);

            // Hours, then minutes minus whole hours times 60, then seconds minus whole minutes
            // times 60. For example, 3,725,000 ms gives 1 h, 62 - 60 = 2 min and 3,725 - 3,720 = 5
            // s, printed as "01:02:05".
            centerText.setText(String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(videoView.getCurrentPosition()), TimeUnit.MILLISECONDS.toMinutes(videoView.getCurrentPosition()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(videoView.getCurrentPosition())), TimeUnit.MILLISECONDS.toSeconds(videoView.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(videoView.getCurrentPosition()))));
            centerText.setVisibility(View.VISIBLE);
        }
    }

    // type 1 adjusts the window brightness, any other type the volume bar
    public void adjustByGesture(float percent, int type) {
        if (type == 1) {
            brightnessBar.setVisibility(View.VISIBLE);
            centerIcon.setImageResource(R.drawable.ic_brightness);
            centerIcon.setVisibility(View.VISIBLE);

            volumeBar.setVisibility(View.GONE);
            centerText.setVisibility(View.GONE);

            // The gesture fraction is doubled, so a swipe over half the range already moves the
            // whole scale.
            percent = percent * 2;

            if (originalBrightness == -1) {
                // An unset window brightness is BRIGHTNESS_OVERRIDE_NONE, which is -1. The check
                // below turns that, or any value near zero, into 0.01, so the first gesture starts
                // from the dimmest level rather than a negative base.
                originalBrightness = getWindow().getAttributes().screenBrightness;

                if (originalBrightness <= 0.01f)
                    originalBrightness = 0.01f;
            }

            WindowManager.LayoutParams layoutpars = getWindow().getAttributes();
            // For example, a base of 0.4 and a percent of 0.15 (doubled to 0.3) give 0.7, which is
            // clamped into 0.01..1 and shown on the bar as 70.
            layoutpars.screenBrightness = originalBrightness + (percent);
            if (layoutpars.screenBrightness >= 1)
                layoutpars.screenBrightness = 1;
            else if (layoutpars.screenBrightness <= 0.01f)
                layoutpars.screenBrightness = 0.01f;
            getWindow().setAttributes(layoutpars);
            brightnessBar.setProgress((int) (layoutpars.screenBrightness * 100));
        } else {
            brightnessBar.setVisibility(View.GONE);
            centerIcon.setImageResource(R.drawable.ic_volume);
            centerIcon.setVisibility(View.VISIBLE);

            volumeBar.setVisibility(View.VISIBLE);
            centerText.setVisibility(View.GONE);

            // Any volume gesture clears the mute flag and restores the normal mute icon.
            if (muted) {
                muted = false;
                muteButton.setImageResource(R.drawable.ic_mute);
            }

            percent = percent * 2;

            if (savedVolume == -1) {
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                // savedVolume is an int, so this comparison only catches zero or negative values.
                if (savedVolume < 0.01f)
                    savedVolume = 0;
            }

            // For example, with a max of 15, a saved level of 7 and a percent of 0.2 (doubled to
            // 0.4), the result is 6 + 7 = 13. A percent of -0.5 gives -15 + 7 = -8, which is
            // clamped to 0.
            int volume = (int) (maxVolume * (percent)) + savedVolume;
            if (volume > maxVolume)
                volume = maxVolume;
            else if (volume < 0.01f)
                volume = 0;

            // The stream volume is not set here. setProgress reports the change to the bar's
            // listener, installed in onPrepared, with fromUser false.
            volumeBar.setProgress(volume);
        }
    }

    /**
     * Copies the current position into the seek bar and the time text. While the video plays, it
     * re-posts itself every 10 ms, so the loop runs until playback stops or the pending runnable
     * is removed.
     */
    public void updateProgress() {
        playbackSeekBar.setProgress(videoView.getCurrentPosition());
        currentTimeText.setText(String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(videoView.getCurrentPosition()), TimeUnit.MILLISECONDS.toMinutes(videoView.getCurrentPosition()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(videoView.getCurrentPosition())), TimeUnit.MILLISECONDS.toSeconds(videoView.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(videoView.getCurrentPosition()))));

        if (videoView.isPlaying()) {
            // A new Runnable replaces the field on every tick, so removeCallbacks(progressUpdater)
            // cancels only the one that is pending at that moment.
            progressUpdater = new Runnable() {
                @Override
                public void run() {
                    updateProgress();
                }
            };
            progressHandler.postDelayed(progressUpdater, 10);

        }
    }

    /**
     * Fades the control bar in or out over one second. The pending auto-hide is removed first, so
     * an earlier timer cannot cut short a fresh show.
     */
    public void showControls(boolean show) {
        hideHandler.removeCallbacks(hideControlsTask);
        if (show) {
            controlsLayout.setVisibility(View.VISIBLE);
            controlsLayout.animate()
                    .alpha(1)
                    .setDuration(1000)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // hide the controls again after five seconds
                            hideControlsTask = new Runnable() {
                                @Override
                                public void run() {
                                    showControls(false);
                                }
                            };
                            hideHandler.postDelayed(hideControlsTask, 5000);
                        }
                    });
        } else {
            controlsLayout.animate()
                    .alpha(0)
                    .setDuration(1000)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Set to GONE only after the fade-out finishes, so the bar stops
                            // taking touches once it is invisible.
                            controlsLayout.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Shows the loader, clears the per-video state (resize mode, speed, mute and night-mode flags)
     * and points the view at the entry at currentIndex. Everything that needs the player waits for
     * onPrepared.
     */
    public void playVideo() {
        loadingProgress.setVisibility(View.VISIBLE);
        controlsLayout.setVisibility(View.GONE);
        resizeMode = 0;
        playbackSpeed = 1f;
        muted = false;
        muteButton.setImageResource(R.drawable.ic_mute);
        nightMode = false;

        // ArrayList.get throws IndexOutOfBoundsException here if the list is empty or currentIndex
        // is out of range.
        VideoModel selectedVideo = videoList.get(currentIndex);
        titleText.setText(selectedVideo.getName());

        // Stops the previous video's progress loop before the new source is loaded.
        progressHandler.removeCallbacks(progressUpdater);
        videoPath = selectedVideo.getPath();
        // The view releases the last video's MediaPlayer; the next one comes with onPrepared.
        mediaPlayer = null;
        videoView.setVideoPath(selectedVideo.getPath());
        // Both listeners are replaced on each call, so only the current video's callbacks act.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                loadingProgress.setVisibility(View.GONE);
                showControls(true);

                currentTimeText.setText("00:00:00");
                totalTimeText.setText(String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(videoView.getDuration()), TimeUnit.MILLISECONDS.toMinutes(videoView.getDuration()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(videoView.getDuration())), TimeUnit.MILLISECONDS.toSeconds(videoView.getDuration()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(videoView.getDuration()))));


                playbackSeekBar.setProgress(videoView.getCurrentPosition());
                // The bar's max is the duration in ms, so each progress value is a position in ms
                // that can be passed straight to seekTo.
                playbackSeekBar.setMax(videoView.getDuration());
                playbackSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Only drags by the user seek. updateProgress sets the progress with
                        // fromUser false, so the bar and the player do not feed back into each
                        // other.
                        if (videoView != null) {
                            if (fromUser) {
                                videoView.seekTo(progress);
                            }
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });

                volumeBar.setKeyProgressIncrement(1);
                // The volume bar runs in stream volume steps, from 0 to the music stream's max.
                volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(VideoPlayerActivity.this));

                // 0..100 matches screenBrightness times 100, as set by adjustByGesture.
                brightnessBar.setMax(100);
                brightnessBar.setKeyProgressIncrement(1);

                // The gesture and touch listeners are only attached after preparation, so gestures
                // cannot seek or adjust before a video is loaded.
                gestureDetector = new GestureDetector(new PlayerGestureListener(VideoPlayerActivity.this));
                mainLayout.setOnTouchListener(new PlayerTouchListener(VideoPlayerActivity.this));
                // Runs the play/pause case of onClick: the view is not playing yet, so it starts,
                // switches to the pause icon and begins the progress loop.
                playPauseButton.performClick();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion acts like the next button, so playback moves through the list and
                // wraps from the last entry back to the first.
                nextButton.performClick();
            }
        });

        // Each call flips the menu, so the menu's open or closed state alternates from one video
        // to the next.
        toggleMenu();
    }

    /**
     * Shows the controls, then slides the menu in or out, rotating the menu button to 180 degrees
     * while the menu is open.
     */
    @SuppressLint("WrongConstant")
    public void toggleMenu() {
        showControls(true);
        if (menuLayout.getVisibility() == View.VISIBLE) {
            menuButton.animate().rotation(0).start();
            menuLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_left));
            menuLayout.setVisibility(View.GONE);
        } else {
            menuButton.animate().rotation(180).start();
            menuLayout.setVisibility(View.VISIBLE);
            menuLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_right));
        }
    }

    /**
     * Pauses playback, then shows an interstitial. The activity is finished only from the ad
     * manager's dismiss callback, not directly here.
     */
    @Override
    public void onBackPressed() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
        // show an interstitial of the configured ad network, then close
        if (AdConfig.getAdNetwork() == 2) {
            InterstitialAdManager.getInstance().showInterstitial(activity, new InterstitialAdManager.DismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        }); }
        else if (AdConfig.getAdNetwork() == 1){
        UnityInterstitialManager.getInstance().showAd(activity, new UnityInterstitialManager.UnityDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }
        else if (AdConfig.getAdNetwork() == 3){
        UnityAdsManager.getInstance().showAd(activity, new UnityAdsManager.UnityDismissListener2() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }
        else {
        FileInterstitialManager.getInstance().showInterstitial(activity, new FileInterstitialManager.FileDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }
    }

    /**
     * Dispatches every button registered in onCreate by view id. Ids without a case do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button goes through the same interstitial-then-finish path as the system
            // back key.
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.imgRotation:
                // Requests the opposite fixed orientation, which then stays locked until the
                // button is pressed again.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;

            case R.id.imgMenu:
                toggleMenu();
                break;

            case R.id.imgPictureInPicture:
                // Picture-in-picture needs API 26. The app-op check catches the case where the
                // user turned the feature off for this app, and shows a toast instead of entering
                // the mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                    int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                            getApplicationInfo().uid, getPackageName());
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        // The controls are hidden first so that only the video appears in the
                        // small window.
                        controlsLayout.setVisibility(View.GONE);
                        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                        enterPictureInPictureMode(builder.build());
                    } else {
                        Toast.makeText(activity, "Ture On Picture In Picture Setting", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Your device does not support this feature", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.imgVideoSpeed:
                // The speed dialog is offered only on API 23 and later, once the video is prepared,
                // since a choice goes to its MediaPlayer.
                if (mediaPlayer == null) {
                    break;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PlayerDialogs.showCustomDialog(activity, R.layout.dialog_video_speed, new SpeedDialogInitializer(this));
                } else {
                    Toast.makeText(activity, "Your device does not support this feature", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.imgMute:
                // Unmuting reads the current stream level. If it is still 0, as after a mute, it
                // asks for 20 rather than leaving the sound silent.
                if (muted) {
                    muted = false;
                    savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    if (savedVolume == 0)
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume + 20, 0);
                    else
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
                    muteButton.setImageResource(R.drawable.ic_mute);
                    break;
                }

                muted = true;
                // Flag 0 changes the level without showing the system volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                muteButton.setImageResource(R.drawable.ic_blue_mute);
                break;

            case R.id.imgNightMode:
                // Night mode pins the window brightness to its lowest value, 0. Turning it off
                // does not reset originalBrightness, so the next brightness gesture starts from
                // the earlier base.
                if (nightMode) {
                    nightMode = false;
                    WindowManager.LayoutParams layoutpars = getWindow().getAttributes();
                    // Off hands the window back to the system brightness.
                    layoutpars.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
                    getWindow().setAttributes(layoutpars);
                    nightModeButton.setImageResource(R.drawable.ic_night_mode_svg);
                    break;
                }

                nightMode = true;
                WindowManager.LayoutParams layoutpars = getWindow().getAttributes();
                // 0 is the dimmest window brightness; this value bypasses the 0.01 floor that
                // gestures keep.
                layoutpars.screenBrightness = 0f;
                getWindow().setAttributes(layoutpars);
                nightModeButton.setImageResource(R.drawable.ic_blue_nightmode);
                break;

            case R.id.imgShuffle:
                // Unshuffling goes back to the shared list and looks up the playing path again, so
                // the same video stays current.
                if (shuffled) {
                    shuffled = false;
                    videoList = VideoListAdapter.sharedVideos;

                    // The search keeps the last match, so with duplicate paths the index lands on
                    // the later entry. With no match, currentIndex is left unchanged.
                    for (int i = 0; i < videoList.size(); i++) {
                        if (videoList.get(i).getPath().equals(videoPath)) {
                            currentIndex = i;
                        }
                    }

                    shuffleButton.setImageResource(R.drawable.ic_shuffle_svg);
                    break;
                }

                shuffled = true;
                // shuffle a copy so the shared list keeps its order for unshuffling
                videoList = new ArrayList<>(videoList);
                Collections.shuffle(videoList);

                // After shuffling, the playing video is found by path so that next and previous
                // continue from its new position.
                for (int i = 0; i < videoList.size(); i++) {
                    if (videoList.get(i).getPath().equals(videoPath)) {
                        currentIndex = i;
                    }
                }

                shuffleButton.setImageResource(R.drawable.ic_blue_shuffle);
                break;

            // Fills the information dialog from the current entry and wires its close label to
            // dismiss it.
            case R.id.imgInformation:
                PlayerDialogs.showCustomDialog(activity, R.layout.dialog_video_information, new PlayerDialogs.DialogInitializer() {
                    @Override
                    public void initialize(final AlertDialog dialog) {
                        dialog.setCancelable(true);
                        TextView videoFile = (TextView) dialog.findViewById(R.id.tvFile);
                        TextView videoLocation = (TextView) dialog.findViewById(R.id.tvLocation);
                        TextView videoSize = (TextView) dialog.findViewById(R.id.tvSize);
                        TextView videoDuration = (TextView) dialog.findViewById(R.id.tvDuration);
                        TextView videoDate = (TextView) dialog.findViewById(R.id.tvDate);
                        TextView closeButton = (TextView) dialog.findViewById(R.id.tvClose);

                        VideoModel selectedVideo = videoList.get(currentIndex);
                        videoFile.setText(selectedVideo.getName());
                        videoLocation.setText(selectedVideo.getPath());
                        videoSize.setText(selectedVideo.getSize() + "");

                        // The duration is stored as text. A value that is not a number makes
                        // parseInt throw here.
                        int durationMillis = Integer.parseInt(selectedVideo.getDuration());
                        videoDuration.setText(" " + PlayerDialogs.formatDuration(durationMillis));

                        // dateTaken is read as epoch milliseconds and printed as day-month-year in
                        // the device's time zone.
                        long timestamp = Long.parseLong(selectedVideo.getDateTaken());
                        Date date = new Date(timestamp);
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                        sdf.setTimeZone(TimeZone.getDefault());
                        String formattedDate = sdf.format(date);
                        videoDate.setText(" " + formattedDate);

                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
                break;

            // Locking hides the controls and leaves only the unlock button visible. Unlocking
            // reverses both.
            case R.id.imgLock:
                locked = true;
                showControls(false);
                unlockButton.setVisibility(View.VISIBLE);
                break;

            case R.id.imgUnlock:
                locked = false;
                showControls(true);
                unlockButton.setVisibility(View.GONE);
                break;

            case R.id.imgPrevious:
                // Wraps backwards: in a five-entry list, index 0 goes to 4.
                if (currentIndex != 0) {
                    currentIndex--;
                } else {
                    currentIndex = videoList.size() - 1;
                }
                playVideo();
                break;

            case R.id.imgPlayPause:
                // Pausing also cancels the progress loop. Resuming restarts it through
                // updateProgress.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playPauseButton.setImageResource(R.drawable.play);
                    progressHandler.removeCallbacks(progressUpdater);
                } else {
                    videoView.start();
                    playPauseButton.setImageResource(R.drawable.pause);
                    updateProgress();
                }
                break;

            case R.id.imgNext:
                // Wraps forwards: in a five-entry list, index 4 goes to 0.
                if (currentIndex != videoList.size() - 1) {
                    currentIndex++;
                } else {
                    currentIndex = 0;
                }
                playVideo();
                break;

            case R.id.imgResize:
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                // Cycles three layouts. Mode 0 to 1 sets the width to 1000 dp with 150 px side
                // margins and keeps the height; at density 2.0 that is 2000 px wide.
                if (resizeMode == 0) {
                    resizeMode = 1;
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                    params.width = (int) (1000 * displayMetrics.density);
                    params.leftMargin = 150;
                    params.rightMargin = 150;
                    params.topMargin = 0;
                    params.bottomMargin = 0;
                    videoView.setLayoutParams(params);
                    Toast.makeText(activity, "100%", Toast.LENGTH_SHORT).show();

                } else if (resizeMode == 1) {
                    resizeMode = 2;
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                    // Fills the display's pixel size with no margins.
                    params.width = displayMetrics.widthPixels;
                    params.height = displayMetrics.heightPixels;
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    params.topMargin = 0;
                    params.bottomMargin = 0;
                    videoView.setLayoutParams(params);
                    Toast.makeText(activity, "Fit to Screen", Toast.LENGTH_SHORT).show();
                } else if (resizeMode == 2) {
                    resizeMode = 0;
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                    // Mode 2 back to 0 sets a 400 by 300 dp box (800 by 600 px at density 2.0)
                    // with 150 px margins on every side.
                    params.width = (int) (400 * displayMetrics.density);
                    params.height = (int) (300 * displayMetrics.density);
                    params.leftMargin = 150;
                    params.rightMargin = 150;
                    params.topMargin = 150;
                    params.bottomMargin = 150;
                    videoView.setLayoutParams(params);
                    Toast.makeText(activity, "Crop", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.chnageaudio:

                // mediaPlayer is assigned only in onPrepared, so while a video loads there are no
                // tracks to offer and the button does nothing.
                if (mediaPlayer == null) {
                    break;
                }
                audioTracks = new ArrayList<HashMap<String, String>>();
                // getTrackInfo lists every track type, and only audio tracks are kept.
                // trackPosition stores the index into this full array, not the audio-only count,
                // while the label number counts audio tracks only.
                MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                for (int y = 0; y < trackInfo.length; y++) {
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    Log.e("tracks type", "" + trackInfo[y].getTrackType());
                    if (trackInfo[y].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                        Log.e("tracks", "onInfo: " + trackInfo[y].getLanguage());
                        // Tracks tagged "und" get a bare numbered label. Otherwise the language
                        // name is shown in its own language; for example, "en" gives "Audio Track
                        // #1 - English".
                        if (trackInfo[y].getLanguage().equals("und")) {
                            String track = "Audio Track #" + (audioTracks.size() + 1);
                            hashMap.put("language", track);
                            Log.d("fgfgfg--->", "---000---" + track);
                        } else {
                            String track = "Audio Track #" + (audioTracks.size() + 1) + " - ";
                            String lang = trackInfo[y].getLanguage();
                            // An empty language tag is treated as "eng".
                            if (lang.equals("")) lang = "eng";
                            Log.d("fgfgfg===>", "===000===" + lang);
                            Locale locale = new Locale(lang);
                            String engName = locale.getDisplayLanguage(new Locale(lang));
                            Log.d("fgfgfg===>", "---111---" + engName);
                            hashMap.put("language", track + engName);
                        }
                        hashMap.put("trackPosition", String.valueOf(y));
                        audioTracks.add(hashMap);
                    }
                }
                // last entry turns the audio off
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("language", "Disable");
                hashMap.put("trackPosition", String.valueOf(-1));
                audioTracks.add(hashMap);
                Log.e(" track no", " 0");
                final CharSequence[] items = new CharSequence[audioTracks.size()];
                for (int i = 0; i < audioTracks.size(); i++) {
                    items[i] = audioTracks.get(i).get("language");
                }
                // The dialog uses the pop_animation style through a themed context wrapper.
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.pop_animation));

                builder.setTitle("Select Audio Track");
                Log.e("items", " " + audioTracks.size());
                Log.e("items", " \n" + items.length);
                // The preselected row comes from a private preference keyed by "newTrackPos:" plus
                // the video path, with 0 as the default. This class only reads it.
                int newTrackPos = 0;
                if (rememberTrackPosition) {
                    newTrackPos = activity.getSharedPreferences("JZVD_TRACKPOS", MODE_PRIVATE)
                            .getInt("newTrackPos:" + videoPath, 0);
                }
                // Selection and dismissal are handled by listener objects built with this
                // activity.
                builder.setSingleChoiceItems(items, newTrackPos, new TrackSelectListener(this));
                builder.setCancelable(true);
                builder.setOnDismissListener(new PlayerDismissListener(this));
                audioTrackDialog = builder.create();
                audioTrackDialog.show();
                Log.d("llll--->", "---333---" + newTrackPos);
                Log.d("llll--->", "---444---" + audioTracks.size());

                // When the saved row is the final Disable entry, no extra check is made. Otherwise
                // the row is checked again on the dialog's list view after show().
                if (newTrackPos == audioTracks.size() - 1) {
                    Log.e("disable", " hu");
                } else {
                    Log.d("llll--->", "---Pos---" + newTrackPos);
                    audioTrackDialog.getListView().setItemChecked(newTrackPos, true);
                }
                break;

            default:
                break;
        }
    }



    /**
     * Sets up the layout in immersive full screen, reads the list and the start index, binds the
     * views, hides the overlays and registers the click handlers, then defers the first playVideo.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        View decorView = getWindow().getDecorView();
        // These flags hide the status and navigation bars and lay content out beneath them. Sticky
        // immersive mode lets a swipe show the bars only for a while.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);

        activity = this;
        // Takes the adapter's shared list itself, not a copy. Only shuffling replaces it with a
        // separate list.
        videoList = VideoListAdapter.sharedVideos;
        // The index comes from the "position" intent extra, and defaults to 0 when the extra is
        // missing.
        currentIndex = getIntent().getIntExtra("position", 0);

        videoView = (VideoView) findViewById(R.id.videoView);
        brightnessBar = (SeekBar) findViewById(R.id.sbBrightness);
        volumeBar = (SeekBar) findViewById(R.id.sbVolume);
        centerIcon = (ImageView) findViewById(R.id.imgCenter);
        centerText = (TextView) findViewById(R.id.tvCenter);
        loadingProgress = (ProgressBar) findViewById(R.id.progressBar);

        controlsLayout = (LinearLayout) findViewById(R.id.llControls);
        titleText = (TextView) findViewById(R.id.tvTitle);
        backButton = (ImageView) findViewById(R.id.imgBack);
        rotationButton = (ImageView) findViewById(R.id.imgRotation);
        menuButton = (ImageView) findViewById(R.id.imgMenu);
        menuLayout = (LinearLayout) findViewById(R.id.llMenu);
        pictureInPictureButton = (ImageView) findViewById(R.id.imgPictureInPicture);
        speedButton = (ImageView) findViewById(R.id.imgVideoSpeed);
        muteButton = (ImageView) findViewById(R.id.imgMute);
        nightModeButton = (ImageView) findViewById(R.id.imgNightMode);
        shuffleButton = (ImageView) findViewById(R.id.imgShuffle);
        infoButton = (ImageView) findViewById(R.id.imgInformation);

        mainLayout = (RelativeLayout) findViewById(R.id.rlMain);
        playbackSeekBar = (SeekBar) findViewById(R.id.seekBar);
        currentTimeText = (TextView) findViewById(R.id.tvCurrentDuration);
        totalTimeText = (TextView) findViewById(R.id.tvTotalDuration);
        lockButton = (ImageView) findViewById(R.id.imgLock);
        previousButton = (ImageView) findViewById(R.id.imgPrevious);
        playPauseButton = (ImageView) findViewById(R.id.imgPlayPause);
        nextButton = (ImageView) findViewById(R.id.imgNext);
        resizeButton = (ImageView) findViewById(R.id.imgResize);
        unlockButton = (ImageView) findViewById(R.id.imgUnlock);
        audioTrackButton = (ImageView) findViewById(R.id.chnageaudio);

        // Every overlay starts hidden. The controls first appear in onPrepared, and the menu first
        // appears through toggleMenu.
        controlsLayout.setVisibility(View.GONE);
        menuLayout.setVisibility(View.GONE);
        brightnessBar.setVisibility(View.GONE);
        centerIcon.setVisibility(View.GONE);
        volumeBar.setVisibility(View.GONE);
        centerText.setVisibility(View.GONE);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        backButton.setOnClickListener(this);
        rotationButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        pictureInPictureButton.setOnClickListener(this);
        speedButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        nightModeButton.setOnClickListener(this);
        shuffleButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        audioTrackButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        resizeButton.setOnClickListener(this);
        unlockButton.setOnClickListener(this);

        // playVideo runs 100 ms later on the main thread rather than inside onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                playVideo();
            }
        }, 100);
    }

    /**
     * Pauses playback if it is running and removes the pending progress and hide runnables, so
     * neither touches views after destruction. videoView is set to null only in the playing case.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            videoView = null;
        }
        progressHandler.removeCallbacks(progressUpdater);
        hideHandler.removeCallbacks(hideControlsTask);
        // The static dialog would otherwise keep this activity alive.
        audioTrackDialog = null;
    }

    /**
     * The controls are hidden while the activity is in picture-in-picture mode and made visible
     * again when it returns to full screen.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        if (isInPictureInPictureMode) {
            controlsLayout.setVisibility(View.GONE);
        } else {
            controlsLayout.setVisibility(View.VISIBLE);
        }
    }
}
