/*
 * Provides AudioSwitch built on the application context; the provider has no scope, so each
 * injection builds a new instance.
 */
package com.qualafen.prirelor.features.live.incall.daily

import android.content.Context
import com.twilio.audioswitch.AudioSwitch
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DailyModule {

    @Provides
    fun provideAudioSwitch(@ApplicationContext context: Context): AudioSwitch = AudioSwitch(context)
}
