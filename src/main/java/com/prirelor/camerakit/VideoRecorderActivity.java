/*
 * Runs a full-screen video recording screen. onCreate reads the output file and the recording
 * options from the launching intent and hides the system bars. On first creation it also adds a
 * CameraX recorder fragment into the layout's container. The immersive flags are applied again
 * whenever the bars reappear or the window gets focus. A partial wake lock is created and acquired
 * in onCreate, acquired again in onStart and released in onStop. onDestroy releases it and sets
 * the field to null.
 */
package com.prirelor.camerakit;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.File;

public class VideoRecorderActivity extends AppCompatActivity {

  /**
   * Intent extra keys read in onCreate. EXTRA_FILE must hold a Serializable File on first
   * creation, because its path is passed to the fragment.
   */
  public static final String EXTRA_FILE = "file";
  public static final String EXTRA_MAX_VIDEO_LENGTH = "max_video_length";
  public static final String EXTRA_INSTRUCTIONS = "instructions";
  public static final String EXTRA_VIDEO_STYLE = "video_style";
  public static final String EXTRA_SHOULD_USE_CAMERAX_PAUSE = "should_use_camerax_pause";

  private static final String TAG_VIDEO_RECORDER_FRAGMENT = "video_recorded";
  public static final String TAG_WAKE_LOCK = "RecorderApp::VideoRecorderActivity";

  /**
   * Lays the content out behind the status and navigation bars and hides both. In sticky immersive
   * mode a swipe shows the bars only for a short time.
   */
  private static final int UI_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    | View.SYSTEM_UI_FLAG_FULLSCREEN
    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

  File file;
  int maxVideoLength;
  String instructions;
  String videoStyle;
  boolean useCameraXPause;
  private WakeLock wakeLock;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initDisplayCutouts();

    final View decorView = getWindow().getDecorView();
    decorView.setSystemUiVisibility(UI_FLAGS);
    // A cleared FULLSCREEN bit means the bars were shown, so the full flag set is restored. Other
    // visibility changes are ignored.
    decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
      if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
        decorView.setSystemUiVisibility(UI_FLAGS);
      }
    });

    file = (File) getIntent().getSerializableExtra(EXTRA_FILE);
    // Read by a literal key rather than one of the constants above. It is false when the extra is
    // absent.
    boolean shouldSkipReview = getIntent().getBooleanExtra("should_skip_review", false);
    // Falls back to 30 when the extra is absent.
    maxVideoLength = getIntent().getIntExtra(EXTRA_MAX_VIDEO_LENGTH, 30);
    instructions = getIntent().getStringExtra(EXTRA_INSTRUCTIONS);
    videoStyle = getIntent().getStringExtra(EXTRA_VIDEO_STYLE);
    useCameraXPause = getIntent().getBooleanExtra(EXTRA_SHOULD_USE_CAMERAX_PAUSE, false);
    setContentView(R.layout.activity_video_recorder);

    // On recreation the fragment manager restores the fragment tagged TAG_VIDEO_RECORDER_FRAGMENT,
    // so adding it again here would stack a second recorder on top.
    if (savedInstanceState == null) {
      setTitle(R.string.activity_camera_kit_capture_video_title);

      Fragment fragment;

      fragment = newVideoRecorderInstanceCameraX(file.getPath(), maxVideoLength, shouldSkipReview,
        instructions, videoStyle, useCameraXPause);

      getSupportFragmentManager().beginTransaction()
        .add(R.id.container, fragment, TAG_VIDEO_RECORDER_FRAGMENT)
        .commit();
    }

    // Keeps the display on for as long as this window is visible, separately from the CPU wake
    // lock below.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // Releases any lock still held in the field before a new one replaces it.
    releaseWakeLock();
    PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
    wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG_WAKE_LOCK);
    // Not reference counted, so one release in onStop frees it whatever onStart acquired again.
    wakeLock.setReferenceCounted(false);
    // Acquired with no timeout; held while the screen is shown, released in onStop and onDestroy.
    wakeLock.acquire();
  }

  @Override protected void onStart() {
    super.onStart();
    // Taken again when the screen comes back from the background.
    wakeLock.acquire();
  }

  @Override protected void onStop() {
    super.onStop();
    // The camera closes while the screen is in the background, so the CPU may sleep.
    wakeLock.release();
  }

  /**
   * Restores the immersive flags on every focus change, for example when a dialog closes.
   */
  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    getWindow().getDecorView().setSystemUiVisibility(UI_FLAGS);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    releaseWakeLock();
  }

  private Fragment newVideoRecorderInstanceCameraX(String filePath, int maxVideoLength, boolean shouldSkipReview,
                                                   String instructions, String videoStyle, Boolean useCameraXPause) {
    return VideoRecorderCameraXFragment.newInstance(filePath, maxVideoLength, shouldSkipReview, instructions, videoStyle, useCameraXPause);
  }

  /**
   * On API 28 (P) and above, the window draws into the short-edge display cutout with a
   * translucent status bar. Older versions are left unchanged.
   */
  private void initDisplayCutouts() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      getWindow().getAttributes().layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
  }

  /**
   * After the first call the field is null, so later calls do nothing.
   */
  private void releaseWakeLock() {
    if (wakeLock != null) {
      wakeLock.release();
      wakeLock = null;
    }
  }
}
