/*
 * Binds the seven required views of the bk_details_missionable_info layout: two guidelines, a name
 * icon and four text views. Its shape follows the about-company binding, but has a plain ImageView
 * name icon in place of the barrier and branding logo. inflate adds the views into a mandatory
 * parent, and bind then searches that parent, which getRoot returns. A missing view makes bind
 * throw a NullPointerException naming the first absent id, so it never returns a partly filled
 * binding.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkDetailsMissionableInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private BkDetailsMissionableInfoBinding(@NonNull View rootView, @NonNull Guideline gEnd,
      @NonNull Guideline gStart, @NonNull ImageView nameIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvLearnMore, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.nameIcon = nameIcon;
    this.tvDescription = tvDescription;
    this.tvLearnMore = tvLearnMore;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkDetailsMissionableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views, so the following bind(parent) can find
    // them beneath parent.
    inflater.inflate(R.layout.bk_details_missionable_info, parent);
    return bind(parent);
  }

  @NonNull
  public static BkDetailsMissionableInfoBinding bind(@NonNull View rootView) {
    int id;
    // g_end, g_start, tv_title, tv_description, tv_learn_more and tv_name are the same R.id
    // constants the about-company binding looks up. bind must therefore be given a root in which
    // each id resolves to the view intended for this layout.
    missingId: {
      id = R.id.g_end;
      Guideline gEnd = ViewBindings.findChildViewById(rootView, id);
      if (gEnd == null) {
        break missingId;
      }

      id = R.id.g_start;
      Guideline gStart = ViewBindings.findChildViewById(rootView, id);
      if (gStart == null) {
        break missingId;
      }

      id = R.id.name_icon;
      ImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BkDetailsMissionableInfoBinding(rootView, gEnd, gStart, nameIcon, tvDescription,
          tvLearnMore, tvName, tvTitle);
    }
    // id still holds the constant assigned just before the failed lookup. For example, it is
    // R.id.name_icon if both guidelines were found but the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
