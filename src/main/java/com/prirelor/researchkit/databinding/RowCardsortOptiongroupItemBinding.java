/*
 * Binds the row_cardsort_optiongroup_item layout to typed fields: a ConstraintLayout root with
 * count and name TextViews. Either inflate overload ends in bind, which finds count and then name
 * by id and throws if one is missing. A caller can then fill both labels without searching the row
 * again.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class RowCardsortOptiongroupItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView count;

    public final TextView name;

    private RowCardsortOptiongroupItemBinding(ConstraintLayout rootView, TextView count,
                                              TextView name) {
        this.rootView = rootView;
        this.count = count;
        this.name = name;
    }

    @Override public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RowCardsortOptiongroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching keeps its layout params. The addView below
     * attaches only when asked, and it throws if parent is null.
     */
    public static RowCardsortOptiongroupItemBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_cardsort_optiongroup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowCardsortOptiongroupItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go count, then name, each preceded by setting id. A break therefore leaves id on
        // the first absent view; for example, it names count if the layout lacks it, even when
        // name exists.
        missingId: {
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
            return new RowCardsortOptiongroupItemBinding((ConstraintLayout) rootView, count, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
