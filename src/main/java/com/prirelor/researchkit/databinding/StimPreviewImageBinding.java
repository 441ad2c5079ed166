/*
 * Binds the stim_preview_image layout by inflating it straight into a caller-supplied parent, then
 * treating that parent as the root. bind searches under the root for four views: the overlay
 * ConstraintLayout, the ShapeableImageView preview, the touch ImageView and the tap-to-view
 * TextView. It throws with the first missing id. There is only one inflate overload, and it always
 * attaches, so the root's type is not fixed and it is held as a plain View.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class StimPreviewImageBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, not a view created from the layout, so getRoot returns
     * that container.
     */
    private final View rootView;

    public final ConstraintLayout clStimOverlay;

    public final ShapeableImageView ivStimPreview;

    public final ImageView ivTouch;

    public final TextView tvTapToView;

    private StimPreviewImageBinding(View rootView, ConstraintLayout clStimOverlay,
                                    ShapeableImageView ivStimPreview, ImageView ivTouch, TextView tvTapToView) {
        this.rootView = rootView;
        this.clStimOverlay = clStimOverlay;
        this.ivStimPreview = ivStimPreview;
        this.ivTouch = ivTouch;
        this.tvTapToView = tvTapToView;
    }

    @Override public View getRoot() {
        return rootView;
    }

    /**
     * parent is mandatory because the layout's views are added into it and then looked up from it.
     * A null parent is rejected here, before inflation.
     */
    public static StimPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. That is why bind is
        // given parent rather than the returned view.
        inflater.inflate(R.layout.stim_preview_image, parent);
        return bind(parent);
    }

    public static StimPreviewImageBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run overlay, preview image, touch icon, tap label, and id is updated before
        // each. For example, a missing touch icon after two successful finds makes the message
        // name iv_touch.
        missingId: {
            id = R.id.cl_stim_overlay;
            ConstraintLayout clStimOverlay = ViewBindings.findChildViewById(rootView, id);
            if (clStimOverlay == null) {
                break missingId;
            }

            id = R.id.iv_stim_preview;
            ShapeableImageView ivStimPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivStimPreview == null) {
                break missingId;
            }

            id = R.id.iv_touch;
            ImageView ivTouch = ViewBindings.findChildViewById(rootView, id);
            if (ivTouch == null) {
                break missingId;
            }

            id = R.id.tv_tap_to_view;
            TextView tvTapToView = ViewBindings.findChildViewById(rootView, id);
            if (tvTapToView == null) {
                break missingId;
            }

            // No cast is made here, so any View type can serve as the root.
            return new StimPreviewImageBinding(rootView, clStimOverlay, ivStimPreview, ivTouch,
                    tvTapToView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
