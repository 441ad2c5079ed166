// Stand-in for androidx.core:core-animation (Animator), which no registry serves.
// Hands the work to the platform android.animation.Animator it wraps.
package androidx.core.animation;

import androidx.annotation.NonNull;

/**
 * Unlike the library's Animator, which runs its own frame loop, this one hands every call to the
 * wrapped platform animator.
 */
public abstract class Animator {

  final android.animation.Animator mPlatform;

  Animator(android.animation.Animator platform) {
    mPlatform = platform;
  }

  public void start() {
    mPlatform.start();
  }

  public void addListener(@NonNull final AnimatorListener listener) {
    mPlatform.addListener(new android.animation.Animator.AnimatorListener() {
      @Override public void onAnimationStart(android.animation.Animator animation) {
        listener.onAnimationStart(Animator.this);
      }

      @Override public void onAnimationEnd(android.animation.Animator animation) {
        listener.onAnimationEnd(Animator.this);
      }

      @Override public void onAnimationCancel(android.animation.Animator animation) {
        listener.onAnimationCancel(Animator.this);
      }

      @Override public void onAnimationRepeat(android.animation.Animator animation) {
        listener.onAnimationRepeat(Animator.this);
      }
    });
  }

  public interface AnimatorListener {
    void onAnimationStart(@NonNull Animator animation);

    void onAnimationEnd(@NonNull Animator animation);

    void onAnimationCancel(@NonNull Animator animation);

    void onAnimationRepeat(@NonNull Animator animation);
  }
}
