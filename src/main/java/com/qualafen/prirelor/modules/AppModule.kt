/*
 * Gives the singleton Hilt component its app-wide objects: the application context as a plain
 * Context, which the other providers here take, a single shared RxSchedulers and PushManager, and
 * the Android and Play service handles. Only the two @Singleton methods build their object once;
 * every other binding runs its method again at each injection.
 */
package com.qualafen.prirelor.modules

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.BatteryManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.R
import com.qualafen.prirelor.push.PushManager
import com.zalmeza.android.fpjs_pro.Configuration
import com.zalmeza.android.fpjs_pro.ZalmeZa
import com.zalmeza.android.fpjs_pro.ZalmeZaFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * App-wide bindings: the application context (which the library modules take unqualified), schedulers and system
 * services.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Re-exposes the qualified application context without a qualifier, so anything asking for a
     * plain Context gets the application one, never an activity.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun provideRxSchedulers(): RxSchedulers = RxSchedulers()

    /**
     * The cast throws if the system hands back no service of that type; the audio and battery
     * lookups below work the same way.
     */
    @Provides
    fun provideNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Scoped so the PushManager constructor, which creates the channels and subscribes to the
     * topic, runs once for the component.
     */
    @Provides
    @Singleton
    fun providePushManager(userManager: UserManager, notificationManager: NotificationManager): PushManager =
        PushManager(userManager, notificationManager)

    /**
     * Unscoped: each injection asks the Play factory for a manager again.
     */
    @Provides
    fun provideAppUpdateManager(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)

    @Provides
    fun provideAudioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Provides
    fun provideBatteryManager(context: Context): BatteryManager =
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    // The device-fingerprint client of FingerprintWorker; the key and the service's address are set per build.
    @Provides
    fun provideZalmeZa(context: Context): ZalmeZa = ZalmeZaFactory(context).createInstance(
        Configuration(context.getString(R.string.fingerprint_api_key), context.getString(R.string.fingerprint_endpoint_url))
    )
}
