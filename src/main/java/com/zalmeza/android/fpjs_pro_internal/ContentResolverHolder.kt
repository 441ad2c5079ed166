package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver

/** The content resolver the settings readers query; null where the context has none. */
internal class ContentResolverHolder(val contentResolver: ContentResolver?)
