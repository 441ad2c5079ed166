package com.zalmeza.android.fpjs_pro_internal

/**
 * Adapts a function of [NullObject] to a function without arguments
 * */
class Function1ToFunction0Adapter(private val function: (NullObject) -> Any?) :
    () -> Any? {

    override fun invoke(): Any? {
        // Supplies the shared NullObject instance as the ignored argument.
        return function.invoke(NullObject.instance)
    }
}
