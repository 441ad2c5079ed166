/*
 * Binds the stim_preview_multiple layout, whose root is itself a RecyclerView. bind checks for
 * null and casts once, and the same object is exposed both through getRoot and as rvStimuli.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirelor.researchkit.R;

public final class StimPreviewMultipleBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView rvStimuli;

    private StimPreviewMultipleBinding(RecyclerView rootView, RecyclerView rvStimuli) {
        this.rootView = rootView;
        this.rvStimuli = rvStimuli;
    }

    @Override public RecyclerView getRoot() {
        return rootView;
    }

    public static StimPreviewMultipleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent provides layout params without attaching. addView attaches when attachToParent is
     * true and needs a non-null parent then.
     */
    public static StimPreviewMultipleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.stim_preview_multiple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StimPreviewMultipleBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rvStimuli is the root itself, not a child found by id, so no id lookup can fail. A root
        // that is not a RecyclerView throws ClassCastException here.
        RecyclerView rvStimuli = (RecyclerView) rootView;

        return new StimPreviewMultipleBinding((RecyclerView) rootView, rvStimuli);
    }
}
