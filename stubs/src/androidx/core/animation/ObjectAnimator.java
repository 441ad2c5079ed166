// Stand-in for androidx.core:core-animation (ObjectAnimator), which no registry serves.
// Wraps a platform android.animation.ObjectAnimator.
package androidx.core.animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ObjectAnimator extends Animator {

  private ObjectAnimator(android.animation.ObjectAnimator platform) {
    super(platform);
  }

  @NonNull
  public static ObjectAnimator ofFloat(@Nullable Object target, @NonNull String propertyName,
      @NonNull float... values) {
    return new ObjectAnimator(android.animation.ObjectAnimator.ofFloat(target, propertyName, values));
  }

  public long getDuration() {
    return mPlatform.getDuration();
  }

  @NonNull
  public ObjectAnimator setDuration(long duration) {
    mPlatform.setDuration(duration);
    return this;
  }
}
