/*
 * Binds the pre-call checklist screen layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_live_pre_call_checklist_v2 and passes its root to bind. bind looks up the
 * header, the five ChecklistCardV2 cards and the two text views by id. It either returns one
 * instance holding all of them or throws, naming the first id it could not find.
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

import com.prirelor.ui_components.ChecklistCardV2;
import com.qualafen.prirelor.R;

public final class FragmentLivePreCallChecklistV2Binding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout. If the layout's root is some other
   * view class, bind fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ChecklistCardV2 pcccAv;

  @NonNull
  public final ChecklistCardV2 pcccInternet;

  @NonNull
  public final ChecklistCardV2 pcccScreenshare;

  @NonNull
  public final ChecklistCardV2 pcccZoom;

  @NonNull
  public final ChecklistCardV2 pcccZoomName;

  @NonNull
  public final TextView tvCompletionState;

  @NonNull
  public final TextView tvPreCallChecklist;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentLivePreCallChecklistV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ChecklistCardV2 pcccAv,
      @NonNull ChecklistCardV2 pcccInternet, @NonNull ChecklistCardV2 pcccScreenshare,
      @NonNull ChecklistCardV2 pcccZoom, @NonNull ChecklistCardV2 pcccZoomName,
      @NonNull TextView tvCompletionState, @NonNull TextView tvPreCallChecklist) {
    this.rootView = rootView;
    this.header = header;
    this.pcccAv = pcccAv;
    this.pcccInternet = pcccInternet;
    this.pcccScreenshare = pcccScreenshare;
    this.pcccZoom = pcccZoom;
    this.pcccZoomName = pcccZoomName;
    this.tvCompletionState = tvCompletionState;
    this.tvPreCallChecklist = tvPreCallChecklist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no container layout params for the root, and the
   * caller must add the returned root to a parent itself.
   */
  @NonNull
  public static FragmentLivePreCallChecklistV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePreCallChecklistV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so the root gets layout
    // params suited to that container. Attaching is done by hand below, and the root is then
    // handed to bind. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_pre_call_checklist_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePreCallChecklistV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names the missing view. Lookups run in this order, so if both header
    // and tv_completion_state are absent, only header is reported.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pccc_av;
      ChecklistCardV2 pcccAv = ViewBindings.findChildViewById(rootView, id);
      if (pcccAv == null) {
        break missingId;
      }

      id = R.id.pccc_internet;
      ChecklistCardV2 pcccInternet = ViewBindings.findChildViewById(rootView, id);
      if (pcccInternet == null) {
        break missingId;
      }

      id = R.id.pccc_screenshare;
      ChecklistCardV2 pcccScreenshare = ViewBindings.findChildViewById(rootView, id);
      if (pcccScreenshare == null) {
        break missingId;
      }

      id = R.id.pccc_zoom;
      ChecklistCardV2 pcccZoom = ViewBindings.findChildViewById(rootView, id);
      if (pcccZoom == null) {
        break missingId;
      }

      id = R.id.pccc_zoom_name;
      ChecklistCardV2 pcccZoomName = ViewBindings.findChildViewById(rootView, id);
      if (pcccZoomName == null) {
        break missingId;
      }

      id = R.id.tv_completion_state;
      TextView tvCompletionState = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionState == null) {
        break missingId;
      }

      id = R.id.tv_pre_call_checklist;
      TextView tvPreCallChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCallChecklist == null) {
        break missingId;
      }

      return new FragmentLivePreCallChecklistV2Binding((ConstraintLayout) rootView, header, pcccAv,
          pcccInternet, pcccScreenshare, pcccZoom, pcccZoomName, tvCompletionState,
          tvPreCallChecklist);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
