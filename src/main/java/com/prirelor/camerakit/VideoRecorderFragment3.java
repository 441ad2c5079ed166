/*
 * Runs a camera screen that records one video to a fixed file path after an intro prompt and a
 * pre-record countdown, then lets the user delete it or return it to the calling activity. A State
 * value moves Intro → Idle → PreRecord → Recording → Done, and Done returns to Idle on delete.
 * Record taps drive the state changes. A MotionLayout transition ending at off_end starts
 * recording. A java.util.Timer then recomputes elapsed time every 10 ms and posts UI updates to
 * the main-thread handler. Recording may run past the requested length by a bonus period, after
 * which it is stopped automatically.
 */
package com.prirelor.camerakit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.prirelor.markup.Markup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;

import it.sephiroth.android.library.xtooltip.ClosePolicy;
import it.sephiroth.android.library.xtooltip.Tooltip;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Camera screen for recording a video against a prompt, with a countdown and bonus time.
 */
public class VideoRecorderFragment3 extends Fragment {
  private static final String ARGS_OUTPUT_FILE_PATH = "output_file";
  private static final String ARGS_MAX_VIDEO_LENGTH = "max_video_length";
  private static final String ARGS_SKIP_REVIEW = "skip_review";
  private static final String ARGS_VIDEO_STYLE = "video_style";
  private static final String ARGS_INSTRUCTIONS = "instructions";
  /**
   * Period in milliseconds between recording timer ticks, so the timer and progress ring refresh
   * about 100 times a second.
   */
  private static final int COUNTDOWN_TIMER_UPDATE_DELAY = 10;
  /**
   * Extra seconds allowed after maxVideoLength before recording is force-stopped; also passed to
   * the timer view.
   */
  private static final int BONUS_TIME = 8;  //seconds

  /**
   * Main-thread handler; the recording Timer runs on its own thread, so every view update it
   * triggers is posted here.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  private CameraView cameraView;
  private VideoRecordButton recordButton;
  private ImageButton flipCameraButton;
  private ImageButton deleteButton;
  private ImageButton uploadButton;
  private ImageButton promptButton;
  private ScrollView promptContainer;
  private TextView promptText;
  private RecordingTimerView recordingTimerView;
  private String instructions;
  private int maxVideoLength;
  /**
   * Hard cap in seconds, maxVideoLength plus BONUS_TIME, used both as the camera's own duration
   * limit and as the force-stop point in updateTimer.
   */
  private int superMaxVideoLength;

  /**
   * Created only in startRecording, so it is non-null once any recording has started.
   */
  private Timer recordingTimer;
  private CountDownTimer countDownTimer;
  private String outputFilePath;
  /**
   * Wall-clock millisecond at which takeVideo was issued; updateTimer measures elapsed time from
   * it.
   */
  private long startTime;

  private View topGradientView;
  private View bottomGradientView;
  private View introPromptContainer;
  private MotionLayout motionLayout;
  private TextView countDownText;
  private Guideline topCutoutGuideline;
  private boolean shouldSkipReview;
  private String videoStyle;

  private ViewGroup container;

  private Tooltip tooltip;

  /**
   * Null until showIntroPrompt runs from onViewCreated; every click handler relies on it being set
   * by then.
   */
  private State state;

  /**
   * maxVideoLength is in seconds; videoStyle is compared against "SELFIE" and "NONSELFIE" to pick
   * the camera facing.
   */
  public static VideoRecorderFragment3 newInstance(String outputFilePath,
      int maxVideoLength, boolean skipReview, String instructions, String videoStyle) {
    Bundle args = new Bundle(4);
    args.putString(ARGS_OUTPUT_FILE_PATH, outputFilePath);
    args.putInt(ARGS_MAX_VIDEO_LENGTH, maxVideoLength);
    args.putString(ARGS_INSTRUCTIONS, instructions);
    args.putBoolean(ARGS_SKIP_REVIEW, skipReview);
    args.putString(ARGS_VIDEO_STYLE, videoStyle);

    VideoRecorderFragment3 fragment = new VideoRecorderFragment3();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      outputFilePath = getArguments().getString(ARGS_OUTPUT_FILE_PATH);
      maxVideoLength = getArguments().getInt(ARGS_MAX_VIDEO_LENGTH);
      instructions = getArguments().getString(ARGS_INSTRUCTIONS);
      shouldSkipReview = getArguments().getBoolean(ARGS_SKIP_REVIEW);
      videoStyle = getArguments().getString(ARGS_VIDEO_STYLE);
      // For example, a 30 second limit gives a 38 second hard cap.
      superMaxVideoLength = maxVideoLength + BONUS_TIME;
    } else {
      // The fragment cannot work without its output path and limits, so creating it without
      // newInstance arguments fails at once.
      throw new IllegalArgumentException("No arguments supplied");
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_video_recorder_3, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    cameraView = view.findViewById(R.id.camera);
    // Binding the camera to the view lifecycle lets CameraView open and close itself as the view
    // is shown and destroyed.
    cameraView.setLifecycleOwner(getViewLifecycleOwner());
    cameraView.setAutoFocusMarker(new DefaultAutoFocusMarker());
    cameraView.setMode(Mode.VIDEO);
    cameraView.setVideoCodec(VideoCodec.H_264);
    // About 2 Mbps, paired with the small sizes allowed by configVideoSize.
    cameraView.setVideoBitRate(2000000);
    // Must be set before the camera opens so the size filter applies to the first session.
    configVideoSize();
    cameraView.setExperimental(true);
    cameraView.setEngine(Engine.CAMERA2);
    // The switcher is refreshed on open because camera options, and so the list of facings, are
    // only known once the camera has opened.
    cameraView.addCameraListener(new CameraListener() {
      @Override
      public void onCameraOpened(CameraOptions options) {
        super.onCameraOpened(options);
        updateCameraSwitcher();
        // Log video size with a debug tag.
        Timber.d("camera opened @ video size: %s", cameraView.getVideoSize());
      }

      @Override
      public void onVideoRecordingStart() {
        super.onVideoRecordingStart();
        updateCameraSwitcher();
        Timber.d("recording @ video size: %s", cameraView.getVideoSize());
      }

      @Override
      public void onCameraError(@NonNull CameraException exception) {
        super.onCameraError(exception);
        // The first branch lets the user recreate the activity or close it; the second only
        // closes.
        if (exception.isUnrecoverable()) {
          Timber.e(exception, "Camera Error");
          new MaterialAlertDialogBuilder(requireActivity())
              .setTitle(R.string.dialog_camera_error_title)
              .setMessage(R.string.dialog_camera_error_body_recoverable)
              .setPositiveButton(R.string.dialog_camera_error_button_restart, (d, i) -> restart())
              .setNegativeButton(R.string.button_close, (d, i) -> close()).show();
        } else {
          Timber.e(exception, "Camera Error Unrecoverable");
          new MaterialAlertDialogBuilder(requireActivity())
              .setTitle(R.string.dialog_camera_error_title)
              .setMessage(R.string.dialog_camera_error_body_unrecoverable)
              .setPositiveButton(R.string.button_close, (d, i) -> close()).show();
        }
      }
    });

    topCutoutGuideline = view.findViewById(R.id.g_top_cutout);
    topGradientView = view.findViewById(R.id.top_gradient);
    bottomGradientView = view.findViewById(R.id.bottom_gradient);

    recordButton = view.findViewById(R.id.record);
    flipCameraButton = view.findViewById(R.id.flip);
    deleteButton = view.findViewById(R.id.delete);
    uploadButton = view.findViewById(R.id.upload);
    promptButton = view.findViewById(R.id.prompt_button);
    promptContainer = view.findViewById(R.id.prompt_container);
    promptText = view.findViewById(R.id.prompt);
    recordingTimerView = view.findViewById(R.id.timer);
    motionLayout = view.findViewById(R.id.motion_layout);
    countDownText = view.findViewById(R.id.countdown_text);
    container = view.findViewById(R.id.container);

    recordButton.setOnClickListener(v -> onRecordClick());
    flipCameraButton.setOnClickListener(v -> cameraView.toggleFacing());
    deleteButton.setOnClickListener(v -> onDeleteClick());
    uploadButton.setOnClickListener(v -> onUploadClick());
    promptButton.setOnClickListener(v -> onPromptClick());
    // Both values are in seconds; the timer view starts showing the full requested length.
    recordingTimerView.setBonusTime(BONUS_TIME);
    recordingTimerView.setTimeRemaining(maxVideoLength);

    introPromptContainer = view.findViewById(R.id.intro_prompt);
    TextView promptBody = view.findViewById(R.id.prompt_body);
    Markup.applyMarkup(promptBody, instructions);
    TextView promptDuration = view.findViewById(R.id.prompt_duration);
    promptDuration.setText(DurationFormatter.INSTANCE.FormatMinutesSecondsForDisplay(requireActivity(), maxVideoLength));
    Button close = view.findViewById(R.id.prompt_close);
    close.setOnClickListener(v -> showIdleState());
    AppCompatImageButton back = view.findViewById(R.id.back);
    back.setOnClickListener(v -> requireActivity().onBackPressed());

    // Cutout insets position the top guideline so controls clear a notch.
    view.setOnApplyWindowInsetsListener((v, windowInsets) -> adjustCutoutPadding(windowInsets));

    // Sets state to Intro first, so later calls such as updatePromptText see a defined state.
    showIntroPrompt();
    updatePromptText();
    verifyVideoStyle();
    addTransitionListener();
  }

  /**
   * Only acts during PreRecord, so a tap that already cancelled back to Idle never starts the
   * animation.
   */
  public void startTransition() {
    if (state != State.PreRecord) {
      return;
    }

    // The animation and the numeric countdown run separately; recording is started by the
    // transition's completion, not by the CountDownTimer.
    handler.post(() -> {
      motionLayout.setTransition(R.id.countdown_start);
      motionLayout.transitionToEnd();
    });
    startCountDown();
  }

  /**
   * Posted so the listener is attached after onViewCreated has finished setting up the layout.
   */
  public void addTransitionListener() {
    handler.post(() -> {
      motionLayout.addTransitionListener(new MotionLayout.TransitionListener() {
        @Override
        public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
        }

        @Override
        public void onTransitionChange(MotionLayout motionLayout, int startId, int endId,
            float progress) {
        }

        // Checks state as well as the end id, so a countdown cancelled back to Idle does not start
        // recording when the animation still completes.
        @Override
        public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
          // Start recording after transition completed
          if (currentId == R.id.off_end && state == State.PreRecord) {
            startRecording();
          }
        }

        @Override
        public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive,
            float progress) {
        }
      });
    });
  }

  // Start timer for countdown
  public void startCountDown() {
    // Four seconds with one tick per second; the digits shown are cosmetic and do not start
    // recording.
    countDownTimer = new CountDownTimer(4000L, 1000L) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 3990 ms shows 3, 1990 ms shows 1 and 990 ms shows 0,
        // which the next line raises to 1.
        long secondsRemaining = ((millisUntilFinished / 1000) % 600);
        // Lowest timer countdown is 1
        countDownText.setText(secondsRemaining <= 1 ? "1" : String.valueOf(secondsRemaining));
      }

      @Override
      public void onFinish() {
        countDownText.setText("1");
      }
    }.start();
  }

  /**
   * Clears the text at once while the timer cancel runs on the main handler.
   */
  public void stopTransition() {
    handler.post(() -> {
      countDownTimer.cancel();
    });
    countDownText.setText("");
  }

  @Override
  public void onResume() {
    super.onResume();
    updateCameraSwitcher();
  }

  @Override
  public void onDestroyView() {
    // Stops further ticks so no updates are posted against views being destroyed.
    if (recordingTimer != null) {
      recordingTimer.cancel();
    }
    // Drops pending UI updates and queued force-stop clicks posted by updateTimer.
    handler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }

  private void onRecordClick() {
    // Once Done, the record button does nothing until a delete resets the state to Idle.
    if (state == State.Done) {
      return;
    }

    switch (state) {
      case Idle:
        startPreRecordCountdown();
        break;
      case PreRecord:
        stopPreRecordCountDown();
        break;
      case Recording:
        recordingTimerView.showRecording(false);
        stopRecording();
        break;
      default:
        break;
    }
    // Runs after the state change so the flip button and prompt styling match the new state.
    updateCameraSwitcher();
    updatePromptText();
  }

  private void startPreRecordCountdown() {
    if (state == State.PreRecord) {
      return;
    }
    // State is set before the countdown starts, because startTransition only proceeds in
    // PreRecord.
    state = State.PreRecord;
    flipCameraButton.setVisibility(View.INVISIBLE);
    recordButton.showRecording(true);
    recordButton.setRecordingProgress(0f);
    startTransition();
  }

  private void stopPreRecordCountDown() {
    if (state != State.PreRecord) {
      return;
    }
    // Returning to Idle makes the transition listener ignore the animation's completion.
    state = State.Idle;
    recordButton.showRecording(false);
    recordButton.setRecordingProgress(0f);
    recordingTimerView.showRecording(false);
    stopTransition();
  }


  private void startRecording() {
    if (state == State.Recording) {
      return;
    }
    // Set first so a repeated call, or a late transition callback, returns early instead of
    // starting a second recording.
    state = State.Recording;
    recordButton.showRecording(true);
    recordButton.setRecordingProgress(0f);
    recordingTimerView.showRecording(true);
    recordingTimerView.setVisibility(View.VISIBLE);
    File videoFile = new File(outputFilePath);
    Timber.d("Video bitrate: %s", cameraView.getVideoBitRate());
    // The camera is given the hard cap, e.g. 38000 ms for a 30 second prompt, so it stops on its
    // own even if the timer's force-stop is missed.
    cameraView.takeVideo(videoFile, (int) TimeUnit.SECONDS.toMillis(superMaxVideoLength));
    // Taken after takeVideo returns, so elapsed time counts from the moment the request was
    // issued.
    startTime = System.currentTimeMillis();

    recordingTimer = new Timer();
    // Fixed-rate scheduling with no initial delay; each run only computes values and posts view
    // work to the handler.
    recordingTimer.scheduleAtFixedRate(new TimerTask() {
      @Override
      public void run() {
        updateTimer();
      }
    }, 0, COUNTDOWN_TIMER_UPDATE_DELAY);
    // Also computes once on the calling thread before the first timer tick.
    updateTimer();
    Timber.v("Recording Started");
  }

  private void configVideoSize() {
    cameraView.setVideoSize(list -> {
      // Copies the offered list so the original is left unchanged, then orders it by the Size
      // natural ordering and reverses it.
      List<com.otaliastudios.cameraview.size.Size> newList = new ArrayList<>(list);
      Collections.sort(newList);
      Collections.reverse(newList);

      // Walks backwards so removing an entry never shifts an entry not yet checked.
      for (int i = newList.size() - 1; i >= 0; i--) {
        com.otaliastudios.cameraview.size.Size size = newList.get(i);
        int smallestSide = Math.min(size.getHeight(), size.getWidth());
        int biggestSide = Math.max(size.getHeight(), size.getWidth());
        // Keeps only sizes fitting within 720x480 in either orientation: 640x480 and 720x480 stay,
        // 1280x720 goes because its short side exceeds 480.
        if (smallestSide > 480 || biggestSide > 720) {
          newList.remove(i);
        }
      }
      return newList;
    });
  }

  private boolean shouldShowCameraSwitcher() {
    // Options are null before the camera opens, which hides the switcher.
    CameraOptions options = cameraView.getCameraOptions();
    return options != null && options.getSupportedFacing().size() == 2;
  }

  private void updateCameraSwitcher() {
    // The switcher is shown only in Idle and only when exactly two facings are supported.
    boolean shouldShow = shouldShowCameraSwitcher() && state == State.Idle;
    Timber.d("show %s", shouldShow);
    flipCameraButton.setVisibility(shouldShow ? View.VISIBLE : View.INVISIBLE);
  }

  private void stopRecording() {
    // Guards against a second stop, since queued force-stop posts can arrive after the first one.
    if (state != State.Done) {
      showDoneState();
      recordButton.setEnabled(false);
      recordButton.setVisibility(View.INVISIBLE);
      updateCameraSwitcher();
      // Cancelled here because this point is reached only from Recording, after startRecording
      // created the timer.
      recordingTimer.cancel();
      cameraView.stopVideo();
      Timber.v("Recording Stopped");
    }
  }

  private void showIntroPrompt() {
    // Hides every control except the intro card; its close button moves to Idle.
    state = State.Intro;
    introPromptContainer.setVisibility(View.VISIBLE);
    topGradientView.setVisibility(View.INVISIBLE);
    bottomGradientView.setVisibility(View.INVISIBLE);
    promptButton.setVisibility(View.INVISIBLE);
    recordingTimerView.setVisibility(View.INVISIBLE);
    recordButton.setVisibility(View.INVISIBLE);
    flipCameraButton.setVisibility(View.INVISIBLE);
    deleteButton.setVisibility(View.INVISIBLE);
    uploadButton.setVisibility(View.INVISIBLE);
    promptContainer.setVisibility(View.INVISIBLE);
    updatePromptText();
  }

  private void showIdleState() {
    // Shows the full capture controls; delete and upload stay hidden until there is a recording.
    state = State.Idle;
    introPromptContainer.setVisibility(View.INVISIBLE);

    topGradientView.setVisibility(View.VISIBLE);
    bottomGradientView.setVisibility(View.VISIBLE);
    promptButton.setVisibility(View.VISIBLE);
    recordingTimerView.setVisibility(View.VISIBLE);
    recordButton.setVisibility(View.VISIBLE);
    flipCameraButton.setVisibility(View.VISIBLE);

    deleteButton.setVisibility(View.INVISIBLE);
    uploadButton.setVisibility(View.INVISIBLE);
    promptContainer.setVisibility(View.INVISIBLE);
    updatePromptText();
  }

  private void showDoneState() {
    // Set before the tooltip is hidden, so a showBonusTimeTooltip call still queued from the timer
    // returns without showing it.
    state = State.Done;
    hideBonusTimeTooltip();
    introPromptContainer.setVisibility(View.INVISIBLE);

    topGradientView.setVisibility(View.VISIBLE);
    bottomGradientView.setVisibility(View.VISIBLE);
    promptButton.setVisibility(View.VISIBLE);
    recordingTimerView.setVisibility(View.VISIBLE);
    recordButton.setVisibility(View.INVISIBLE);
    flipCameraButton.setVisibility(View.INVISIBLE);

    deleteButton.setVisibility(View.VISIBLE);
    uploadButton.setVisibility(View.VISIBLE);
    promptContainer.setVisibility(View.INVISIBLE);
  }

  private void onPromptClick() {
    // Toggles the prompt overlay and swaps the icon to match the new visibility.
    if (promptContainer.getVisibility() == View.VISIBLE) {
      promptContainer.setVisibility(View.INVISIBLE);
      promptButton.setImageResource(R.drawable.ic_bk_camera_prompt_off);
    } else {
      promptContainer.setVisibility(View.VISIBLE);
      promptButton.setImageResource(R.drawable.ic_bk_prompt_on);
    }
  }

  private void onDeleteClick() {
    new AlertDialog.Builder(requireActivity()).setTitle(R.string.camera_delete_dialog_title)
        .setMessage(R.string.camera_delete_dialog_body)
        .setNegativeButton(R.string.cancel_label, (d, i) -> d.dismiss())
        .setPositiveButton(R.string.camera_delete, (d, i) -> deleteVideoAndReset()).show();
  }

  private void onUploadClick() {
    closeAndDisplay();
  }

  /**
   * Undoes a finished recording: removes the file if present, resets timer and button, and
   * re-enables the button disabled in stopRecording.
   */
  private void deleteVideoAndReset() {
    File videoFile = new File(outputFilePath);
    if (videoFile.exists()) {
      videoFile.delete();
    }
    recordingTimerView.setTimeRemaining(maxVideoLength);
    recordButton.setRecordingProgress(0f);
    recordButton.showRecording(false);
    recordButton.setEnabled(true);
    showIdleState();
  }

  private void closeAndDisplay() {
    // Releases any orientation lock before leaving the screen; close and restart do the same.
    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    Intent resultData = new Intent();
    // Returns the output path as the result data, with the skip-review flag from the arguments.
    resultData.setData(Uri.parse(outputFilePath));
    resultData.putExtra("should_skip_review", shouldSkipReview);
    requireActivity().setResult(Activity.RESULT_OK, resultData);
    requireActivity().finish();
  }

  private void close() {
    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    requireActivity().finish();
  }

  private void restart() {
    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    // Recreating the activity rebuilds this fragment and reopens the camera.
    requireActivity().recreate();
  }

  /**
   * Runs on the Timer thread every 10 ms. With maxVideoLength 30, at 12000 ms elapsed it shows 18
   * seconds and 40% progress; at 32000 ms remaining is -2000, so the tooltip is requested and
   * progress stays 100; past 38000 ms it posts a record click, which stops the recording.
   */
  private void updateTimer() {
    long elapsedTime = System.currentTimeMillis() - startTime;
    long remainingTime = TimeUnit.SECONDS.toMillis(maxVideoLength) - elapsedTime;
    long forceStopRemaining = TimeUnit.SECONDS.toMillis(superMaxVideoLength) - elapsedTime;
    // Returns without updating views; a click is posted on each tick until stopRecording cancels
    // the timer, and onRecordClick ignores the extra ones once Done.
    if (forceStopRemaining < 0) {
      handler.post(this::onRecordClick);
      return;
    }

    float bonusPercentage = 100f;
    // Posted on every bonus-period tick; showBonusTimeTooltip returns early once a tooltip exists.
    if (remainingTime < 0) {
      handler.post(this::showBonusTimeTooltip);
    } else {
      // Percentage of the requested length used so far, from 0 up to 100.
      bonusPercentage = 100f * ((float) elapsedTime / TimeUnit.SECONDS.toMillis(maxVideoLength));
    }

    final float finalRecordProgress = bonusPercentage;
    handler.post(() -> {
      // Remaining milliseconds round up to whole seconds, and go negative during the bonus period.
      recordingTimerView.setTimeRemaining(millisToSeconds(remainingTime));
      recordButton.setRecordingProgress(finalRecordProgress);
    });
  }

  private void updatePromptText() {
    // Idle and Done apply the markup with the default configuration; Intro, PreRecord and
    // Recording pass an explicit Config(false).
    if (State.Idle == state || State.Done == state) {
      Markup.applyMarkup(promptText, instructions);
    } else {
      Markup.applyMarkup(promptText, instructions, new Markup.Config(false));
    }
  }

  private void showBonusTimeTooltip() {
    // Holding the instance keeps the tooltip to one per recording until hideBonusTimeTooltip
    // clears it.
    if (tooltip != null) {
      return;
    }
    // Skips calls that arrive after the recording stopped or before the fragment is attached.
    if (state != State.Recording) {
      return;
    }
    if (!isAdded()) {
      return;
    }
    try {
      tooltip = new Tooltip.Builder(requireActivity()).anchor(recordButton, 0, 0, true)
          .closePolicy(ClosePolicy.Companion.getTOUCH_NONE())
          .text(R.string.camera_bonus_time_tooltip)
          .styleId(R.style.TooltipFinishUp)
          .overlay(false)
          .floatingAnimation(Tooltip.Animation.Companion.getDEFAULT())
          .create();

      // Display failures are logged rather than thrown, so a tooltip problem never interrupts
      // recording.
      tooltip.show(recordButton, Tooltip.Gravity.TOP, true);
    } catch (Exception e) {
      Timber.e(e, "Failed to display finish up tooltip");
    }
  }

  private void hideBonusTimeTooltip() {
    try {
      if (tooltip != null) {
        // Cleared so a later recording, after a delete, can show the tooltip again.
        tooltip.dismiss();
        tooltip = null;
      }
    } catch (Exception e) {
      Timber.e(e, "Couldn't hide bonus time tooltip");
    }
  }


  private long millisToSeconds(float millis) {
    // Rounds up, e.g. 1001 ms gives 2 and -2000 ms gives -2.
    return (long) Math.ceil(millis / 1000f);
  }

  /**
   * Intro → Idle on prompt close, Idle ↔ PreRecord on record taps, PreRecord → Recording when the
   * transition completes, Recording → Done on stop, Done → Idle on delete.
   */
  private enum State {Intro, Idle, PreRecord, Recording, Done}

  private void verifyVideoStyle() {
    // Any other style leaves the facing unchanged.
    if (videoStyle.equals("SELFIE")) {
      cameraView.setFacing(Facing.FRONT);
    }
    if (videoStyle.equals("NONSELFIE")) {
      cameraView.setFacing(Facing.BACK);
    }
  }

  private WindowInsets adjustCutoutPadding(WindowInsets windowInsets) {
    // DisplayCutout exists from API 28; on older versions, or with no insets, they are returned
    // unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || windowInsets == null) {
      return windowInsets;
    }

    final DisplayCutout displayCutout = windowInsets.getDisplayCutout();

    if (displayCutout != null && topCutoutGuideline != null) {
      // Moves the top guideline down by the cutout's safe inset so top controls clear the notch.
      topCutoutGuideline.setGuidelineBegin(displayCutout.getSafeInsetTop());
    }

    return windowInsets;
  }
}
