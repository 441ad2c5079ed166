/*
 * Reads three device identifiers, each through its own holder and a reader function. The first
 * comes from the secure settings, the second from the settings provider via AndroidIdReader, and
 * the third from a DRM module session.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.media.MediaDrm
import android.os.Build
import android.provider.Settings
import java.util.UUID

/** Where the device's three ids are read: the secure settings, the services' settings provider, the DRM module. */
internal class IdentifierSources(
    val first: ContentResolverHolder,
    val second: ContentResolverHolder3,
    val third: DrmIdSource,
)

/** The Widevine DRM module, whose device id survives a reset of the app's data. */
internal class DrmIdSource(val schemeUuid: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"))

/** The device's Android id. */
internal class FirstIdReader(private val source: ContentResolverHolder) : () -> String? {
    /**
     * Throws when the holder's resolver is null; the id itself is null when the setting is unset.
     */
    override fun invoke(): String? = Settings.Secure.getString(source.contentResolver!!, Settings.Secure.ANDROID_ID)
}

/** The id the services' settings provider holds, as hex. */
internal class SecondIdReader(private val source: ContentResolverHolder3) : () -> String {
    /**
     * A missing id becomes NoSuchElementException rather than null, so callers see a failure.
     */
    override fun invoke(): String = AndroidIdReader(source).invoke() ?: throw NoSuchElementException()
}

/** The DRM module's device id, as hex. */
internal class ThirdIdReader(private val source: DrmIdSource) : () -> String? {
    override fun invoke(): String? {
        val drm = MediaDrm(source.schemeUuid)
        return try {
            // Each byte prints as two lowercase hex digits; %02x formats a Byte's unsigned bits,
            // so -1 gives ff.
            drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID).joinToString("") { "%02x".format(it) }
        } finally {
            // The finally block frees the DRM session even when the read throws. close() exists
            // from Android P; older systems use release().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                drm.close()
            } else {
                @Suppress("DEPRECATION")
                drm.release()
            }
        }
    }
}
