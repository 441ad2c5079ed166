/*
 * Gives Java callers static access to the shared Features instance.
 */
package com.prirelor.core.utils

import com.prirelor.core.features.Features

object FeaturesProvider {
    @JvmStatic
    fun get(): Features = Features.getInstance()
}
