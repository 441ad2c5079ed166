// Stand-in for androidx.core:core-animation (AnimatorListenerAdapter), which no registry serves.
package androidx.core.animation;

import androidx.annotation.NonNull;

/**
 * Unlike the library's adapter, this one has no pause or resume callbacks.
 */
public abstract class AnimatorListenerAdapter implements Animator.AnimatorListener {

  @Override public void onAnimationStart(@NonNull Animator animation) {
  }

  @Override public void onAnimationEnd(@NonNull Animator animation) {
  }

  @Override public void onAnimationCancel(@NonNull Animator animation) {
  }

  @Override public void onAnimationRepeat(@NonNull Animator animation) {
  }
}
