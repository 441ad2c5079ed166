/*
 * Holds typed references to the views of the activity_live_stim layout: navigation buttons, a
 * close button, a button and container for an external browser, a top bar with two guidelines and
 * a group, a duration label and a WebView. inflate creates the tree and passes it to bind. bind
 * looks up each view in a fixed order and throws on the first missing one. A successful bind
 * therefore leaves every field non-null.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ActivityLiveStimBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; it is not looked up by id.
   */
  private final ConstraintLayout rootView;

  public final ImageButton btnBack;

  public final Button btnClose;

  public final ImageButton btnForward;

  public final ImageButton btnRefresh;

  public final ConstraintLayout extBrowserContainer;

  public final Button externalBrowser;

  /**
   * Guidelines and Group are ConstraintLayout helper views, but bind still requires them to exist
   * as views with these ids.
   */
  public final Guideline gTopBarCenter;

  public final Guideline gTopCutout;

  /**
   * Group listed as a view so callers can change the visibility of the navigation buttons it
   * references together.
   */
  public final Group grNavigationButtons;

  public final ConstraintLayout lTopBar;

  public final TextView tvDuration;

  public final WebView wvContent;

  private ActivityLiveStimBinding(ConstraintLayout rootView,
      ImageButton btnBack, Button btnClose, ImageButton btnForward,
      ImageButton btnRefresh, ConstraintLayout extBrowserContainer,
      Button externalBrowser, Guideline gTopBarCenter,
      Guideline gTopCutout, Group grNavigationButtons,
      ConstraintLayout lTopBar, TextView tvDuration, WebView wvContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnForward = btnForward;
    this.btnRefresh = btnRefresh;
    this.extBrowserContainer = extBrowserContainer;
    this.externalBrowser = externalBrowser;
    this.gTopBarCenter = gTopBarCenter;
    this.gTopCutout = gTopCutout;
    this.grNavigationButtons = grNavigationButtons;
    this.lTopBar = lTopBar;
    this.tvDuration = tvDuration;
    this.wvContent = wvContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLiveStimBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped by LayoutInflater.
    return inflate(inflater, null, false);
  }

  public static ActivityLiveStimBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root correct layout params without attaching it;
    // attaching happens below only if asked.
    View root = inflater.inflate(R.layout.activity_live_stim, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_live_stim. Each lookup searches under it, and an
   * unchecked generic cast turns a view of the wrong type into a ClassCastException at the
   * assignment.
   */
  public static ActivityLiveStimBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out keeps the failing id in id; lookups run in layout-field order, so the error
    // names the first missing view in this order rather than every missing one.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      ImageButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ext_browser_container;
      ConstraintLayout extBrowserContainer = ViewBindings.findChildViewById(rootView, id);
      if (extBrowserContainer == null) {
        break missingId;
      }

      id = R.id.external_browser;
      Button externalBrowser = ViewBindings.findChildViewById(rootView, id);
      if (externalBrowser == null) {
        break missingId;
      }

      id = R.id.g_top_bar_center;
      // Guideline lookups can fail like any other, so a layout variant that omits a guideline
      // makes bind throw.
      Guideline gTopBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (gTopBarCenter == null) {
        break missingId;
      }

      id = R.id.g_top_cutout;
      Guideline gTopCutout = ViewBindings.findChildViewById(rootView, id);
      if (gTopCutout == null) {
        break missingId;
      }

      id = R.id.gr_navigation_buttons;
      Group grNavigationButtons = ViewBindings.findChildViewById(rootView, id);
      if (grNavigationButtons == null) {
        break missingId;
      }

      id = R.id.l_top_bar;
      ConstraintLayout lTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lTopBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // The WebView is looked up last, so any earlier missing id is reported first.
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast of rootView happens only after all twelve lookups succeed. A non-ConstraintLayout
      // root is reported as ClassCastException here, not as a missing id.
      return new ActivityLiveStimBinding((ConstraintLayout) rootView, btnBack, btnClose, btnForward,
          btnRefresh, extBrowserContainer, externalBrowser, gTopBarCenter, gTopCutout,
          grNavigationButtons, lTopBar, tvDuration, wvContent);
    }
    // Converts the numeric id into a readable package:id/entry name for the message, for example
    // one ending in id/wv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
