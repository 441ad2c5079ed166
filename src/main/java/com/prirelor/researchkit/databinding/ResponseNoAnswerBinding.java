/*
 * Binds the response_no_answer layout, a FrameLayout root whose only bound child is a
 * ResponseAnswerHeaderView header. inflate creates the tree and bind resolves the header once,
 * throwing if it is absent.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.ResponseAnswerHeaderView;

public final class ResponseNoAnswerBinding  implements ViewBinding {

    private final FrameLayout rootView;
    public final ResponseAnswerHeaderView header;

    private ResponseNoAnswerBinding(FrameLayout rootView,ResponseAnswerHeaderView header) {
        this.rootView = rootView;
        this.header = header;
    }

    @Override public FrameLayout getRoot() {
        return rootView;
    }

    public static ResponseNoAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout params come from parent, while attaching is left to addView below. So attachToParent
     * true with a null parent throws.
     */
    public static ResponseNoAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent,boolean attachToParent) {
        View root = inflater.inflate(R.layout.response_no_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResponseNoAnswerBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only one lookup happens here, so a break always means the header is missing, and its
        // resource name goes into the exception.
        missingId: {

            id = R.id.header;
            ResponseAnswerHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a FrameLayout.
            return new ResponseNoAnswerBinding((FrameLayout) rootView, headerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
