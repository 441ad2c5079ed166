// Stand-in for the call SDK's screen capturer, which no registry serves: the served WebRTC screen capturer does the work.
package co.torvavel.internal.screen

import android.content.Intent
import android.media.projection.MediaProjection
import co.torvavel.webrtc.ScreenCapturerAndroid

class DailyScreenCapturerAndroid(mediaProjectionPermissionResultData: Intent, callback: MediaProjection.Callback) :
    ScreenCapturerAndroid(mediaProjectionPermissionResultData, callback)
