/*
 * Adds an Actions.Action to the Dagger string-keyed map; looking up this key and calling newIntent
 * yields an explicit Intent for SettingsActivity, built from the given context.
 */
package com.prirelor.features.settings

import android.content.Context
import android.content.Intent
import com.prirelor.core.actions.Actions
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
class SettingsModule {
  @Provides
  @IntoMap
  @StringKey("com.prirelor.features.settings")
  fun provideAction(): Actions.Action =
    object : Actions.Action {
      override fun newIntent(context: Context): Intent =
        Intent(
          context,
          SettingsActivity::class.java
        )
    }
}
