package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

/** The context the readers that need one query. */
internal class ContextHolder(val context: Context)
