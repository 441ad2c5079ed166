/*
 * Binds the row_cardsort_change_optiongroup_item layout, a ConstraintLayout root with a name
 * TextView, to a typed field. inflate builds the row and bind resolves name once, throwing when it
 * cannot be found.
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

public final class RowCardsortChangeOptiongroupItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView name;

    private RowCardsortChangeOptiongroupItemBinding(ConstraintLayout rootView, TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RowCardsortChangeOptiongroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only informs layout params at inflation. The root joins parent through addView when
     * attachToParent is true, so a null parent is allowed only with false.
     */
    public static RowCardsortChangeOptiongroupItemBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_cardsort_change_optiongroup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowCardsortChangeOptiongroupItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // There is a single lookup, so reaching the code after this block means name was not
        // found, and id still holds its value for the message.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }


            // The root must be a ConstraintLayout or this cast throws.
            return new RowCardsortChangeOptiongroupItemBinding((ConstraintLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
