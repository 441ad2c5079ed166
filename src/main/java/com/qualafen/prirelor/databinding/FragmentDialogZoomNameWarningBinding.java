/*
 * Gives typed access to the six required views of the name-warning dialog: body and title text, a
 * close image, a confirmation checkbox, a call-to-action button and a logos image. The two inflate
 * methods inflate the layout and hand its root to bind. bind finds each child by id, in a fixed
 * order, and builds the binding only once all six are present. The first missing view causes an
 * exception that names its id.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class FragmentDialogZoomNameWarningBinding implements ViewBinding {
    /**
     * Returned by getRoot; the root is fixed when the object is built.
     */
    private final ConstraintLayout rootView;

    public final TextView body;

    public final ImageView close;

    public final CheckBox confirm;

    public final Button cta;

    public final ImageView logos;

    public final TextView title;

    /**
     * Only bind calls this, so no field is ever null.
     */
    private FragmentDialogZoomNameWarningBinding(ConstraintLayout rootView, TextView body,
            ImageView close, CheckBox confirm, Button cta, ImageView logos, TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.close = close;
        this.confirm = confirm;
        this.cta = cta;
        this.logos = logos;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDialogZoomNameWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogZoomNameWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root. When
        // attachToParent is true, the root is added here instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dialog_zoom_name_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogZoomNameWarningBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when a break leaves the block, the code after it
        // knows which id failed. If both confirm and cta are missing, only confirm is reported,
        // because it is checked first.
        missingId: {
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.confirm;
            CheckBox confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.cta;
            Button cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.logos;
            ImageView logos = ViewBindings.findChildViewById(rootView, id);
            if (logos == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed, and it is checked only
            // after the six children are found.
            return new FragmentDialogZoomNameWarningBinding((ConstraintLayout) rootView, body, close,
                    confirm, cta, logos, title);
        }
        // The failed id is resolved to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
