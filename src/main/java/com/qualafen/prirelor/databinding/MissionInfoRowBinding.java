/*
 * Binds the mission_info_row layout: a LinearLayout root holding four RelativeLayout containers
 * (custom, days, mission reward, parts count) and eight text views for headers and values. inflate
 * produces the tree and bind resolves each of the twelve children by id, in alphabetical order of
 * id name, before calling the private constructor. Callers then set text or visibility through the
 * public final fields, which keep pointing at the same views for the binding's lifetime.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class MissionInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout customContainer;

  @NonNull
  public final TextView customHeader;

  @NonNull
  public final TextView customValue;

  /**
   * The only container without a matching header and value pair of fields.
   */
  @NonNull
  public final RelativeLayout daysContainer;

  @NonNull
  public final RelativeLayout missionRewardContainer;

  @NonNull
  public final TextView missionRewardHeader;

  @NonNull
  public final TextView missionRewardValue;

  @NonNull
  public final RelativeLayout partsCountContainer;

  @NonNull
  public final TextView partsCountHeader;

  @NonNull
  public final TextView partsCountValue;

  @NonNull
  public final TextView timeToComplete;

  @NonNull
  public final TextView timeToCompleteHeader;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private MissionInfoRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout customContainer, @NonNull TextView customHeader,
      @NonNull TextView customValue, @NonNull RelativeLayout daysContainer,
      @NonNull RelativeLayout missionRewardContainer, @NonNull TextView missionRewardHeader,
      @NonNull TextView missionRewardValue, @NonNull RelativeLayout partsCountContainer,
      @NonNull TextView partsCountHeader, @NonNull TextView partsCountValue,
      @NonNull TextView timeToComplete, @NonNull TextView timeToCompleteHeader) {
    this.rootView = rootView;
    this.customContainer = customContainer;
    this.customHeader = customHeader;
    this.customValue = customValue;
    this.daysContainer = daysContainer;
    this.missionRewardContainer = missionRewardContainer;
    this.missionRewardHeader = missionRewardHeader;
    this.missionRewardValue = missionRewardValue;
    this.partsCountContainer = partsCountContainer;
    this.partsCountHeader = partsCountHeader;
    this.partsCountValue = partsCountValue;
    this.timeToComplete = timeToComplete;
    this.timeToCompleteHeader = timeToCompleteHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added on the next
    // line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.mission_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionInfoRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id so that a break leaves id naming the failing view; the
    // checks stop at the first miss. For example, if parts_count_header were absent, the eight
    // lookups before it succeed and the exception names parts_count_header, even if later views
    // are absent too.
    missingId: {
      id = R.id.custom_container;
      // A view with this id but another type throws ClassCastException at this assignment instead
      // of returning null.
      RelativeLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.custom_header;
      TextView customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.custom_value;
      TextView customValue = ViewBindings.findChildViewById(rootView, id);
      if (customValue == null) {
        break missingId;
      }

      id = R.id.days_container;
      RelativeLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.mission_reward_container;
      RelativeLayout missionRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (missionRewardContainer == null) {
        break missingId;
      }

      id = R.id.mission_reward_header;
      TextView missionRewardHeader = ViewBindings.findChildViewById(rootView, id);
      if (missionRewardHeader == null) {
        break missingId;
      }

      id = R.id.mission_reward_value;
      TextView missionRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (missionRewardValue == null) {
        break missingId;
      }

      id = R.id.parts_count_container;
      RelativeLayout partsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (partsCountContainer == null) {
        break missingId;
      }

      id = R.id.parts_count_header;
      TextView partsCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (partsCountHeader == null) {
        break missingId;
      }

      id = R.id.parts_count_value;
      TextView partsCountValue = ViewBindings.findChildViewById(rootView, id);
      if (partsCountValue == null) {
        break missingId;
      }

      id = R.id.time_to_complete;
      TextView timeToComplete = ViewBindings.findChildViewById(rootView, id);
      if (timeToComplete == null) {
        break missingId;
      }

      id = R.id.time_to_complete_header;
      TextView timeToCompleteHeader = ViewBindings.findChildViewById(rootView, id);
      if (timeToCompleteHeader == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; another root type throws
      // ClassCastException after all twelve children were found.
      return new MissionInfoRowBinding((LinearLayout) rootView, customContainer, customHeader,
          customValue, daysContainer, missionRewardContainer, missionRewardHeader,
          missionRewardValue, partsCountContainer, partsCountHeader, partsCountValue,
          timeToComplete, timeToCompleteHeader);
    }
    // Runs only after a break; the message joins the fixed text with the resource name of the id
    // the lookup failed on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
