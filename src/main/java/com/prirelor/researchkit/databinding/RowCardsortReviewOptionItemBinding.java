/*
 * Binds the row_cardsort_review_option_item layout to typed fields: a ConstraintLayout root with
 * an icon and a name TextView. inflate builds the view and bind resolves icon, then name, throwing
 * with the missing one's resource name. Callers then reach both children directly.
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

public final class RowCardsortReviewOptionItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View, so callers cast it if they need a more specific type.
     */
    public final View icon;

    public final TextView name;

    private RowCardsortReviewOptionItemBinding(ConstraintLayout rootView, View icon,
                                               TextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RowCardsortReviewOptionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent for layout params and attached only by the addView
     * below. That call needs a non-null parent when attachToParent is true.
     */
    public static RowCardsortReviewOptionItemBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_cardsort_review_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowCardsortReviewOptionItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set right before each search. A break after the name lookup reports name; a break
        // after the icon lookup reports icon without trying name.
        missingId: {
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw.
            return new RowCardsortReviewOptionItemBinding((ConstraintLayout) rootView, icon, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
