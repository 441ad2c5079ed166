/*
 * A full-screen activity that plays one media item. The item's URI is read from a string intent
 * extra. onCreate inflates the views, sets up display-cutout handling and builds an ExoPlayer that
 * starts playing at once; a progress bar stays visible until the player first reports it is ready.
 * On Android P and later the window draws into the cutout area, and the root is padded by the safe
 * insets once the window is attached. The player is paused in onPause and released in onDestroy.
 */
package com.prirelor.researchkit.ui.activity.video;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.presentation.activity.BaseActivity;

public class VideoPlayerActivity extends BaseActivity {

  /**
   * Intent extra key. Its value must be a URI string that Uri.parse can read.
   */
  public static final String FILE_URI = "file_uri";

  private RelativeLayout mRootLayout;

  private ProgressBar mProgressBar;

  private PlayerView mPlayerView;

  private ExoPlayer player;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_videplayer);

    // Runs in onCreate so the window flag and cutout mode are set before the first layout pass.
    initDisplayCutouts();

    //Init views
    mRootLayout = (RelativeLayout) findViewById(R.id.rl_root);
    mProgressBar = (ProgressBar) findViewById(R.id.progress_video);
    mPlayerView = (PlayerView) findViewById(R.id.videoplayer);

    ImageButton btnExit = (ImageButton) findViewById(R.id.btn_exit);
    btnExit.setOnClickListener(v -> VideoPlayerActivity.this.finish());

    preparePlayer();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Done here rather than in onCreate because root window insets are only available once the
    // view is attached.
    adjustCutoutPadding();
  }

  private void initDisplayCutouts() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      return;
    }

    // Make the status bar translucent so content can be laid out beneath it
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    // Enable cutout drawing on the short edges of the screen
    WindowManager.LayoutParams attributes = getWindow().getAttributes();
    attributes.layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }

  private void adjustCutoutPadding() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      return;
    }

    WindowInsets rootWindowInsets = getWindow().getDecorView().getRootWindowInsets();
    // Insets are null while the decor view is not attached. In that case padding is left
    // unchanged.
    if (rootWindowInsets == null) {
      return;
    }
    DisplayCutout cutout = rootWindowInsets.getDisplayCutout();

    if (cutout != null) {
      // Safe insets keep the player and exit button out of the cutout. For example, a top notch of
      // 80 px gives a top padding of 80 and 0 on the other sides.
      mRootLayout.setPadding(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
    }
  }

  private void preparePlayer() {

    mPlayerView.setShowNextButton(false);
    mPlayerView.setShowPreviousButton(false);

    // WAKE_MODE_LOCAL keeps the CPU awake while playback runs.
    player = new ExoPlayer.Builder(this).setWakeMode(C.WAKE_MODE_LOCAL).build();

    player.addListener(new Player.Listener() {
      @Override
      public void onPlaybackStateChanged(int playbackState) {
        // Only the READY state hides the bar, and nothing shows it again, so later buffering is
        // not indicated.
        if (playbackState == Player.STATE_READY) {
          mProgressBar.setVisibility(View.GONE);
        }
      }
    });

    mPlayerView.setPlayer(player);

    // The FILE_URI extra must be present for the item to be built.
    MediaItem mediaItem = MediaItem.fromUri(getFileUri());

    player.setMediaItem(mediaItem);
    player.prepare();
    player.play();
  }

  @Override
  protected boolean requiresLoggedIn() {
    return true;
  }

  @Override
  protected void onPause() {
    if (player != null) {
      player.pause();
    }

    super.onPause();
  }

  @Override
  protected void onDestroy() {
    if (player != null) {
      // A released player cannot be reused. This runs before super.onDestroy so the player's
      // resources are freed while the activity still exists.
      player.release();
    }
    super.onDestroy();
  }

  private Uri getFileUri() {
    return Uri.parse(getIntent().getStringExtra(FILE_URI));
  }
}
