/*
 * Declares the method Hilt uses to inject dependencies into PictureFragment.
 */
package com.prirelor.researchkit.ui.picture;

public interface PictureFragment_GeneratedInjector {
  void injectPictureFragment(PictureFragment pictureFragment);
}
