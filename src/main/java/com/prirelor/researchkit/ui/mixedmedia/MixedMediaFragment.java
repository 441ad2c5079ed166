/*
 * Lets a question be answered with either a photo or a video captured through CameraKit2, shows a
 * removable preview of the file, and writes its path and media type into the Answer. The two grab
 * buttons set mMediaType and open the picker, and onActivityResult stores the returned Uri and
 * switches to the matching preview. mFilePathUri and mMediaType are the shared state:
 * displayAnswer restores them, buildAnswer reads them, and the remove listener clears them. Each
 * capture, restore and removal ends in runResponsePreValidation, which gates the grab buttons and
 * the next button.
 */
package com.prirelor.researchkit.ui.mixedmedia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.prirelor.camerakit.CameraKit2;
import com.prirelor.core.db.model.Answer;
import com.prirelor.core.db.model.Question;
import com.prirelor.core.work.DeleteFileWorker;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ResearchKit;
import com.prirelor.researchkit.ui.widget.PicturePreviewView;
import com.prirelor.researchkit.ui.widget.VideoPreviewView;
import com.prirelor.researchkit.utils.ToastUtils;
import com.prirelor.researchkit.utils.UriUtils;
import com.prirelor.researchkit.utils.mediacontroller.MediaRemoveListener;
import com.prirelor.researchkit.utils.permission.BasePermission;
import com.prirelor.researchkit.utils.video.VideoVerificationUtils;
import com.prirelor.ui_components.Launchable;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

@AndroidEntryPoint
public class MixedMediaFragment extends Hilt_MixedMediaFragment implements BasePermission.PermissionListener {
    private Button mGrabVideo, mGrabPicture;
    private FrameLayout mMediaContainer;
    private VideoPreviewView videoPreviewView;
    private PicturePreviewView picturePreviewView;
    /**
     * Uri of the current photo or video. Null means no media yet, which makes preValidateResponse
     * fail.
     */
    private Uri mFilePathUri;
    // 0 = none, 1 = picture, 2 = video
    private int mMediaType;

    /**
     * Puts the question id into the fragment arguments via buildArgs, so use this instead of the
     * bare constructor.
     */
    public static MixedMediaFragment newInstance(long questionId) {
        MixedMediaFragment fragment = new MixedMediaFragment();
        fragment.setArguments(buildArgs(questionId));
        return fragment;
    }

    View.OnClickListener grabVideoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set before the picker opens because onPermissionGranted branches on mMediaType to
            // pick which picker to relaunch.
            mMediaType = 2;
            startVideoIntent();
        }
    };

    View.OnClickListener grabPictureListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mMediaType = 1;
            startCameraIntent();
        }
    };


    MediaRemoveListener mMediaRemoveListener = new MediaRemoveListener() {
        @Override
        public void removeMedia() {
            // queue deletion of the removed media file
            DeleteFileWorker.Companion.queueRequest(mFilePathUri.getPath());

            // The type must be read before it is reset below, so the matching preview is hidden
            // and the grab buttons return.
            if (mMediaType == 1) {
                updateAnswer(false, picturePreviewView);
            } else {
                updateAnswer(false, videoPreviewView);
            }
            // Clearing the Uri makes preValidateResponse fail, so the pre-validation that follows
            // hides the next button.
            mFilePathUri = null;
            mMediaType = 0;
            runResponsePreValidation();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mixed, container, false);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        mMediaContainer = root.findViewById(R.id.answer_container);
        mGrabVideo = root.findViewById(R.id.btn_grab_video);
        mGrabPicture = root.findViewById(R.id.btn_grab_picture);
        videoPreviewView = root.findViewById(R.id.video_preview);
        picturePreviewView = root.findViewById(R.id.picture_preview);
        // questionContent is a base-class field and is filled here from this layout.
        questionContent = root.findViewById(R.id.sv_content);

        mGrabVideo.setOnClickListener(grabVideoListener);
        mGrabPicture.setOnClickListener(grabPictureListener);

        videoPreviewView.showRemovable(true);
        picturePreviewView.showRemovable(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // State changes only in the onPhoto and onVideo callbacks, each overwriting mFilePathUri
        // and showing the matching preview.
        CameraKit2.processResult(requestCode, resultCode, data, new CameraKit2.SimpleResultListener() {
            @Override
            public void onPhoto(Uri photoUri) {
                super.onPhoto(photoUri);
                mFilePathUri = photoUri;
                showPictureAnswer();
            }

            @Override
            public void onVideo(Uri videoUri) {
                super.onVideo(videoUri);
                mFilePathUri = videoUri;
                showVideoAnswer();
            }
        });
    }

    @Override
    protected void displayQuestion(Question question) {
    }

    @Override
    protected void displayAnswer(Question question, Answer answer) {
        // Restores the state from a saved answer, parsing the answer text as the Uri. Any media
        // type other than 1 is shown as video.
        mMediaType = answer.getMediaType();
        mFilePathUri = Uri.parse(answer.getAnswer());
        if (mMediaType == 1) {
            showPictureAnswer();
        } else {
            showVideoAnswer();
        }
    }

    @Override
    protected Answer buildAnswer(Answer answer) {
        // Expects mFilePathUri to be set, since toString() below would throw on null. The answer
        // gets the resolved path, while the media and cover fields both keep the raw Uri string.
        answer.setAnswer(UriUtils.getPath(mFilePathUri));
        answer.setMediaType(mMediaType);
        String pathUri = mFilePathUri.toString();
        answer.setMediaUri(pathUri);
        answer.setCoverUri(pathUri);
        return answer;
    }

    @Override
    protected boolean preValidateResponse(Question question) {
        // The base checks run first, and the file requirement is only checked if they pass.
        return super.preValidateResponse(question)
                && mFilePathUri != null;
    }

    @Override
    protected void runResponsePreValidation() {
        // Capture stays disabled until all stimuli have been seen.
        if (hasSeenAllStimuli()) {
            mGrabPicture.setEnabled(true);
            mGrabVideo.setEnabled(true);
        } else {
            mGrabPicture.setEnabled(false);
            mGrabVideo.setEnabled(false);
        }
        // For example, after a capture the next button appears, and after removal it is hidden
        // again.
        if (preValidateResponse(getCurrentQuestion()))
            nextButton.setVisibility(View.VISIBLE);
        else
            nextButton.setVisibility(View.GONE);
    }

    private void startCameraIntent() {

        // Camera features come from ResearchKit's feature set for the current session.
        CameraKit2.Config config = CameraKit2.Config.createPhotoConfig(
                false, ResearchKit.INSTANCE.getFeatures().getCameraKitFeatures(getSession())
        );
        CameraKit2.openPicker(new Launchable.Fragment(this), config);
    }

    private void startVideoIntent() {

        // The current question must be non-null, since it supplies the maximum length, the label
        // and the verified style kind.
        Question question = getCurrentQuestion();

        CameraKit2.Features features = ResearchKit.INSTANCE.getFeatures().getCameraKitFeatures(getSession());

        CameraKit2.Config config = CameraKit2.Config.createVideoConfig(
                false,
                question.getMaxLength(),
                question.getLabel(),
                question.getVideoStyleVerified().getKind(),
                features
        );

        CameraKit2.openPicker(new Launchable.Fragment(this), config);
    }

    private void showPictureAnswer() {
        updateAnswer(true, picturePreviewView);
        picturePreviewView.set(mFilePathUri.getPath());

        picturePreviewView.setMediaRemoveListener(mMediaRemoveListener);
        picturePreviewView.showRemovable(true);
        runResponsePreValidation();
    }

    private void showVideoAnswer() {
        updateAnswer(true, videoPreviewView);
        // The duration is looked up from the Uri and delivered to setVideoDuration, which shows it
        // on the preview.
        VideoVerificationUtils.INSTANCE.setVideoDuration(mFilePathUri, requireContext(), this::setVideoDuration);
        videoPreviewView.set(mFilePathUri.getPath(), mFilePathUri.getPath());

        // The listener is re-attached on every show, so removal from either preview runs
        // mMediaRemoveListener.
        videoPreviewView.setMediaRemoveListener(mMediaRemoveListener);
        videoPreviewView.showRemovable(true);
        runResponsePreValidation();
    }

    /**
     * Returns Unit so it fits the Kotlin function type expected by VideoVerificationUtils.
     */
    private Unit setVideoDuration(String d) {
        videoPreviewView.showVideoDuration(d);
        return Unit.INSTANCE;
    }

    private void updateAnswer(boolean showAnswer, View view) {
        // Does nothing while mMediaContainer is null, for example before onViewCreated has run.
        // Otherwise the grab buttons are always shown opposite to the given preview.
        if (showAnswer && mMediaContainer != null) {
            mGrabVideo.setVisibility(View.GONE);
            mGrabPicture.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        } else if (mMediaContainer != null) {
            mGrabVideo.setVisibility(View.VISIBLE);
            mGrabPicture.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPermissionGranted() {
        // Relaunches the picker chosen by the last grab button: 1 opens the photo picker, and any
        // other value opens the video picker.
        if (mMediaType == 1) {
            startCameraIntent();
        } else {
            startVideoIntent();
        }
    }

    @Override
    public void onPermissionDenied() {
        // Only a toast is shown, and the media state is left unchanged.
        ToastUtils.defaultPermissionDenied(getActivity());
    }
}
