/*
 * Checks the about screen under Robolectric. The name line is the app name plus the version, the
 * device line holds the model and SDK level, and the filings view is hidden. Sharing the log zips
 * StoragePaths' input folder into StoragePaths.outputPath. The zip is offered through a chooser
 * wrapping a send intent whose stream comes from the app's file provider.
 */
package cn.garlavik.aq.pro.connector

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import k1.StoragePaths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun showsNameVersionAndDevice() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val name = about.findViewById<TextView>(R.id.name).text.toString()
        val device = about.findViewById<TextView>(R.id.device).text.toString()

        assertEquals(about.getString(R.string.app_name) + " 1.8.4", name)
        assertTrue(device.contains(Build.MODEL))
        assertTrue(device.contains(Build.VERSION.SDK_INT.toString()))
        assertEquals(View.GONE, about.findViewById<View>(R.id.filings).visibility)
    }

    @Test
    fun shareLogHandsAZipOfTheLogFolderToTheShareIntent() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val logs = File(StoragePaths.inputFolderPath())
        // An empty subfolder, a top-level file and a nested file check that the zip keeps folder
        // structure under a logs/ prefix.
        File(logs, "engine").mkdirs()
        File(logs, "app.log").writeText("started")
        File(logs, "engine/gtp.log").writeText("genmove b")

        shadowOf(about).clickMenuItem(R.id.share_log)
        var chooser: Intent? = null
        // The chooser isn't started within the click itself, so the test idles the looper and
        // polls up to 100 times, 20 ms apart (about two seconds), before giving up.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            chooser = shadowOf(about).nextStartedActivity
            if (chooser != null) break
            Thread.sleep(20)
        }

        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(about.packageName + ".fileprovider", uri.authority)
        val names = ZipFile(StoragePaths.outputPath).use { zip -> zip.entries().toList().map { it.name }.sorted() }
        // Entries are sorted before comparing because the test doesn't rely on the order the zip
        // was written in.
        assertEquals(listOf("logs/app.log", "logs/engine/gtp.log"), names)
    }
}
