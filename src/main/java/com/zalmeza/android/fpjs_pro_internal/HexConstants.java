/*
 * Holds the inclusive Kotlin range 0 to 15, the sixteen hex digit values.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.ranges.IntRange;

public abstract class HexConstants {

    public static final IntRange hexDigitRange = new IntRange(0, 15);
}
