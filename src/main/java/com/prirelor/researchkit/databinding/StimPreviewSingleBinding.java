/*
 * Binds the stim_preview_single layout to typed fields: a ConstraintLayout root with a FrameLayout
 * container for the image preview and a description TextView. inflate builds the tree, and bind
 * resolves the container, then the description, throwing with the first missing id.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class StimPreviewSingleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This class only finds the FrameLayout and adds nothing to it.
     */
    public final FrameLayout stimPreviewImageContainer;

    public final TextView tvStimDescription;

    private StimPreviewSingleBinding(ConstraintLayout rootView,
                                     FrameLayout stimPreviewImageContainer, TextView tvStimDescription) {
        this.rootView = rootView;
        this.stimPreviewImageContainer = stimPreviewImageContainer;
        this.tvStimDescription = tvStimDescription;
    }

    @Override public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StimPreviewSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params at inflation. Attaching is done by addView below, which
     * fails on a null parent when attachToParent is true.
     */
    public static StimPreviewSingleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.stim_preview_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StimPreviewSingleBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup. If the container exists but the description does not, the
        // break leaves id on tv_stim_description and the exception names it.
        missingId: {
            id = R.id.stim_preview_image_container;
            FrameLayout stimPreviewImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (stimPreviewImageContainer == null) {
                break missingId;
            }

            id = R.id.tv_stim_description;
            TextView tvStimDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvStimDescription == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ConstraintLayout.
            return new StimPreviewSingleBinding((ConstraintLayout) rootView,
                    stimPreviewImageContainer, tvStimDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
