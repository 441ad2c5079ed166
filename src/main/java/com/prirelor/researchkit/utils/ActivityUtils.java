/*
 * Builds intents for the stimulus viewer, the picture viewer and the video player. The picture and
 * video helpers start their activity at once, while the stimulus helper only returns the intent.
 * The picture and video helpers both put their data under the file_uri key.
 */
package com.prirelor.researchkit.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.activity.picture.PictureActivity;
import com.prirelor.researchkit.ui.activity.video.VideoPlayerActivity;
import com.prirelor.researchkit.ui.stim.StimViewerActivity;

/**
 * Utilities for creating intents to start other activities
 */
public class ActivityUtils {

    private ActivityUtils() {
        // static class
    }

    /**
     * Only builds the intent; the caller starts it. The ids go in under question_id and
     * selected_stim_id.
     */
    public static Intent getStimViewerActivityIntent(Context context, long questionId, long stimId) {
        final Intent intent = new Intent(context, StimViewerActivity.class);
        intent.putExtra("question_id", questionId);
        intent.putExtra("selected_stim_id", stimId);
        return intent;
    }

    /**
     * The shared element name comes from a string resource.
     */
    public static void showPictureActivity(Context context, ImageView shared, Uri originUri) {
        showPictureActivity(context, shared, originUri, getSharedImage(context));
    }

    public static void showPictureActivity(Context context, ImageView shared, Uri originUri, String sharedElementName) {
        Intent intent = new Intent(context, PictureActivity.class);
        // The URI goes in as a Parcelable extra.
        intent.putExtra("file_uri", originUri);
        context.startActivity(intent);
    }

    public static void showVideoActivity(Context context, String filePath) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // Same key as the picture viewer, but here the value is a String path, so the receiver
        // must read it as a string.
        intent.putExtra("file_uri", filePath);
        context.startActivity(intent);
    }

    private static String getSharedImage(Context context) {
        return context.getResources().getString(R.string.string_shared_element_image);
    }
}
