/*
 * Gives typed access to the explore screen layout, whose root is itself the RecyclerView. bind
 * does no child lookups, so the root and the list field are the same view.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualafen.prirelor.R;

public final class FragmentExploreBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView list;

    private FragmentExploreBinding(RecyclerView rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The return value stays the layout root; it is attached by hand only when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExploreBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the casts below and produce a binding whose
        // two fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the list, so no lookup by id is needed, and there is no missing-view path.
        RecyclerView list = (RecyclerView) rootView;
        return new FragmentExploreBinding((RecyclerView) rootView, list);
    }
}
