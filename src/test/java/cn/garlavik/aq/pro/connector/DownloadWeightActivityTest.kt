/*
 * Tests the weight download screen: which weights from the Bmob table it lists for the device's
 * hardware, and what a download does. Before each test the table is emptied, the hardware is set
 * to "qcom" and a local HTTP server is started that serves one weight file. The tests insert rows
 * with `weight`, open the screen with `open`, and read each row's name or press its action button.
 * `waitFor` polls until the background download's file or toast appears.
 */
package cn.garlavik.aq.pro.connector

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.v3.BmobStore
import cn.garlavik.app.pro.connector.R
import cn.garlavik.aq.pro.connector.manager.EngineWeight
import cn.garlavik.aq.pro.connector.manager.TFKataWeight
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress

/** The weight list from the Bmob table, and the download of a weight. */
@RunWith(RobolectricTestRunner::class)
class DownloadWeightActivityTest {

    /**
     * Binding to port 0 on the loopback address lets the system choose a free port. The download
     * test reads that port back through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Before
    fun setUp() {
        // The static store is emptied so that rows inserted by an earlier test don't show up in
        // this test's list.
        BmobStore.clear()
        ShadowBuild.setHardware("qcom")
        // Only this path returns a body. A weight whose URL points anywhere else gets no file from
        // this server.
        server.createContext("/weights/b6.bin.gz") { exchange ->
            val body = "kata weights".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * The default URL is on port 1, not the test server's port, so a weight inserted without a url
     * fails to download. The version defaults to 2.
     */
    private fun weight(name: String, hardware: String?, version: Int = 2, url: String = "http://127.0.0.1:1/$name.bin.gz") =
        BmobStore.insert(TFKataWeight().also {
            it.name = name; it.hardware = hardware; it.version = version; it.url = url; it.blocks = "b6"
        })

    private fun open(): RecyclerView {
        val activity = Robolectric.buildActivity(DownloadWeightActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Measuring and laying out at a phone-sized area makes the RecyclerView create its row
        // views. Without a layout pass, childCount stays 0 and names() returns an empty list.
        return activity.findViewById<RecyclerView>(R.id.table).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
    }

    private fun RecyclerView.names() = (0 until childCount).map {
        // The row text holds the name followed by two spaces and more text, so the part before the
        // first "  " is the name.
        getChildAt(it).findViewById<TextView>(R.id.weight_name).text.toString().substringBefore("  ")
    }

    @Test
    fun theListShowsTheWeightsForThisHardware() {
        weight("any", null)
        weight("snapdragon", "qcom")
        weight("kirin", "kirin")
        weight("future", null, version = 4)
        // "kirin" is left out because its hardware doesn't match "qcom", and "future" is left out
        // because of its version 4. The hardware-specific "snapdragon" comes before the
        // hardware-free "any".
        assertEquals(listOf("snapdragon", "any"), open().names())
    }

    @Test
    fun aDownloadWritesTheWeightFileAndAFailedOneSaysSo() {
        weight("b6", "", url = "http://127.0.0.1:${server.address.port}/weights/b6.bin.gz")
        weight("gone", "")
        val list = open()
        val activity = list.context as DownloadWeightActivity
        // The adapter lists "gone" before "b6", so child 0 is "gone" and child 1 is "b6".
        val (gone, b6) = activity.weightAdapter.items.map { it as EngineWeight }

        list.getChildAt(1).findViewById<Button>(R.id.weight_action).performClick()
        // The download runs off the main thread, so the test polls for the file rather than
        // checking it right after the click.
        waitFor { File(b6.filePath).exists() }
        assertEquals("kata weights", File(b6.filePath).readText())
        assertEquals(File(activity.getExternalFilesDir(null), "weights/b6.bin.gz").path, b6.filePath)
        waitFor { ShadowToast.getTextOfLatestToast()?.contains(b6.filePath) == true }

        list.getChildAt(0).findViewById<Button>(R.id.weight_action).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.weight_download_failed) }
        assertFalse(File(gone.filePath).exists())
        // A failed download leaves neither the weight file nor its ".part" file behind.
        assertFalse(File(gone.filePath + ".part").exists())
    }
}
