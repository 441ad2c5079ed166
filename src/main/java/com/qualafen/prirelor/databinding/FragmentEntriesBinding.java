/*
 * Gives typed access to the entries screen layout: an empty-state view and a list, both inside a
 * ConstraintLayout root. Inflation goes through bind, which requires both children to be present.
 * If either is missing, bind throws an exception that names the missing id.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;
import com.qualafen.prirelor.widgets.NoEntriesView;

public final class FragmentEntriesBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final NoEntriesView empty;

    public final RecyclerView list;

    private FragmentEntriesBinding(ConstraintLayout rootView, NoEntriesView empty,
            RecyclerView list) {
        this.rootView = rootView;
        this.empty = empty;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEntriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEntriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value at the layout root. Attaching is done with addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_entries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEntriesBinding bind(@NonNull View rootView) {
        int id;
        // empty is looked up before list. If both are absent, the exception names only R.id.empty.
        missingId: {
            id = R.id.empty;
            NoEntriesView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast.
            return new FragmentEntriesBinding((ConstraintLayout) rootView, empty, list);
        }
        // id still holds the failed lookup, because each lookup sets it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
