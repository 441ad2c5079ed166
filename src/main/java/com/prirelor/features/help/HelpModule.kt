/*
 * Registers, under a string key in a Dagger map of Actions.Action, an action whose newIntent
 * builds an explicit Intent that opens HelpActivity from the caller's context.
 */
package com.prirelor.features.help

import android.content.Context
import android.content.Intent
import com.prirelor.core.actions.Actions
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
class HelpModule {
  @Provides
  @IntoMap
  @StringKey("com.prirelor.features.help")
  fun provideAction(): Actions.Action =
    object : Actions.Action {
      override fun newIntent(context: Context): Intent =
        Intent(
          context,
          HelpActivity::class.java
        )
    }
}
