/*
 * Binds the row_rank_other_item layout, whose root is a DragDropRankOtherView with no id-bound
 * children. Both inflate overloads end in bind, which rejects null and casts the root, so getRoot
 * hands back the typed view.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.rank.DragDropRankOtherView;

public final class RowRankOtherItemBinding implements ViewBinding {
    private final DragDropRankOtherView rootView;

    private RowRankOtherItemBinding(DragDropRankOtherView rootView) {
        this.rootView = rootView;
    }

    @Override public DragDropRankOtherView getRoot() {
        return rootView;
    }

    public static RowRankOtherItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses parent for layout params without attaching. The explicit addView attaches
     * when requested and fails on a null parent.
     */
    public static RowRankOtherItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_rank_other_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowRankOtherItemBinding bind(View rootView) {
        // No child ids are looked up here, so null input is caught by this check rather than by a
        // missing-id message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a DragDropRankOtherView or this cast throws.
        return new RowRankOtherItemBinding((DragDropRankOtherView) rootView);
    }
}
