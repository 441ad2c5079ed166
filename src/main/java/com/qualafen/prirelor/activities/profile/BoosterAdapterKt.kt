/*
 * Maps a Booster's state and icon name to the drawable and string resource ids that BoosterAdapter
 * shows in each row.
 */
@file:JvmName("BoosterAdapterKt")

package com.qualafen.prirelor.activities.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prirelor.dkcore.model.boosters.Booster
import com.qualafen.prirelor.R

@DrawableRes
fun Booster.image(): Int {
    // Complete ignores the icon name, and for UnStarted or Started the icon string picks the
    // drawable; any name not listed falls back to the demographics icon, so "ic_booster_work"
    // gives ic_booster_work while an unknown name gives ic_booster_demographics.
    return when (state) {
        Booster.BoosterState.UnStarted, Booster.BoosterState.Started -> {
            when (icon) {
                "ic_booster_devices" -> R.drawable.ic_booster_devices
                "ic_booster_subscriptions" -> R.drawable.ic_booster_subscriptions
                "ic_booster_shopping" -> R.drawable.ic_booster_shopping
                "ic_booster_apps" -> R.drawable.ic_booster_apps
                "ic_booster_work" -> R.drawable.ic_booster_work
                else -> R.drawable.ic_booster_demographics
            }
        }
        Booster.BoosterState.Complete -> R.drawable.ic_booster_complete
    }
}

@StringRes
fun Booster.subtitle(): Int {
    // Returns a resource id, not text; callers turn it into text with Context.getString, as
    // BoosterViewHolder.bind does.
    return when (state) {
        Booster.BoosterState.UnStarted -> R.string.profile_boosters_subtitle_not_started
        Booster.BoosterState.Started -> R.string.profile_boosters_subtitle_started
        Booster.BoosterState.Complete -> R.string.profile_boosters_subtitle_finished
    }
}
