/*
 * Full-screen viewer for a single image whose Uri arrives in the launching intent under FILE_URI.
 * onCreate inflates the view binding and then picks a loader: when FileUtils.isLocalFile accepts
 * the Uri, loadLocalImage loads by file path, and otherwise loadRemoteImage loads the Uri itself.
 * Both decode through Glide into a bitmap and hand it to the binding's image view via ImageSource.
 * The exit button closes the screen with finishAfterTransition.
 */
package com.prirelor.researchkit.ui.activity.picture;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.prirelor.researchkit.databinding.ActivityPictureBinding;
import com.prirelor.researchkit.presentation.activity.BaseActivity;
import com.prirelor.researchkit.utils.FileUtils;

public class PictureActivity extends BaseActivity {
    public static final String FILE_URI = "file_uri";
    private ActivityPictureBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewBinding must be assigned before either loader starts, because their Glide callbacks
        // write into viewBinding.image.
        viewBinding = ActivityPictureBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        Uri imageUri = getImageUri();
        if (FileUtils.isLocalFile(imageUri)) {
            loadLocalImage(imageUri);
        } else {
            loadRemoteImage(imageUri);
        }

        // finishAfterTransition plays any return transition before closing, unlike a plain
        // finish().
        viewBinding.btnExit.setOnClickListener(view -> finishAfterTransition());
    }

    private void loadLocalImage(Uri uri) {
        // Passes uri.getPath() rather than the Uri, so Glide receives a plain file path string.
        Glide.with(this)
             .asBitmap()
             .load(uri.getPath())
             .into(new CustomTarget<Bitmap>() {
                 @Override
                 public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                     viewBinding.image.setImage(ImageSource.bitmap(resource));
                 }

                 @Override
                 public void onLoadCleared(Drawable placeholder) {
                 }
             });
    }

    private void loadRemoteImage(Uri uri) {
        // Glide is tied to this activity, so the request follows the activity's lifecycle.
        Glide.with(this)
             .asBitmap()
             .load(uri)
             .into(new CustomTarget<Bitmap>() {
                 @Override
                 public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                     viewBinding.image.setImage(ImageSource.bitmap(resource));
                 }

                 @Override
                 public void onLoadCleared(Drawable placeholder) {
                 }
             });
    }

    private Uri getImageUri() {
        // getParcelableExtra returns null when the intent has no FILE_URI extra, and that null
        // then goes on to FileUtils.isLocalFile.
        return (Uri) getIntent().getParcelableExtra(FILE_URI);
    }

    /**
     * Returning true marks this screen as one that needs a logged-in user.
     */
    @Override
    protected boolean requiresLoggedIn() {
        return true;
    }
}
