/*
 * Binds a picture preview view: it loads an image URI into the preview with Glide, opens a full
 * picture screen on tap, and optionally shows a remove button that triggers the base class
 * confirmation dialog. The URI comes from setFilePathUri, and show must be called after it to
 * display anything. hasResource checks whether the local file exists or the remote image is
 * reachable.
 */
package com.prirelor.researchkit.utils.mediacontroller;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.databinding.ViewPicturePreviewBinding;
import com.prirelor.researchkit.utils.ActivityUtils;
import com.prirelor.researchkit.utils.DeviceUtils;
import com.prirelor.researchkit.utils.FileUtils;

import java.io.File;

public class PictureController extends BaseController {

    private float mRoundedImageCornerRadius;
    private final boolean mShowRemoveButton;
    private final ViewPicturePreviewBinding binding;
    public static final String PNG = ".png";
    public static final String JPG = ".jpg";

    public PictureController(Context context, ViewPicturePreviewBinding binding) {
        this(context, binding, false);
    }

    public PictureController(Context context, ViewPicturePreviewBinding binding, boolean canBeRemoved) {
        super(context, binding.getRoot());
        // Both fields are assigned before initialize runs, because initialize reads the binding
        // and the remove flag.
        this.binding = binding;
        mShowRemoveButton = canBeRemoved;
        initialize();
    }

    /**
     * This method shows the loaded picture, centered and cropped, from a local path or a remote address.
     */
    @Override
    public void show() {
        if (mFilePathUri != null) {
            // Local URIs are loaded by their path string, other URIs by the URI itself; a null URI
            // leaves the view untouched.
            if (FileUtils.isLocalFile(mFilePathUri)) {
                Glide.with(binding.answerPicture)
                        .load(mFilePathUri.getPath())
                        .centerCrop()
                        .into(binding.answerPicture);
            } else {
                Glide.with(binding.answerPicture)
                        .load(mFilePathUri)
                        .centerCrop()
                        .into(binding.answerPicture);
            }
        }
    }

    @Override
    protected void initialize() {
        showRemovable(mShowRemoveButton);
        mRoundedImageCornerRadius = mContextWeakReference.get().getResources().getDimension(R.dimen.image_corner_radius);
        binding.answerPicture.setOnClickListener(this::onPictureClickListener);
        binding.removePicture.setOnClickListener(mRemoveMediaListener);
        // Raises the remove button above its siblings so the picture does not cover it.
        binding.removePicture.bringToFront();
    }

    /**
     * This method displays or hides the remove button.
     *
     * @param listenerSet true or false based on the status requested from the outside
     */
    public void showRemovable(boolean listenerSet) {
        if (listenerSet) {
            binding.removePicture.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            binding.removePicture.setVisibility(View.GONE);
        }
    }

    private void onPictureClickListener(View view) {
        ActivityUtils.showPictureActivity(view.getContext(), binding.answerPicture, mFilePathUri);
    }

    @Override
    protected boolean hasResource() {
        // Anything that is not a web URL is treated as a local path; a remote address must be
        // reachable and contain .jpg or .png anywhere, so a .png followed by a query string also
        // counts.
        if (!hasURLValid()) {
            File imagesDir = new File(mFilePathUri.getPath());
            return imagesDir.exists();
        } else {
            return DeviceUtils.hasAddressReachable(mFilePathUri.toString()) && (mFilePathUri.toString().contains(JPG)
                    || mFilePathUri.toString().contains(PNG));
        }
    }

    @Override
    public void release() {
        // Nothing to do.
    }

}
