/*
 * Wraps the root of the audio_level_indicator layout; no child views are bound, so the binding
 * holds only a root view.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qualafen.prirelor.R;

public final class AudioLevelIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AudioLevelIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioLevelIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the layout's views to parent, and the
    // binding's root is parent itself rather than a separately inflated view.
    inflater.inflate(R.layout.audio_level_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static AudioLevelIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AudioLevelIndicatorBinding((View) rootView);
  }
}
