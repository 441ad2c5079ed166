/*
 * Holds typed references to the views of the fragment_sign_up_password layout so callers can use
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind on a tree that is already inflated. bind looks
 * up each child by ID in a fixed order and wraps the bottom_bar view in its own
 * ViewSignUpControlBarBinding. It then returns a filled instance, or throws a NullPointerException
 * naming the first view it could not find. Every field is final, so an instance describes one view
 * tree for its whole life.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkTextInputLayout;
import com.prirelor.ui_components.utils.BkRequiredCheck;
import com.qualafen.prirelor.R;

public final class FragmentSignUpPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which narrows the
   * return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BkTextInputLayout bkPassword;

  /**
   * Nested binding for the included control bar. bind builds it from the view with ID bottom_bar
   * and does not keep that raw view.
   */
  @NonNull
  public final ViewSignUpControlBarBinding bottomBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline gLeft;

  @NonNull
  public final Guideline gRight;

  @NonNull
  public final BkRequiredCheck ruleCapitalLetter;

  @NonNull
  public final BkRequiredCheck ruleCharacters;

  @NonNull
  public final BkRequiredCheck ruleSpecialCharacter;

  @NonNull
  public final TextView title;

  private FragmentSignUpPasswordBinding(@NonNull ScrollView rootView,
      @NonNull BkTextInputLayout bkPassword, @NonNull ViewSignUpControlBarBinding bottomBar,
      @NonNull TextView description, @NonNull Guideline gLeft, @NonNull Guideline gRight,
      @NonNull BkRequiredCheck ruleCapitalLetter, @NonNull BkRequiredCheck ruleCharacters,
      @NonNull BkRequiredCheck ruleSpecialCharacter, @NonNull TextView title) {
    this.rootView = rootView;
    this.bkPassword = bkPassword;
    this.bottomBar = bottomBar;
    this.description = description;
    this.gLeft = gLeft;
    this.gRight = gRight;
    this.ruleCapitalLetter = ruleCapitalLetter;
    this.ruleCharacters = ruleCharacters;
    this.ruleSpecialCharacter = ruleSpecialCharacter;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not applied and nothing is
    // attached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params and the
    // returned view is the layout's own root rather than parent. Attaching is done by hand below,
    // so attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sign_up_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a search returns null, the break leaves
    // id set to that view's ID so the code after the block can name it. Leaving the block through
    // a break is the only way to reach the throw.
    missingId: {
      id = R.id.bk_password;
      BkTextInputLayout bkPassword = ViewBindings.findChildViewById(rootView, id);
      if (bkPassword == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found, so any failure from the nested
      // bind surfaces before description and the later IDs are checked.
      ViewSignUpControlBarBinding bottomBarBinding = ViewSignUpControlBarBinding.bind(bottomBar);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.g_left;
      Guideline gLeft = ViewBindings.findChildViewById(rootView, id);
      if (gLeft == null) {
        break missingId;
      }

      id = R.id.g_right;
      Guideline gRight = ViewBindings.findChildViewById(rootView, id);
      if (gRight == null) {
        break missingId;
      }

      id = R.id.rule_capital_letter;
      BkRequiredCheck ruleCapitalLetter = ViewBindings.findChildViewById(rootView, id);
      if (ruleCapitalLetter == null) {
        break missingId;
      }

      id = R.id.rule_characters;
      BkRequiredCheck ruleCharacters = ViewBindings.findChildViewById(rootView, id);
      if (ruleCharacters == null) {
        break missingId;
      }

      id = R.id.rule_special_character;
      BkRequiredCheck ruleSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ruleSpecialCharacter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root that is not a ScrollView passes all
      // the lookups and fails here with a ClassCastException rather than the missing-view error.
      return new FragmentSignUpPasswordBinding((ScrollView) rootView, bkPassword, bottomBarBinding,
          description, gLeft, gRight, ruleCapitalLetter, ruleCharacters, ruleSpecialCharacter,
          title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if title
    // were the only absent view, the message would end in id/title, preceded by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
