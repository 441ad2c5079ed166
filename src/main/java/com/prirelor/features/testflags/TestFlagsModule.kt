/*
 * Contributes an Actions.Action to the Dagger map whose newIntent returns an explicit Intent for
 * TestFlagsActivity.
 */
package com.prirelor.features.testflags

import android.content.Context
import android.content.Intent
import com.prirelor.core.actions.Actions
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
class TestFlagsModule {
  @Provides
  @IntoMap
  @StringKey("com.prirelor.features.test_flags")
  fun provideAction(): Actions.Action =
    object : Actions.Action {
      override fun newIntent(context: Context): Intent =
        Intent(
          context,
          TestFlagsActivity::class.java
        )
    }
}
