/*
 * Binds the response_answer_video layout to typed fields: a LinearLayout root with a
 * ResponseAnswerHeaderView header and a VideoPreviewView preview. inflate builds the view tree and
 * hands it to bind, which resolves both children by id and fails fast when either is missing.
 * Holders of this object then reach the header and preview without further lookups.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.ResponseAnswerHeaderView;
import com.prirelor.researchkit.ui.widget.VideoPreviewView;

public final class ResponseAnswerVideoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ResponseAnswerHeaderView header;

    public final VideoPreviewView preview;

    private ResponseAnswerVideoBinding(LinearLayout rootView, ResponseAnswerHeaderView header, VideoPreviewView preview) {
        this.rootView = rootView;
        this.header = header;
        this.preview = preview;
    }

    @Override public LinearLayout getRoot() {
        return rootView;
    }

    public static ResponseAnswerVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation. The root is attached by the addView
     * call below when attachToParent is true, and that call needs a non-null parent.
     */
    public static ResponseAnswerVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,boolean attachToParent) {
        View root = inflater.inflate(R.layout.response_answer_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResponseAnswerVideoBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // header is looked up first, then preview. Because id is overwritten before each search, a
        // break leaves it on the view that was not found, and the thrown message carries that
        // resource name.
        missingId: {
            id = R.id.header;
            ResponseAnswerHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.preview;
            VideoPreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new ResponseAnswerVideoBinding((LinearLayout) rootView, headerView, previewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
