package com.zalmeza.android.fpjs_pro_internal

/** Sets the slot's value, as a block given to [BlockingRunner.runBlocking] resumes its caller. */
internal operator fun AwaitableResult.invoke(value: Any?) = setValue(value)
