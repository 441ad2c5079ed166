/*
 * Binds the row_cardsort_review_group layout to typed fields: a ConstraintLayout root holding a
 * cards RecyclerView and count and group TextViews. inflate creates the row, and bind resolves the
 * three children in order. It throws with the resource name of the first child not found, so a
 * constructed instance has all three fields set.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class RowCardsortReviewGroupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A nested list inside this row. This class only finds it; it sets no adapter or layout
     * manager on it.
     */
    public final RecyclerView cards;

    public final TextView count;

    public final TextView group;

    private RowCardsortReviewGroupBinding(ConstraintLayout rootView, RecyclerView cards,
                                          TextView count, TextView group) {
        this.rootView = rootView;
        this.cards = cards;
        this.count = count;
        this.group = group;
    }

    @Override public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RowCardsortReviewGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation, but attachment is left to addView. That call
     * throws if attachToParent is true and parent is null.
     */
    public static RowCardsortReviewGroupBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_cardsort_review_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowCardsortReviewGroupBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order is cards, count, group, and id tracks the current lookup. If cards and count
        // are found but group is not, the message names group.
        missingId: {
            id = R.id.cards;
            RecyclerView cards = ViewBindings.findChildViewById(rootView, id);
            if (cards == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.group;
            TextView group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ConstraintLayout.
            return new RowCardsortReviewGroupBinding((ConstraintLayout) rootView, cards, count,
                    group);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
