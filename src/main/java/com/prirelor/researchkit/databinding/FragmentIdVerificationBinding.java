/*
 * Binds the ID verification layout, whose FrameLayout root contains loadingLayout, errorLayout,
 * introLayout and tosLayout sections with their controls and a ConsentWebView. inflate builds the
 * tree and passes it to bind, which resolves nine ids in a fixed order and only constructs the
 * binding when every one is found. The fields are final, so the references stay tied to the tree
 * they were bound from; a newly inflated layout needs a new bind.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.consent.ConsentWebView;

public final class FragmentIdVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final Button retry;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button learnMoreBtn;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout tosLayout;

  @NonNull
  public final ConsentWebView webview;

  /**
   * Takes the root and the nine children in the same order bind finds them; only bind calls it.
   */
  private FragmentIdVerificationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingLayout, @NonNull LinearLayout errorLayout, @NonNull Button retry, @NonNull LinearLayout introLayout, @NonNull TextView subtitle, @NonNull Button learnMoreBtn, @NonNull Button btnNext, @NonNull FrameLayout tosLayout, @NonNull ConsentWebView webview) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.errorLayout = errorLayout;
    this.retry = retry;
    this.introLayout = introLayout;
    this.subtitle = subtitle;
    this.learnMoreBtn = learnMoreBtn;
    this.btnNext = btnNext;
    this.tosLayout = tosLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, but false keeps inflate from
    // attaching; addView below does that when asked.
    View root = inflater.inflate(R.layout.fragment_id_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom and the first miss breaks out, so the error reports only that
      // id; if loading_layout and webview are both absent, only loading_layout is named.
      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.learn_more_btn;
      Button learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tos_layout;
      FrameLayout tosLayout = ViewBindings.findChildViewById(rootView, id);
      if (tosLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      // The generic lookup is cast to the declared ConsentWebView type, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      ConsentWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentIdVerificationBinding((FrameLayout) rootView, loadingLayout, errorLayout, retry, introLayout, subtitle, learnMoreBtn, btnNext, tosLayout, webview);
    }
    // id still holds the id that missed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
