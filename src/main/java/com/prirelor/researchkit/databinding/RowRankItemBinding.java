/*
 * Binds the row_rank_item layout, whose root is itself a DragDropRankView with no id-bound
 * children. bind only checks for null and casts, and getRoot returns the ranking view directly.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.rank.DragDropRankView;

public final class RowRankItemBinding implements ViewBinding {
    private final DragDropRankView rootView;

    private RowRankItemBinding(DragDropRankView rootView) {
        this.rootView = rootView;
    }

    @Override public DragDropRankView getRoot() {
        return rootView;
    }

    public static RowRankItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params only. addView attaches the row when attachToParent is true,
     * which requires a non-null parent.
     */
    public static RowRankItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_rank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowRankItemBinding bind(View rootView) {
        // There are no child lookups, so there is no id to report. A null root is reported by this
        // explicit exception instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a DragDropRankView.
        return new RowRankItemBinding((DragDropRankView) rootView);
    }
}
