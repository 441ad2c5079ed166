package com.prirelor.researchkit.utils.mediacontroller;

import android.content.Context;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;

import com.prirelor.researchkit.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.lang.ref.WeakReference;

/**
 * Base for media previews: holds the media Uri, a weak Context, and a remove action guarded by a
 * confirmation dialog.
 */
public abstract class BaseController {

    protected View mMediaContainer;
    protected Uri mFilePathUri;
    protected MediaRemoveListener mMediaRemoveListener;
    /**
     * Every subclass can attach this to its remove button so removal always passes through the
     * dialog.
     */
    protected View.OnClickListener mRemoveMediaListener = view -> showRemoveDialog();
    protected WeakReference<Context> mContextWeakReference;

    /**
     * Basic media controller
     * @param context
     * @param mediaContainer
     */
    public BaseController(Context context, View mediaContainer) {
        mContextWeakReference = new WeakReference<>(context);
        mMediaContainer = mediaContainer;
    }

    public void setFilePathUri(Uri filePathUri){
        mFilePathUri = filePathUri;
    }

    public void setMediaRemoveListener(MediaRemoveListener mediaRemoveListener) {
        mMediaRemoveListener = mediaRemoveListener;
    }

    /**
     * Shows a dialog asking the user if wishes to remove the picture or not.
     */
    protected void showRemoveDialog() {
        // Needs the Context still alive; a cleared reference passes null to the builder.
        new MaterialAlertDialogBuilder(mContextWeakReference.get())
                .setTitle(R.string.string_dialog_title)
                .setMessage(R.string.string_dialog_message)
                .setPositiveButton(R.string.string_dialog_button_positive, null)
                .setNegativeButton(R.string.string_dialog_button_negative, (dialog, which) -> {
                    // With no listener nothing happens, and the Uri and resources are kept.
                    if (mMediaRemoveListener != null) {
                        // Resources are released before the listener runs, and the Uri is cleared
                        // last, so the listener can still read mFilePathUri.
                        release();
                        mMediaRemoveListener.removeMedia();
                        mFilePathUri = null;
                    }
                })
                .show();
    }

    /**
     * Check if the media is present in the local file path, container.
     */
    protected abstract boolean hasResource();

    /**
     * Check if the media has an internet address that can be reached.
     */
    protected boolean hasURLValid() {
        // Throws if mFilePathUri is null, so a Uri has to be set first.
        return Patterns.WEB_URL.matcher(mFilePathUri.toString()).matches();
    }

    public abstract void show();

    protected abstract void initialize();

    public abstract void release();
}
