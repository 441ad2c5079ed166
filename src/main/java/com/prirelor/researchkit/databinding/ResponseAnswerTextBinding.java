/*
 * Binds the response_answer_text layout to typed fields: a LinearLayout root holding an answer
 * TextView and a ResponseAnswerHeaderView header. Both inflate overloads end in bind, which finds
 * each child by id once and throws if either is absent. Callers can then use answer and header
 * directly instead of searching the view tree again.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.ResponseAnswerHeaderView;

public final class ResponseAnswerTextBinding  implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView answer;
    public final ResponseAnswerHeaderView header;

    private ResponseAnswerTextBinding(LinearLayout rootView, TextView answer,ResponseAnswerHeaderView header) {
        this.rootView = rootView;
        this.answer = answer;
        this.header = header;
    }

    @Override public LinearLayout getRoot() {
        return rootView;
    }

    public static ResponseAnswerTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false still lets parent supply layout params, but the view is
     * added only by the explicit addView below. Passing true with a null parent makes that addView
     * throw.
     */
    public static ResponseAnswerTextBinding inflate(LayoutInflater inflater, ViewGroup parent,boolean attachToParent) {
        View root = inflater.inflate(R.layout.response_answer_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResponseAnswerTextBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in order, answer then header, and id is set before each one. On a break, id
        // holds the view that was not found, so the message below names it; for example, it names
        // header when answer was found but header was not.
        missingId: {
            id = R.id.answer;
            TextView answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }
            id = R.id.header;
            ResponseAnswerHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ResponseAnswerTextBinding((LinearLayout) rootView, answer, headerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
