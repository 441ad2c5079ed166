/*
 * Keeps one process-wide stack of dependency sets, so nested view builds each see their own
 * palette and texts. Every push must be paired with a pop.
 */
package com.garsavex.sdk.internal

/**
 * What the SDK's views read while they are built: the colours and the texts. A host pushes its
 * dependencies before inflating the views and pops them afterwards; views read the top entry.
 */
internal class ViewDependencies(private val palette: ColorPalette, private val strings: ConsentStrings) {

    fun colorPalette(): ColorPalette = palette

    fun strings(): ConsentStrings = strings

    companion object {
        private val stack = ArrayDeque<ViewDependencies>()

        val current: ViewDependencies
            get() = stack.lastOrNull() ?: error("No ViewDependencies pushed")

        val branding: ColorPalette
            get() = current.colorPalette()

        fun palette(): ColorPalette = current.colorPalette()

        fun strings(): ConsentStrings = current.strings()

        fun push(dependencies: ViewDependencies) {
            stack.addLast(dependencies)
        }

        /**
         * Throws NoSuchElementException on an empty stack; otherwise the previous entry becomes
         * current again.
         */
        fun pop() {
            stack.removeLast()
        }
    }
}
