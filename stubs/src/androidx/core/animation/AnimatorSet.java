// Stand-in for androidx.core:core-animation (AnimatorSet), which no registry serves.
// Wraps a platform android.animation.AnimatorSet; the wrapped animators carry the ordering.
package androidx.core.animation;

import androidx.annotation.NonNull;

public final class AnimatorSet extends Animator {

  public AnimatorSet() {
    super(new android.animation.AnimatorSet());
  }

  @NonNull
  public Builder play(@NonNull Animator anim) {
    return new Builder(((android.animation.AnimatorSet) mPlatform).play(anim.mPlatform));
  }

  /**
   * Unlike the library's Builder, this one lacks before and the delay form of after.
   */
  public final class Builder {
    private final android.animation.AnimatorSet.Builder mBuilder;

    Builder(android.animation.AnimatorSet.Builder builder) {
      mBuilder = builder;
    }

    @NonNull
    public Builder with(@NonNull Animator anim) {
      mBuilder.with(anim.mPlatform);
      return this;
    }

    @NonNull
    public Builder after(@NonNull Animator anim) {
      mBuilder.after(anim.mPlatform);
      return this;
    }
  }
}
