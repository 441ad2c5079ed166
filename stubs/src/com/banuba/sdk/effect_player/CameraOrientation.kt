// Stand-in for the Banuba camera-effects SDK (com.banuba.sdk.effect_player.CameraOrientation), which no registry serves.
package com.banuba.sdk.effect_player

/** Camera rotation in steps of 90 degrees, in the order callers index it. */
enum class CameraOrientation { DEG_0, DEG_90, DEG_180, DEG_270 }
