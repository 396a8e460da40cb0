package cn.garlavik.aq.pro.connector

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.media.projection.IMediaProjection
import android.os.Binder
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.AppUtil
import cn.garlavik.analysis.pro.connector.core.AhQConnectService
import cn.garlavik.aq.pro.connector.core.Frames
import cn.garlavik.aq.pro.connector.core.MirroredImageShadow
import cn.garlavik.aq.pro.connector.core.RgbaBitmapShadow
import cn.garlavik.aq.pro.connector.util.widget.LocateBoardView
import cn.garlavik.projection.service.MediaProjectionService
import katago.StandInHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import v3.AppHelper
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * The connector from the action button: screen capture, the board located on the screen, frames
 * recognised, the game followed and sent to the engine, and the best move tapped back. Frames are
 * drawn on the screen capture's image reader; the tests go on behind the licence check
 * (connectEngine). The screen is the board drawn alone, unless a test gives it another size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w380dp-h380dp-mdpi", shadows = [RgbaBitmapShadow::class, MirroredImageShadow::class])
class CaptureTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var service: MediaProjectionService

    // stones of the drawn position: black's last move (marked) at Q4, white to play
    private val position = listOf(Triple(3, 15, 1), Triple(15, 3, -1), Triple(2, 2, -1), Triple(15, 15, 1))

    @After
    fun stop() {
        if (::main.isInitialized) main.connector.stop()
    }

    /** The action button, the capture consent granted and the capture service bound. */
    private fun capture() {
        StandInHost.install(app)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        ShadowLooper.idleMainLooper()
        service = Robolectric.buildService(MediaProjectionService::class.java).create().get()
        // As on a device, unbinding calls no onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(main, MediaProjectionService::class.java),
            ComponentName(app, MediaProjectionService::class.java), service.onBind(Intent()))
        main.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        val consent = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, Intent().putExtras(Bundle().apply {
            putBinder(android.media.projection.MediaProjectionManager.EXTRA_MEDIA_PROJECTION, projectionToken())
        }))
        ShadowLooper.idleMainLooper()
    }

    /** What the system hands back with the consent: a valid projection that starts and stops. */
    private fun projectionToken(): Binder {
        val projection = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMediaProjection::class.java)) { _, method, _ ->
            when (method.returnType) {
                java.lang.Boolean.TYPE -> true
                Integer.TYPE -> 0
                else -> null
            }
        } as IMediaProjection
        return object : Binder() {
            override fun queryLocalInterface(descriptor: String) = projection
        }
    }

    private fun locateWindow(): View = main.locateBoardState!!.view

    /** The board followed from here on (past the licence check). */
    private fun connect() {
        main.connectEngine()
        waitFor("the engine") { main.connector.session.analyser.heartbeat.engineReady }
    }

    /** The frame on the screen, which the virtual display posts to the image reader. */
    private fun frame(frame: Bitmap) {
        MirroredImageShadow.screen = frame
        val surface = service.imageReader!!.surface
        surface.unlockCanvasAndPost(surface.lockCanvas(null))
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
    }

    private fun stones() = main.connector.session.analyser.analyser.board.stones
        .map { Triple(it.intersection.x, it.intersection.y, it.color.toInt()) }.toSet()

    private fun log() = main.findViewById<TextView>(R.id.log_view).text.toString()

    private fun waitFor(what: String, condition: () -> Boolean) =
        cn.garlavik.aq.pro.connector.waitFor(what, { "; log: ${log()}" }, condition)

    /** Drags each corner of the locate window onto the board drawn at (left, top), then OK. */
    private fun locate(left: Int, top: Int) {
        val view = locateWindow()
        view.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 540, 960)
        val board = view.findViewById<LocateBoardView>(R.id.locate_board_view)
        for ((i, target) in Frames.corners(left, top).withIndex()) {
            val corner = board.corners[i]
            val time = SystemClock.uptimeMillis()
            board.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, corner.x, corner.y, 0))
            // a corner follows the finger at half speed
            board.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE,
                2 * target.x - corner.x, 2 * target.y - corner.y, 0))
        }
        view.findViewById<View>(R.id.locate_reset).performClick()
    }

    @Test
    fun aFrameOfABoardGivesThePositionItHolds() {
        capture()
        // the capture service runs in the foreground
        assertEquals(10086, shadowOf(service).lastForegroundNotificationId)
        assertEquals(main.getString(R.string.notification_title), shadowOf(service).lastForegroundNotification
            .extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        locateWindow().findViewById<View>(R.id.locate_cancel).performClick()
        connect()
        frame(Frames.frame(380, 380, 0, 0, position, marked = 15 to 15))

        assertEquals(position.toSet(), stones())
        assertEquals(-1, main.connector.session.analyser.analyser.board.nextColor.toInt())
    }

    @Test
    fun theNextMoveOnTheScreenGoesToTheEngineAndItsAnalysisComesBack() {
        capture()
        locateWindow().findViewById<View>(R.id.locate_cancel).performClick()
        connect()
        frame(Frames.frame(380, 380, 0, 0, position, marked = 15 to 15))
        frame(Frames.frame(380, 380, 0, 0, position + Triple(16, 2, -1), marked = 16 to 2))

        waitFor("white's move") { log().contains("> play w R17") }
        val state = main.connector.session.analyser.heartbeat.state
        waitFor("black's analysis") { state.color.toInt() == 1 && state.moves.isNotEmpty() }
    }

    @Test
    fun closingTheMainScreenClosesTheLocateWindow() {
        capture()
        val window = locateWindow()
        assertTrue(window.isAttachedToWindow)
        screen.destroy()
        ShadowLooper.idleMainLooper()

        assertFalse(window.isAttachedToWindow)
    }

    @Test
    @Config(qualifiers = "w540dp-h960dp-mdpi")
    fun cornersPlacedInTheLocateWindowAreWhereTheBoardIsRead() {
        capture()
        locate(80, 290)
        assertNull(main.locateBoardState)
        connect()
        frame(Frames.frame(540, 960, 80, 290, position, marked = 15 to 15))

        assertEquals(position.toSet(), stones())
    }

    @Test
    @Config(qualifiers = "w540dp-h960dp-mdpi")
    fun onAnUnregisteredDeviceTheLocateOkLeavesTheEngineUnstarted() {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4")
        capture()
        locate(80, 290)

        // the registration query is refused: no engine, the button stays usable
        assertFalse(main.active)
        assertFalse(main.connector.started)
        assertNull(main.connector.session.analyser.heartbeat.engine)
        assertTrue(main.actionButton.isEnabled)
    }

    @Test
    @Config(qualifiers = "w540dp-h960dp-mdpi")
    fun withAutoPlayCheckedTheBestMoveIsTappedAtItsPointOnTheScreen() {
        val service = Robolectric.buildService(AhQConnectService::class.java).create().get()
        service.onServiceConnected()
        capture()
        locate(80, 290)
        connect()
        assertTrue(main.checkBox!!.isChecked)
        frame(Frames.frame(540, 960, 80, 290, position, marked = 15 to 15))

        // with the default thresholds the move waits until the analysis has run 5 s
        waitFor("the tap") { shadowOf(service).gesturesDispatched.isNotEmpty() }
        val path = shadowOf(service).gesturesDispatched[0].description().getStroke(0).path
        val tap = RectF().also { path.computeBounds(it, true) }
        val best = main.connector.session.analyser.heartbeat.state.moves[0]
        assertEquals(-1, best.mColor.toInt())
        val point = AppHelper.coordinateToIntersection(best.mCoordinate, 19)
        assertEquals(80f + point.x * 20 + 10, tap.left, 0.5f)
        assertEquals(290f + point.y * 20 + 10, tap.top, 0.5f)
    }

    @Test
    fun aFrameWithoutABoardLeavesTheGameAsItWas() {
        capture()
        locateWindow().findViewById<View>(R.id.locate_cancel).performClick()
        connect()
        frame(Frames.frame(380, 380, 0, 0, position, marked = 15 to 15))
        val read = main.connector.session.connector.lastTime

        frame(Bitmap.createBitmap(IntArray(380 * 380) { 0xFF808080.toInt() }, 380, 380, Bitmap.Config.ARGB_8888))
        assertTrue(main.connector.session.connector.lastTime > read)
        assertEquals(position.toSet(), stones())
    }
}
