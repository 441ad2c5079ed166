/*
 * Lets a no-argument function stand where a NullObject-taking function is expected, ignoring the
 * argument.
 */
package com.zalmeza.android.fpjs_pro_internal

class Function0ToFunction1Adapter(val function: () -> Any?) : (NullObject) -> Any? {

    override fun invoke(nullObject: NullObject): Any? {
        return function.invoke()
    }
}
