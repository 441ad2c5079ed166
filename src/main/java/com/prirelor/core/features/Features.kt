/*
 * Resolves feature flags for the app and, through bridges it installs, for the DK core's flags. A
 * lazily created singleton checks its own override preferences first. If there is no override, it
 * falls back to GlobalFeaturesProvider, which it reaches through a Hilt entry point. Override
 * writes and global value writes both end in notifyUpdated, so Observable listeners hear of each
 * change.
 */
package com.prirelor.core.features

import android.content.Context
import com.prirelor.core.ContextProvider
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Observable
import com.prirelor.dkcore.features.Features as DKFeatures
import com.prirelor.dkcore.features.IFeatures as DKIFeatures
import com.prirelor.dkcore.model.Missionable as DKMissionable

/**
 * Answers whether a flag is on: a local override (set on the test flags screen) wins over the
 * global value. Observers hear of every change.
 */
class Features private constructor(
    private val context: Context,
    private val global: () -> GlobalFeaturesProvider
) : Observable(), IFeatures {

    private val overrides = context.getSharedPreferences(OVERRIDES, Context.MODE_PRIVATE)

    /**
     * contains() is needed because getBoolean alone cannot tell an override set to false from no
     * override. With no key, the answer comes from the global value; with false stored, the answer
     * is false even if the global value is true.
     */
    override fun isEnabled(flag: FeatureFlag): Boolean =
        if (overrides.contains(flag.name)) overrides.getBoolean(flag.name, false)
        else global().isEnabled(flag)

    override fun isEnabled(flag: FeatureFlag, missionable: IFeatures.Missionable, missionableId: Long): Boolean =
        isEnabled(flag)

    fun getOverride(flag: FeatureFlag): Boolean? =
        if (overrides.contains(flag.name)) overrides.getBoolean(flag.name, false) else null

    /**
     * Passing null deletes the key, so the global value applies again. SharedPreferences.apply
     * updates memory before writing to disk, so the observers notified next already read the new
     * value.
     */
    fun setOverride(flag: FeatureFlag, value: Boolean?) {
        overrides.edit().apply {
            if (value == null) remove(flag.name) else putBoolean(flag.name, value)
        }.apply()
        notifyUpdated()
    }

    fun isUploadRetryEnabled(): Boolean = isEnabled(FeatureFlag.UploadRetry)

    /**
     * java.util.Observable's notifyObservers does nothing unless setChanged was called first.
     */
    fun notifyUpdated() {
        setChanged()
        notifyObservers()
    }

    /**
     * Lets this singleton, which Hilt does not inject, fetch GlobalFeaturesProvider from the
     * application's Hilt component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FeaturesEntryPoint {
        fun globalFeaturesProvider(): GlobalFeaturesProvider
    }

    companion object {
        private const val OVERRIDES = "feature_overrides"

        @Volatile
        private var instance: Features? = null

        @JvmStatic
        fun getInstance(): Features = instance ?: synchronized(this) {
            instance ?: create(ContextProvider.get()!!).also { instance = it }
        }

        private fun create(context: Context): Features {
            // The provider is fetched inside a lambda, so EntryPoints.get runs on every global
            // lookup rather than when the object is built.
            val features = Features(context) {
                EntryPoints.get(context, FeaturesEntryPoint::class.java).globalFeaturesProvider()
            }
            // The DK core's flags read the same values.
            DKFeatures.entries.forEach { dkFlag ->
                dkFlag.init(object : DKIFeatures {
                    override fun isEnabled(feature: DKFeatures) =
                        features.isEnabled(FeatureFlag.valueOf(feature.name))

                    override fun isEnabled(feature: DKFeatures, missionable: DKMissionable, missionableId: Long) =
                        isEnabled(feature)
                })
            }
            return features
        }
    }
}
