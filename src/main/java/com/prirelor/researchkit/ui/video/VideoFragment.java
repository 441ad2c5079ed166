/*
 * Shows a question whose answer is a single video and keeps that video's URI as the fragment's
 * only answer state. A tap on the grab button opens the CameraKit2 picker, and the picked video
 * comes back through onActivityResult. A saved answer can also be reloaded through displayAnswer.
 * Either way showVideo swaps the button for a preview and reruns validation, which shows Next only
 * once a video exists. Removing the preview queues the file for deletion, clears the URI and
 * brings the button back.
 */
package com.prirelor.researchkit.ui.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.prirelor.camerakit.CameraKit2;
import com.prirelor.core.db.model.Answer;
import com.prirelor.core.db.model.Question;
import com.prirelor.core.work.DeleteFileWorker;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ResearchKit;
import com.prirelor.researchkit.ui.widget.VideoPreviewView;
import com.prirelor.researchkit.utils.ToastUtils;
import com.prirelor.researchkit.utils.UriUtils;
import com.prirelor.researchkit.utils.mediacontroller.MediaRemoveListener;
import com.prirelor.researchkit.utils.permission.BasePermission;
import com.prirelor.researchkit.utils.video.VideoVerificationUtils;
import com.prirelor.ui_components.Launchable;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import kotlin.Unit;

@AndroidEntryPoint
public class VideoFragment extends Hilt_VideoFragment implements BasePermission.PermissionListener {

    private Button mGrabVideo;
    private VideoPreviewView videoPreviewView;
    /**
     * The current video, or null before one is picked or loaded and after it is removed;
     * showVideo, buildAnswer and removeMedia all dereference it, so they need it set.
     */
    private Uri mFilePathUri;

    /**
     * The question id goes into the fragment arguments through buildArgs, so it is there again
     * when the fragment is recreated.
     */
    public static VideoFragment newInstance(long questionId) {
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(buildArgs(questionId));
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGrabVideo = view.findViewById(R.id.btn_grab_video);
        videoPreviewView = view.findViewById(R.id.video_preview);
        questionContent = view.findViewById(R.id.sv_content);

        mGrabVideo.setOnClickListener(grabVideoListener);
        // The preview is marked removable even before a video exists; showVideo sets it again each
        // time a video is shown.
        videoPreviewView.showRemovable(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CameraKit2 decodes the result, and only onVideo is overridden here, so other kinds of
        // result get the SimpleResultListener defaults.
        CameraKit2.processResult(requestCode, resultCode, data, new CameraKit2.SimpleResultListener(){

            @Override
            public void onVideo(Uri uri) {
                super.onVideo(uri);
                mFilePathUri = uri;
                showVideo();
            }
        });
    }

    @Override
    protected void displayQuestion(Question question) {}

    @Override
    protected void displayAnswer(Question question, Answer answer) {
        // A saved answer stores the video file path as text, which is turned back into a file URI here.
        mFilePathUri = Uri.fromFile(new File(answer.getAnswer()));
        showVideo();
    }

    /**
     * Stores the video as an absolute file path, which displayAnswer turns back into a file URI,
     * and stores the full URI string as both media and cover URI; media type is fixed at 2.
     */
    @Override
    protected Answer buildAnswer(Answer answer) {
        answer.setAnswer(UriUtils.getPath(mFilePathUri));
        final String mediaUri = mFilePathUri.toString();
        answer.setMediaUri(mediaUri);
        answer.setCoverUri(mediaUri);
        answer.setMediaType(2);
        return answer;
    }

    @Override
    protected boolean preValidateResponse(Question currentQuestion) {
        // Adds to the base checks the rule that a video must be present.
        return super.preValidateResponse(currentQuestion) && mFilePathUri != null;
    }

    /**
     * Runs after every change to the video state: the grab button is enabled only after all
     * stimuli were seen, and Next is shown only while prevalidation passes.
     */
    @Override
    protected void runResponsePreValidation() {
        if (hasSeenAllStimuli()) {
            mGrabVideo.setEnabled(true);
        } else {
            mGrabVideo.setEnabled(false);
        }

        if (preValidateResponse(getCurrentQuestion())) {
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the picker config from the question's max length, label and verified video style
     * kind, plus the camera features for the current session. Passing this fragment as the
     * Launchable routes the result back to its onActivityResult.
     */
    private void startVideoIntent() {
        final Question question = getCurrentQuestion();
        CameraKit2.Features features = ResearchKit.INSTANCE.getFeatures().getCameraKitFeatures(getSession());

        final CameraKit2.Config config = CameraKit2.Config.createVideoConfig(false, question.getMaxLength(), question.getLabel(), question.getVideoStyleVerified().getKind(), features);

        CameraKit2.openPicker(new Launchable.Fragment(this), config);
    }

    /**
     * Both a tap here and a granted permission end in startVideoIntent.
     */
    View.OnClickListener grabVideoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startVideoIntent();
        }
    };

    /**
     * Used both for a fresh recording and for a reloaded answer. The duration is handed back
     * through the setVideoDuration callback, and the final runResponsePreValidation makes Next
     * appear now that the URI is set.
     */
    private void showVideo() {
        mGrabVideo.setVisibility(View.GONE);
        videoPreviewView.setVisibility(View.VISIBLE);
        VideoVerificationUtils.INSTANCE.setVideoDuration(mFilePathUri, requireContext(),
                this::setVideoDuration);

        videoPreviewView.set(mFilePathUri.getPath(), mFilePathUri.getPath());
        videoPreviewView.setMediaRemoveListener(mMediaRemoveListener);
        videoPreviewView.showRemovable(true);
        runResponsePreValidation();
    }

    /**
     * Returns Unit.INSTANCE so the method can serve as the Kotlin function callback that
     * VideoVerificationUtils expects.
     */
    private Unit setVideoDuration(String videoDuration) {
        videoPreviewView.showVideoDuration(videoDuration);
        return Unit.INSTANCE;
    }

    /**
     * The deletion is queued before the URI is cleared, because the path can no longer be read
     * once the field is null. Revalidating afterwards hides Next again.
     */
    MediaRemoveListener mMediaRemoveListener = new MediaRemoveListener() {
        @Override
        public void removeMedia() {
            DeleteFileWorker.Companion.queueRequest(mFilePathUri.getPath());
            mFilePathUri = null;
            videoPreviewView.setVisibility(View.GONE);
            mGrabVideo.setVisibility(View.VISIBLE);
            runResponsePreValidation();
        }
    };
    @Override
    public void onPermissionGranted() {
        startVideoIntent();
    }

    @Override
    public void onPermissionDenied() {
        // Shows the shared permission-denied toast; the picker is not opened.
        ToastUtils.defaultPermissionDenied(getActivity());
    }
}
