/*
 * Lets a participant answer a question with a single photo. The take-picture button opens the
 * CameraKit2 picker, onActivityResult stores the returned file URI in mFilePathUri, and
 * showPicture swaps the button for a removable preview. mFilePathUri is the one piece of state the
 * methods share: it is saved and restored across recreation, replaced by a stored answer's path in
 * displayAnswer, cleared by the remove listener, and must be non-null before preValidateResponse
 * lets the next button appear. buildAnswer turns that URI into the answer's path and media fields.
 */
package com.prirelor.researchkit.ui.picture;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirelor.camerakit.CameraKit2;
import com.prirelor.core.db.model.Answer;
import com.prirelor.core.db.model.Question;
import com.prirelor.core.work.DeleteFileWorker;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ResearchKit;
import com.prirelor.researchkit.ui.widget.PicturePreviewView;
import com.prirelor.researchkit.utils.ToastUtils;
import com.prirelor.researchkit.utils.UriUtils;
import com.prirelor.researchkit.utils.mediacontroller.MediaRemoveListener;
import com.prirelor.researchkit.utils.permission.BasePermission;
import com.prirelor.ui_components.Launchable;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

@AndroidEntryPoint
public class PictureFragment extends Hilt_PictureFragment implements BasePermission.PermissionListener {

    /**
     * Bundle key under which onSaveInstanceState stores the photo URI and onCreate reads it back.
     */
    private static final String EXTRA_FILE_URI = "file_uri";

    /**
     * Null until a photo is returned or a stored answer supplies a path, and set back to null when
     * the preview's remove action runs.
     */
    private Uri mFilePathUri;

    private Button mTakePicture;
    private PicturePreviewView picturePreviewView;

    public static PictureFragment newInstance(long questionId) {
        PictureFragment fragment = new PictureFragment();
        fragment.setArguments(buildArgs(questionId));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the URI saved before recreation so an already taken photo is kept. The preview
        // is not drawn here because the views are not inflated yet.
        if (savedInstanceState != null) {
            mFilePathUri = savedInstanceState.getParcelable(EXTRA_FILE_URI);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_picture, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTakePicture = view.findViewById(R.id.btn_take_picture);
        picturePreviewView = view.findViewById(R.id.picture_preview);
        questionContent = view.findViewById(R.id.sv_content);

        mTakePicture.setOnClickListener(takePictureListener);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This fragment reacts only to the photo callback. Any other outcome leaves mFilePathUri
        // and the views as they were.
        CameraKit2.processResult(requestCode, resultCode, data, new CameraKit2.SimpleResultListener() {

            @Override public void onPhoto(Uri fileUri) {
                super.onPhoto(fileUri);
                mFilePathUri = fileUri;
                showPicture();
            }

        });
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Location File
        outState.putParcelable(EXTRA_FILE_URI, mFilePathUri);
    }


    @Override
    protected void displayQuestion(Question q) {
        // no question
    }

    @Override
    protected void displayAnswer(Question q, @NonNull Answer a) {
        // A null stored answer keeps any URI restored from state, and the picture is shown
        // only when a URI exists.
        String answerPath = a.getAnswer();
        if (answerPath != null) {
            mFilePathUri = Uri.fromFile(new File(answerPath));
        }
        if (mFilePathUri != null) {
            showPicture();
        }
    }

    @Override
    protected Answer buildAnswer(Answer answer) {
        // The answer text is the plain file path, while the same URI string is stored as both the
        // media and the cover URI.
        answer.setAnswer(UriUtils.getPath(mFilePathUri));
        String uri = mFilePathUri.toString();
        answer.setMediaUri(uri);
        answer.setCoverUri(uri);
        answer.setMediaType(1);
        return answer;
    }

    @Override
    public void onPermissionGranted() {
        // The camera is opened from here once permission is granted. A denial only shows the
        // default toast.
        startCameraIntent();
    }

    @Override
    public void onPermissionDenied() {
        ToastUtils.defaultPermissionDenied(getActivity());
    }

    @Override
    protected boolean preValidateResponse(Question question) {
        // Both the base checks and a present photo URI are needed, so the next button stays hidden
        // until a picture exists.
        return super.preValidateResponse(question) && mFilePathUri != null;
    }

    @Override
    protected void runResponsePreValidation() {
        // The take-picture button is usable only after every stimulus has been seen. The next
        // button's visibility follows the prevalidation result.
        if (hasSeenAllStimuli()) {
            mTakePicture.setEnabled(true);
        } else {
            mTakePicture.setEnabled(false);
        }

        if (preValidateResponse(getCurrentQuestion())) {
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.GONE);
        }
    }

    // Listeners

    private View.OnClickListener takePictureListener = v -> startCameraIntent();

    /**
     * Builds a photo-only picker config from the camera features of the current session. The
     * picked photo comes back through onActivityResult and CameraKit2.processResult.
     */
    private void startCameraIntent() {
        CameraKit2.Config config = CameraKit2.Config.createPhotoConfig(
                false,
                ResearchKit.INSTANCE.getFeatures().getCameraKitFeatures(getSession())
        );

        CameraKit2.openPicker(new Launchable.Fragment(this), config);
    }

    private void showPicture() {
        // mTakePicture is null until onViewCreated binds the views. A call before that draws
        // nothing, but the URI stays stored.
        if (mTakePicture != null) {
            mTakePicture.setVisibility(View.GONE);
            picturePreviewView.setVisibility(View.VISIBLE);
            picturePreviewView.set(mFilePathUri.getPath());
            picturePreviewView.showRemovable(true);
            picturePreviewView.setMediaRemoveListener(mMediaRemoveListener);

            // Re-runs validation so the next button appears now that a URI exists.
            runResponsePreValidation();
        }
    }

    // Media controller listener

    private MediaRemoveListener mMediaRemoveListener = new MediaRemoveListener() {
        @Override public void removeMedia() {
            // The path is read from the URI before it is cleared. The file itself is deleted later
            // by a queued background worker.
            DeleteFileWorker.Companion.queueRequest(mFilePathUri.getPath());

            mFilePathUri = null;

            picturePreviewView.setVisibility(View.GONE);
            mTakePicture.setVisibility(View.VISIBLE);

            // With the URI now null, prevalidation fails and the next button is hidden again.
            runResponsePreValidation();
        }
    };
}
