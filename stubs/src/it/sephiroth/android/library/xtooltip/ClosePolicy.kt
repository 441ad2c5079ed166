// Stand-in for xtooltip (it.sephiroth.android.library.xtooltip.ClosePolicy), which no registry serves.
package it.sephiroth.android.library.xtooltip

/** How touches close a tooltip. The stand-in's tooltips close only through [Tooltip.dismiss]. */
class ClosePolicy private constructor() {
    companion object {
        /** Touches never close the tooltip. */
        val TOUCH_NONE = ClosePolicy()
    }
}
