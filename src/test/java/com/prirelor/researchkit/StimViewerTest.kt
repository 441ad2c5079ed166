/*
 * Writes a small PNG to the cache directory and passes its file Uri to PictureActivity through the
 * FILE_URI extra. The test then checks that the exit button finishes the activity.
 */
package com.prirelor.researchkit

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.prirelor.researchkit.ui.activity.picture.PictureActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The picture viewer opens a photo taken for an answer and closes with its exit button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResearchKitTestApp::class)
class StimViewerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun pictureViewerShowsAPhotoAndCloses() {
        val photo = File(app.cacheDir, "answer.png").apply {
            // The bitmap is 4 by 4 ARGB_8888. PNG is lossless, so the quality value of 100 has no
            // effect on the output.
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val intent = Intent(app, PictureActivity::class.java).putExtra(PictureActivity.FILE_URI, Uri.fromFile(photo))
        val activity = Robolectric.buildActivity(PictureActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.btn_exit).performClick()
        // isFinishing turns true once the exit click has called finish on the activity.
        assertTrue(activity.isFinishing)
    }
}
