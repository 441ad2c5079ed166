/*
 * @Multibinds makes the map injectable, empty, even when no feature module adds an entry.
 */
package com.prirelor.core.actions

import dagger.Module
import dagger.multibindings.Multibinds

/**
 * Declares the map of [Actions.Action]s that the feature modules add to.
 */
@Module
abstract class ActionsModule {

    @Multibinds
    abstract fun actions(): Map<String, Actions.Action>
}
