/*
 * Gives typed access to the views of the profile-update dialog layout. Both inflate methods end in
 * bind, and a caller may also pass an already inflated root to bind directly. bind looks up four
 * required children by id and builds the object only when every one is found. Otherwise it throws
 * an exception that names the first id it could not find.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qualafen.prirelor.R;

public final class FragmentDialogProfileUpdateBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which the ViewBinding interface requires.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton closeButton;

    public final TextView content;

    public final ConstraintLayout sheetBanner;

    public final TextView title;

    /**
     * Private, so every instance comes from bind after each lookup has returned a non-null view.
     */
    private FragmentDialogProfileUpdateBinding(ConstraintLayout rootView, MaterialButton closeButton, TextView content, ConstraintLayout sheetBanner, TextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.content = content;
        this.sheetBanner = sheetBanner;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDialogProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because attaching through inflate would return the
        // parent instead of the layout's own root, and bind needs the layout root. The view is
        // added by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dialog_profile_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogProfileUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the id that was
        // not found. The lookups stop at the first miss.
        missingId: {
            id = R.id.close_button;
            MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.sheet_banner;
            ConstraintLayout sheetBanner = ViewBindings.findChildViewById(rootView, id);
            if (sheetBanner == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast needs the layout root to be a
            // ConstraintLayout.
            return new FragmentDialogProfileUpdateBinding((ConstraintLayout) rootView, closeButton,
                    content, sheetBanner, title);
        }
        // This names the id that failed, such as "com.qualafen.prirelor:id/title", so the message
        // points at the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
