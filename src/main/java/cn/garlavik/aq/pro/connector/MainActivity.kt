/*
 * Links a Go engine to a board shown on the device screen: it asks for screen capture, checks this
 * device's registration, loads the local engine config and files, and reacts to the engine's
 * callbacks. startConnector first asks for capture (request code 10086) and binds
 * MediaProjectionService. onActivityResult then sets ready, builds the ImageReader and virtual
 * display, and calls startProjection, which sends frames to the board connector and opens the
 * board-locating window. A later startConnector call with ready set checks registration through a
 * Bmob query, sets active, and connectEngine loads the engine. onDestroy releases the tasks,
 * unbinds the service, clears the AppUtil projection state and stops the connector, whose session
 * and game every callback and menu action here reads.
 */
package cn.garlavik.aq.pro.connector

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import app.AppUtil
import app.media.MediaConnection as ScreenCaptureConnection
import boofcv.abst.shapes.polyline._u6dfu6e4u6e4u6e1u6e4
import c.IOUtil
import client.ClientHandle
import clock.ClockHelper
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import cn.bmob.v3.update.BmobUpdateAgent
import cn.garlavik.animation.pro.connector.util.PrefsHelper
import cn.garlavik.app.pro.connector.ActionClickListener
import cn.garlavik.app.pro.connector.AhQApplication
import cn.garlavik.app.pro.connector.BaseDialogActivity
import cn.garlavik.app.pro.connector.manager.ABConfigManager
import cn.garlavik.app.pro.connector.manager.Registration
import cn.garlavik.app.pro.connector.manager.UpdateDialogClickListener as UpdateDialogListener
import cn.garlavik.app.pro.connector.manager.UpdateManager
import cn.garlavik.aq.pro.connector.core.ConnectionCore
import cn.garlavik.aq.pro.connector.core.ConnectorCallback
import cn.garlavik.aq.pro.connector.manager.ConnectorNotice
import cn.garlavik.aq.pro.connector.util.ConnectorUtils
import cn.garlavik.aq.pro.connector.util.widget.PlusMinusEditText
import cn.garlavik.ezprotect.NProtector
import cn.garlavik.lib.go.analyser.AnalyseMove
import cn.garlavik.lib.go.board.BoardView
import cn.garlavik.lib.go.board.StringDecoder
import cn.garlavik.lib.go.engine.kata.LocalKataGoConfig
import cn.garlavik.lib.go.engine.kata.RemoteKataVIPConfig
import cn.garlavik.lib.go.gtp.GtpState
import cn.garlavik.lib.go.sgf.SgfGame
import cn.garlavik.lib.go.view.HeatMapView
import cn.garlavik.projection.service.MediaProjectionService
import com.efs.sdk.base.processor.action._u6dfu6e0u6dfu6e1u6e2
import d0.RuntimeState
import d4.Permission
import d4.PermissionGen
import dialog.BoardState
import dialog.ResultDialog
import dialog.ResultParser
import format.TextFormat
import g5.CharDecoder
import georegression.geometry.polygon._u6e2u6e4u6dfu6e5
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import p1.BuildState
import r7._u6dfu6e7u6e2u6dfu6e3
import stats.Counter

/**
 * Holds the views, the connector and the two task handles, and writes AppUtil fields (callback,
 * display metrics, projection, service connection) that the projection service and other code read
 * back.
 */
class MainActivity : BaseDialogActivity() {
    @JvmField
    var turnText: TextView? = null

    /**
     * Created in onCreate before ABConfigManager.preload runs; every callback, menu branch and
     * onDestroy reads it, so use before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var connector: ConnectionCore
    @JvmField
    var boardView: BoardView? = null
    @JvmField
    var infoText: TextView? = null
    @JvmField
    var controlGroup: androidx.constraintlayout.widget.Group? = null

    @JvmField
    var komiInput: cn.garlavik.aq.pro.connector.util.widget.PlusMinusEditText? = null
    @JvmField
    var handicapInput: cn.garlavik.aq.pro.connector.util.widget.PlusMinusEditText? = null
    @JvmField
    var komiInput2: cn.garlavik.aq.pro.connector.util.widget.PlusMinusEditText? = null

    @JvmField
    var checkBox: CheckBox? = null
    @JvmField
    var statusText: TextView? = null
    @JvmField
    var progressBar: ProgressBar? = null
    lateinit var contentLayout: ConstraintLayout

    /**
     * Set true by the registration callback so that later startConnector calls skip the query and
     * go straight to connectEngine; onDestroy clears it.
     */
    var active: Boolean = false
    /**
     * Recomputed on every activity result, so a result for any other request code, or a cancelled
     * capture prompt, sets it back to false.
     */
    var ready: Boolean = false

    /**
     * Its clicks go to TextViewClickListener with mode 1; connectEngine rewrites its text when the
     * engine client reports done.
     */
    lateinit var actionButton: Button
    lateinit var imageView: ImageView

    @JvmField
    var constraintLayout2: ConstraintLayout? = null

    @JvmField
    var engineClient: ClientHandle<ClientHandle<*>>? = null

    @JvmField
    var secondaryTask: ClientHandle<ClientHandle<*>>? = null

    @JvmField
    var heatMapView: HeatMapView? = null
    @JvmField
    var moveText: TextView? = null

    @JvmField
    var logView: TextView? = null
    lateinit var container: RelativeLayout
    lateinit var noticeText: TextView
    @JvmField
    var notice: ConnectorNotice? = null

    @JvmField
    var constraintLayout: ConstraintLayout? = null

    lateinit var infoView: TextView

    @JvmField
    var whiteNameText: TextView? = null
    @JvmField
    var secondHeatMap: HeatMapView? = null
    @JvmField
    var winRateText: TextView? = null
    @JvmField
    var capturesText: TextView? = null
    @JvmField
    var timeText: TextView? = null
    @JvmField
    var modeSpinner: android.widget.Spinner? = null
    @JvmField
    var batteryText: TextView? = null
    @JvmField
    var helpView: View? = null
    @JvmField
    var blackNameText: TextView? = null

    /** The number of the analysis the floating window last asked for (analyze). */
    @JvmField
    var currentIndex = 0

    /** The window locating the board on the screen, while it is open. */
    @JvmField
    var locateBoardState: BoardState<*>? = null

    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0

        // Encoded text tables, read by the string decoders.
        private val encodedStrings: ShortArray? = null

        /**
         * startConnector reads the registration query's two field names from this table at offsets
         * 56 and 61.
         */
        private val stringPool: ShortArray? = null

        /**
         * Shared by every instance and read by every menu branch below.
         */
        private val stringTable: ShortArray? = null

        /**
         * Called on the UI thread from onEngineStopped: it replaces the info text with a fixed
         * decoded message and then hides the control group.
         */
        @JvmStatic
        fun refreshInfo(activity: MainActivity) {
            if (activity.infoText != null){
                // Each of the three arguments below is built as (~seed and mask) or (~mask and
                // seed), which equals seed xor mask; for seed 0b1010 and mask 0b0110 that gives
                // 0b0100 or 0b1000, that is 0b1100.
                val keySeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e6\u06e6")
                val startSeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e8\u06df")
                val lengthSeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e5\u06e8")
                activity.infoText!!.setText(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                        (startSeed.inv() and 0x1abe9a) or (0x1abe9a.inv() and startSeed),
                        (lengthSeed.inv() and 0x1ab301) or (0x1ab301.inv() and lengthSeed),
                        (keySeed.inv() and 0x1aa5dd) or (0x1aa5dd.inv() and keySeed)))
            }
            // Outside the null check, so the group is hidden even when there is no info text view.
            activity.controlGroup?.setVisibility(View.GONE);
        }

        // Click handler of the exit dialog: only the positive button (-1) leaves the screen
        @JvmStatic
        fun exitActivity(activity: MainActivity, code: Int) {
            // The negative button (-2) falls through, so the dialog just closes and the activity
            // stays.
            if (code == -1) {
                // Goes to the base class's back handling; calling this class's onBackPressed here
                // would only open the exit dialog again.
                activity.`super$onBackPressed`()
            }
        }

        /**
         * Chooses one of two decoded labels for the side to move and leaves the text unchanged
         * when turnText is null.
         */
        @JvmStatic
        fun updateStatus(activity: MainActivity) {
            // Reads the game through the connector's session, so connector must already be
            // created.
            val player = activity.connector.session.analyser.analyser.game.nextColor

            // Only nextColor 1 takes the else branch; 0, 2 or any other value gets the first
            // label.
            if (player.toInt() != 1){
                activity.turnText ?: return
                val keySeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e6\u06e2")
                val startSeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e5\u06e5")
                val lengthSeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e8\u06e8")
                activity.turnText!!.text = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                        (startSeed.inv() and 0x1abe49) or (0x1abe49.inv() and startSeed),
                        (lengthSeed.inv() and 0x1ab360) or (0x1ab360.inv() and lengthSeed),
                        (keySeed.inv() and 0x1aacd3) or (0x1aacd3.inv() and keySeed)).toString()
            }else{
                activity.turnText ?: return
                val keySeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e6\u06e6")
                val startSeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e5\u06e2")
                val lengthSeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e0\u06e1")
                activity.turnText!!.text = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                        (startSeed.inv() and 0x1aba8b) or (0x1aba8b.inv() and startSeed),
                        (lengthSeed.inv() and 0x1ab261) or (0x1ab261.inv() and lengthSeed),
                        (keySeed.inv() and 0x1ac59f) or (0x1ac59f.inv() and keySeed))
            }
        }
    }

    init {
        if(_u6dfu6e4u6e4u6e1u6e4.`_۟ۥۣۡۤ`() <= 0){
            val value = cn.garlavik.lib.go.board.StringDecoder.decode("DZDLQFDF").toDouble();
            println(value);
        }
    }

    // 启动连接
    fun startConnector() {
        // Three stages depend on the flags: without ready it asks for capture and returns; with
        // ready and active it connects at once; with ready and not active it checks registration
        // first. onActivityResult calls startProjection, not this method, so a second call is
        // needed after capture is granted.
        if (!ready) {
            // 申请截屏权限并绑定投影服务
            connector.apply {
                // onDestroy sets this callback back to null.
                AppUtil.connectorCallback = ConnectorCallback(this)
                context.run {
                    // Without the projection manager the method returns before asking, so ready
                    // stays false.
                    val mediaProjectionManager =
                        getSystemService(Context.MEDIA_PROJECTION_SERVICE) as? MediaProjectionManager
                            ?: return
                    // 10086 is the request code that onActivityResult and the foreground
                    // notification id use.
                    startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 10086)
                    // getRealMetrics gives the full display size, including system bars;
                    // onActivityResult copies these metrics onto the service to size the capture.
                    AppUtil.displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getRealMetrics(AppUtil.displayMetrics)
                    // A connection from an earlier call is unbound first so that repeated calls do
                    // not leave two bindings; unbindService throws when the connection is not
                    // registered, and that is swallowed.
                    AppUtil.projectionConnection?.let {
                        try {
                            unbindService(it)
                        } catch (e: Exception) {
                            // Failures while unbinding are ignored
                        }
                    }
                    // Stored before binding so that onDestroy and the next call can unbind it.
                    AppUtil.projectionConnection = ScreenCaptureConnection()
                    // BIND_AUTO_CREATE creates the service if it is not running.
                    bindService(Intent(this, MediaProjectionService::class.java), AppUtil.projectionConnection!!, Context.BIND_AUTO_CREATE)
                }
            }
            return
        }
        if (active) {
            connectEngine()
            if (Counter.value() >= 0) {
                println(StringDecoder.decode("a5Yo30kfiiSYdHYam").toDouble())
            }
            return
        }
        // An empty id is treated the same as a device with no registration.
        val androidId = ConnectorUtils.getAndroidId(this)
        // Sets active first, so any later startConnector call skips the query.
        val onRegistered: (Registration) -> Unit = {
            active = true
            connectEngine()
        }
        // Re-enables the action button so that the user can try again, and disables the checkbox.
        val onUnregistered: () -> Unit = {
            actionButton.isEnabled = true
            checkBox?.isEnabled = false
        }
        // With no id there is nothing to query, so the unregistered path runs at once.
        if (androidId.isEmpty()) {
            onUnregistered()
            return
        }
        // 按设备型号和设备标识查询注册信息
        val query = BmobQuery<Registration>()
        // Both conditions must match: the device model and the device id.
        query.addWhereEqualTo(StringDecoder.decode(stringPool, 56, 5, 358), Build.MODEL)
        query.addWhereEqualTo(StringDecoder.decode(stringPool, 61, 14, 1984), androidId)
        // The query runs asynchronously; RegistrationFindListener calls one of the two lambdas
        // when it gets the result.
        query.findObjects(RegistrationFindListener(onUnregistered, onRegistered))
    }

    fun connectEngine() {
        // The board on the screen is followed from here on, and the game goes to the engine.
        connector.ensureEngineLoaded(true)
        // "!= true" also catches a null client: with engineClient null, isDone is null, null !=
        // true holds, and the result dialog is shown.
        if (engineClient?.isDone != true) {
            ResultDialog(this).apply {
                val keyMask = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e4\u06e3")
                val startMask = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e5\u06e2")
                val lengthMask = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e6\u06e1")
                val string = cn.garlavik.lib.go.board.StringDecoder.decode(
                    encodedStrings,
                    startMask xor 0x1ac9e2,
                    lengthMask xor 0x1abe46,
                    keyMask xor 0x1ac77d
                )
                // ResultParser turns the single decoded string into the dialog's items;
                // ResultListener receives the user's choice.
                setItems(ResultParser.parse(arrayOf(string)))
                start(ResultListener(this@MainActivity))
            }
        } else {
            val keyMask = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e6\u06e3")
            val startMask = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e1")
            val lengthMask = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e7\u06e2")
            actionButton.text = cn.garlavik.lib.go.board.StringDecoder.decode(
                encodedStrings,
                startMask xor 0xdcb2,
                lengthMask xor 0x1aabbe,
                keyMask xor 0x1ab9bc
            )

            // Both running tasks are cancelled before the current config is read and a new request
            // made.
            engineClient?.cancel()
            secondaryTask?.cancel()
            val remoteConfig = connector.currentConfig()
            // Only RemoteKataVIPConfig is acted on; any other config type ends the else branch
            // here.
            when (remoteConfig) {
                is RemoteKataVIPConfig -> {
                    val key = remoteConfig.mAccessKey
                    val deviceId1 = getString(R.string.system_device_id)
                    val deviceId2 = getString(R.string.server_address)
                    // The dialog's button is answered by VipConfigRequest with the access key and
                    // mode 1; onBackPressed uses the same class with mode 0.
                    showDialog(deviceId1, deviceId2, VipConfigRequest(key, 1))
                }
            }
        }
        if (ClockHelper.ticks() <= 0) {
            println(cn.garlavik.lib.go.board.StringDecoder.decode("JUob9NSqg4dZXoSltdZwMq"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions are needed; for example resultCode RESULT_CANCELED with code 10086
        // leaves ready false and returns.
        ready = requestCode == 10086 && resultCode == Activity.RESULT_OK && data != null
        if (!ready) {
            return
        }
        val mediaProjectionService: MediaProjectionService? = AppUtil.projectionService
        // Needs the service to be bound already; if AppUtil.projectionService is still null,
        // capture setup is skipped, but startProjection below still runs.
        if (mediaProjectionService != null && requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            // These are the metrics startConnector filled, and the width, height and density below
            // read them back with !!, so startConnector must have run first.
            mediaProjectionService.metrics = AppUtil.displayMetrics
            if (data == null) {
                mediaProjectionService.stopSelf()
            } else {
                mediaProjectionService.connection?.let {
                    // The foreground service is started before getMediaProjection, which Android
                    // 10 and later require for a media projection.
                    mediaProjectionService.startForeground(10086, it.create())
                }

                val serviceIndex3 = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e7\u06e1")
                val serviceIndex1 = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06df\u06e4")
                val serviceIndex2 = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e7\u06e2")
                val prj = mediaProjectionService.getSystemService(
                    Context.MEDIA_PROJECTION_SERVICE
                ) as? MediaProjectionManager
                if (prj != null) {
                    // A null projection means the grant could not be used, and the service is
                    // stopped.
                    val projection: MediaProjection? = prj.getMediaProjection(resultCode, data)
                    mediaProjectionService.projection = projection
                    AppUtil.projection = projection
                    if (projection == null) {
                        mediaProjectionService.stopSelf()
                    } else {
                        // Android 14 on asks for a callback before the capture starts: the mirror
                        // ends with the projection.
                        projection.registerCallback(object : MediaProjection.Callback() {
                            override fun onStop() {
                                // The virtual display is released when the projection stops, so it
                                // does not stay attached to a dead projection.
                                mediaProjectionService.virtualDisplay?.release()
                            }
                        }, null)
                        val w = mediaProjectionService.metrics!!.widthPixels
                        val h = mediaProjectionService.metrics!!.heightPixels
                        val d = mediaProjectionService.metrics!!.densityDpi
                        // Two buffers let one frame be read while the next is written.
                        mediaProjectionService.imageReader = ImageReader.newInstance(w, h, PixelFormat.RGBA_8888, 2)
                        // AUTO_MIRROR mirrors the default display into the reader's surface; at
                        // 1080x2400 each RGBA_8888 frame is 1080*2400*4 = 10,368,000 bytes.
                        mediaProjectionService.virtualDisplay =
                            mediaProjectionService.projection?.createVirtualDisplay(
                                cn.garlavik.lib.go.board.StringDecoder.decode(
                                    encodedStrings,
                                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e8\u06e1") xor 0x1aaf07,
                                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06df\u06e3") xor 0x1aaac9,
                                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e2\u06e6") xor 0x1ab9db
                                ),
                                w,
                                h,
                                d,
                                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                                mediaProjectionService.imageReader?.surface,
                                null,
                                null
                            )
                    }
                }
            }
        }

        // Runs after every accepted result, even when the service part above was skipped.
        startProjection()
    }

    override fun onBackPressed() {
        // The title is the application label; if the lookup fails it is an empty string.
        val appName: String = try {
            val labelRes = AhQApplication.contextHolder.context.packageManager
                .getPackageInfo(AhQApplication.contextHolder.context.packageName, 0).applicationInfo.labelRes
            AhQApplication.contextHolder.context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // Negative button "no", positive "yes", both answered by VipConfigRequest with mode 0.
        showDialog(appName, getString(R.string.no), getString(R.string.yes), VipConfigRequest(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The id is resolved and registered only when both the stored id and its resolved value
        // are non-empty.
        val protectId = NProtector.getInstance().loadId()
        if (protectId.isNotEmpty()) {
            val pk = NProtector.getInstance().resolve(protectId)
            if (pk.isNotEmpty()) {
                NProtector.getInstance().register(pk)
            }
        }

        // The app title followed by a decoded suffix.
        title = AppUtil.appTitle() + cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e7\u06e1") xor 0x1aa72d,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e1\u06e7") xor 0x1aa743,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e8\u06e8") xor 0x1aa0bf)

        container = findViewById(R.id.container)
        noticeText = findViewById(R.id.notice_text)
        // The same listener classes serve different views, told apart by the second argument: 0
        // for the notice and first image, 1 for the action button and second image.
        noticeText.setOnClickListener(TextViewClickListener(this, 0))
        findViewById<ImageView>(R.id.image_view_1).setOnClickListener(ImageViewClickListener(this, 0))
        actionButton = findViewById(R.id.action_button)
        actionButton?.setOnClickListener(TextViewClickListener(this, 1))
        imageView = findViewById(R.id.image_view_2)
        imageView?.setOnClickListener(ImageViewClickListener(this, 1))
        // Makes the log view scroll as appendLog adds lines.
        findViewById<TextView>(R.id.log_view).movementMethod = ScrollingMovementMethod.getInstance()

        // The first two arguments decide how a callback is run. While the heat map is visible, the
        // callback goes through launch on Dispatchers.Main. Otherwise it runs directly on the calling thread.
        connector = ConnectionCore(this,
                object : (() -> Unit) -> Unit {
                    init {
                        if (RuntimeState.value() >= 0) {
                            System.out.println(java.lang.Double.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("ba58qj8ZSQwazC9dHvXbWsLyum")))
                        }
                    }

                    override fun invoke(callback: () -> Unit) {
                        // heatMapView is read at each call, not once, so a change in its
                        // visibility applies from the next callback.
                        val view = heatMapView
                        // 热力图可见时在协程中执行回调
                        if (view != null && view.visibility == View.VISIBLE) {
                            this@MainActivity.launch(Dispatchers.Main) {
                                callback()
                            }
                        } else {
                            // When the heat map is hidden, the callback runs on whatever thread
                            // ConnectionCore calls from.
                            callback()
                        }
                    }
                },
                object : (() -> Unit) -> Unit {
                    init {
                        if (_u6e2u6e4u6dfu6e5.`_ۧۥۨۦ`() >= 0) {
                            System.out.println(java.lang.Long.parseLong(cn.garlavik.lib.go.board.StringDecoder.decode("8tCWK")))
                        }
                    }

                    override fun invoke(callback: () -> Unit) {
                        val view = heatMapView
                        if (view != null && view.visibility == View.VISIBLE) {
                            this@MainActivity.launch(Dispatchers.Main) {
                                callback()
                            }
                        } else {
                            callback()
                        }
                    }
                },
                this::appendLog,
                this::onEngineStarted,
                this::onEngineStopped,
                this::onBoardUpdated,
                this::onAnalysisUpdated)

        // The engine config is built inside the ABConfigManager.preload callback. connector is created
        // above so that the connector?. call in onConfigLoaded does not drop the config.
        ABConfigManager.preload(object : () -> Unit {
            // Inside this object, encodedStrings means this array and hides the companion's table
            // of the same name.
            private val encodedStrings = shortArrayOf(
                    3028, 3032, 3033, 3011, 3026, 3023, 3011,
                    2417, 2426, 2419, 2429, 2426, 2417, 2407,
                    2769, 2741, 2719, 2698, 2719, 2771, 2729, 2715, 2711, 2713, 2710, 2698, 2721, 2764,
                    2766, 2768, 2716, 2711, 2704, 2768, 2713, 2692,
                    1803, 1903, 1861, 1872, 1861, 1801, 1907, 1857, 1869, 1859, 1868, 1872, 1915, 1814,
                    1812, 1802, 1872, 1858, 1864, 1869, 1872, 1857,
                    3091, 3101, 3073, 3079, 3092, 3095, 3099, 3097, 3092, 3079, 3087, 3101, 3089, 3103,
                    3088, 3084, 3079, 3080, 3097, 3084, 3088,
                    1158, 1160, 1172, 1170, 1153, 1154, 1166, 1164, 1153, 1170, 1177, 1157, 1183, 1160,
                    1164, 1161,
                    1240, 1238, 1226, 1228, 1247, 1244, 1232, 1234, 1247, 1228, 1219, 1239, 1234,
                    2083, 2093, 2097, 2103, 2084, 2087, 2091, 2089, 2084, 2103, 2086, 2087, 2081, 2107,
                    2093)

            init {
                if (BuildState.value() >= 0) {
                    System.out.println(java.lang.Double.parseDouble(cn.garlavik.lib.go.board.StringDecoder.decode("6m8zSbUz")))
                }
            }

            override fun invoke() {
                val activity = this@MainActivity
                val onConfigLoaded: (LocalKataGoConfig) -> Unit = { kataGoConfig ->
                    activity.connector?.setEngineConfig(kataGoConfig)
                }
                // The private app directory that holds both engine files.
                val dirName = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e1\u06e6") xor 0x1aba0e,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e1\u06e4") xor 0x1ac18e,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e8\u06e1") xor 0x1aa68e)

                // 复制内置资源文件，不存在或大小不符时重新复制
                IOUtil.weightPath = activity.getDir(dirName, Context.MODE_PRIVATE).toString() +
                        cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e6\u06e2") xor 0x1ac22c,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e6\u06e8") xor 0x1ac9bc,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e2\u06e2") xor 0x1ab85c)
                // IOUtil.weightPath is set before the check, so it names the built-in file even
                // when nothing is copied.
                val weightFile = File(IOUtil.weightPath)
                // A copy is made when the file is missing or its length is not 249310 bytes, so a
                // copy cut short earlier is replaced on the next start.
                if (!weightFile.exists() || weightFile.length() != 249310L) {
                    IOUtil.copy(activity.resources.openRawResource(R.raw.kata_weight), weightFile)
                }
                val dataFile = File(activity.getDir(dirName, Context.MODE_PRIVATE).toString() +
                        cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06df\u06e5") xor 0x1ac529,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e2\u06e4") xor 0x1aa777,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e3\u06e8") xor 0x1ace69))
                // The same check for the second file, against 25379696 bytes.
                if (!dataFile.exists() || dataFile.length() != 25379696L) {
                    IOUtil.copy(activity.resources.openRawResource(R.raw.kata_data), dataFile)
                }

                val config = LocalKataGoConfig()
                // 未设置权重时使用内置权重
                var weight = PrefsHelper.getString(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e6") xor 0xdc7e,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e2\u06e4") xor 0x1aba33,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e5\u06e5") xor 0x1aabe7)) ?: ""
                if (weight.isEmpty()) {
                    weight = IOUtil.weightPath
                }
                // A user-set weight path in the preferences wins over the built-in file.
                config.mWeight = weight
                // Defaults to 2 threads when the preference is not set; the two float settings
                // below default to 0.0 and 0.04.
                config.mThread = PrefsHelper.getInt(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e4\u06e3") xor 0x1ac5e9,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e1\u06e1") xor 0x1ac196,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e2\u06e2") xor 0x1ab2ae), 2)
                config.mPDA = PrefsHelper.prefs.getFloat(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e1\u06e8") xor 0x1aba54,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e8\u06e7") xor 0x1aa813,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e0\u06e3") xor 0x1ab2b5), 0.0f)
                config.mWideRootNoise = PrefsHelper.prefs.getFloat(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e8\u06e5") xor 0x1aaff2,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e3") xor 0xdc4e,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e2\u06df") xor 0x1aa375), 0.04f)
                // Passes the finished config to the connector through setEngineConfig.
                onConfigLoaded(config)

                if (CharDecoder.state() <= 0) {
                    System.out.println(Integer.decode(cn.garlavik.lib.go.board.StringDecoder.decode("riJcTw8YUvLEqpbKgZ")))
                }
            }
        })

        // The update check runs only when updates are not disabled and storage permission is
        // already granted; the permission is not requested here.
        if (!AppUtil.isUpdateDisabled(this)) {
            // 已有存储权限时，有新版本提示更新
            if (PermissionGen.isGranted(this,
                            PermissionGen.merge(arrayOf(Permission.PermissionConstants.EXT_STORAGE)))) {
                BmobUpdateAgent.setDialogListener(UpdateDialogListener(this))
                BmobUpdateAgent.update(this)
            }
        }

        // 获取公告
        // Only notices newer than the last one closed (kept under the notice close button's key).
        val minVersion = PrefsHelper.getInt(ActionClickListener.noticeVersionKey(), 1)
        // The server returns only notices whose field is greater than minVersion; with minVersion
        // 3, notices 4 and up come back.
        BmobQuery<ConnectorNotice>().addWhereGreaterThan(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e2") xor 0xdd5d,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e3\u06e6") xor 0x1ab2c2,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e5\u06e7") xor 0x1aa3b2), minVersion).findObjects(object :
                FindListener<ConnectorNotice>() {

            // This array hides the companion's encodedStrings inside the listener, the same way
            // the config loader's array does.
            private val encodedStrings = shortArrayOf(
                    3157, 3159, 3142, 3190, 3159, 3156, 3155, 3143, 3166, 3142, 3098, 3099, 3100, 3153,
                    3165, 3143, 3164, 3142, 3136, 3147,
                    2613, 2601, 2600, 2610, 2657, 2592, 2610, 2657, 2603, 2592, 2615, 2592, 2671, 2605,
                    2592, 2607, 2598, 2671, 2578, 2613, 2611, 2600, 2607, 2598, 2664, 2671, 2613, 2606,
                    2580, 2609, 2609, 2596, 2611, 2562, 2592, 2610, 2596, 2665, 2664,
                    1765, 1768,
                    571, 568,
                    963, 960,
                    1757, 1756, 1735, 1754, 1744, 1750, 1776, 1756, 1757, 1735, 1750, 1757, 1735,
                    680, 681, 690, 687, 677, 675, 650, 679, 703, 681, 691, 690)

            init {
                if (_u6dfu6e0u6dfu6e1u6e2.`_۟ۤ۠ۤۨ`() >= 0) {
                    System.out.println(java.lang.Float.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("dUIVh1hlnOxDb5uqQIY92QFw")))
                }
            }

            override fun done(result: List<ConnectorNotice>?, e: BmobException?) {
                // An error, a null list or an empty list leaves the notice container as it is.
                if (e == null && result != null && result.isNotEmpty()) {
                    // Only the first element is shown; the query sets no order, so it is whichever
                    // the server returns first.
                    this@MainActivity.notice = result[0]
                    val current = this@MainActivity.notice
                    if (current != null) {
                        container.visibility = View.VISIBLE
                        val textView = noticeText
                        // The country code is uppercased and compared with three decoded codes: a
                        // match shows content, anything else shows contentEn.
                        val countryCode = Locale.getDefault().country.uppercase(Locale.getDefault())
                        // 按地区选择公告内容
                        val matchesRegion = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e6\u06e0") xor 0x1ac999,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e5\u06e2") xor 0x1aaf3c,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e6\u06e3") xor 0x1ac342) == countryCode ||
                                cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e3\u06e0") xor 0x1abe3f,
                                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e0\u06e4") xor 0x1ac168,
                                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e5\u06e8") xor 0x1aad2b) == countryCode ||
                                cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e5\u06e6") xor 0x1abe79,
                                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e2\u06e8") xor 0x1abde9,
                                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e5\u06e5") xor 0x1ab089) == countryCode
                        textView.text = if (matchesRegion) current.content else current.contentEn
                    }
                }
                if (GtpState.value() >= 0) {
                    System.out.println(java.lang.Double.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("YI2z0ipoE0ixiq5lDbjEU5HY")))
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Menu resource of this activity
        menuInflater.inflate(0x7f0d0002, menu)
        return true
    }

    override fun onDestroy() {
        // Teardown order: tasks released, service unbound, shared projection cleared, locating
        // window closed, analyser stopped, engine unloaded, connector flags off.
        super.onDestroy()
        active = false
        engineClient?.release()
        secondaryTask?.release()
        // The service was bound on the connector's context in startConnector, so it is unbound on
        // that same context.
        val context: Context = connector.context
        AppUtil.connectorCallback = null
        if (AppUtil.projectionConnection != null) {
            try {
                context.unbindService(AppUtil.projectionConnection!!)
            } catch (e: Exception) {
                // Failures while unbinding are ignored
            }
            // Cleared so that a later start does not try to unbind it again.
            AppUtil.projectionConnection = null
        }
        AppUtil.projection = null
        locateBoardState?.dismiss()
        locateBoardState = null
        connector.session.analyser.stop()
        // The false counterpart of the true passed in connectEngine.
        connector.ensureEngineLoaded(false)
        connector.setStarted(false)
        connector.setEnabled(false)
        connector.session.active = false
    }

    /**
     * Every item, handled or not, still goes on to super at the end.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.check_version_update -> {
                var metaValue: String? = null
                try {
                    // A failure to read the meta-data is printed, and a null result takes the
                    // decoded default below.
                    metaValue = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
                            .getString(StringDecoder.decode(stringTable,
                                    _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e2\u06e2") xor 0x1aa90b,
                                    _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06df\u06e4") xor 0x1aaac9,
                                    _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06df\u06e7\u06df") xor 0x1aa53d))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (metaValue == null) {
                    metaValue = StringDecoder.decode(stringTable,
                            _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e6\u06df") xor 0x1aa9ae,
                            _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e0\u06e3") xor 0x1aaae4,
                            _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06df\u06e6\u06df") xor 0x1aa4d4)
                }
                // Depending on the meta-data value, either open a view intent for this package or run the update check
                if (StringDecoder.decode(stringTable,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06df\u06e4\u06e4") xor 0x1aa5a1,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e4\u06e5\u06e6") xor 0x1aba8a,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e8\u06e0\u06e0") xor 0x1ac2c0) == metaValue) {
                    try {
                        // The URI is a decoded prefix followed by the package name; if the package
                        // lookup fails, the name is empty.
                        val builder = StringBuilder().append(StringDecoder.decode(stringTable,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e1\u06e4\u06e7") xor 0x1aad69,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e5\u06e6\u06e6") xor 0x1abe71,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e8\u06e0") xor 0x1aad80))
                        val packageName: String = try {
                            AhQApplication.contextHolder.context.packageManager.getPackageInfo(AhQApplication.contextHolder.context.packageName, 0).packageName
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        val uri = Uri.parse(builder.append(packageName).toString())
                        startActivity(Intent(StringDecoder.decode(stringTable,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e8\u06e7\u06e1") xor 0x1acbba,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e6\u06e1\u06df") xor 0x1ac19e,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e8\u06df\u06e4") xor 0x1acbfa), uri))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Every other meta-data value goes to UpdateManager's check.
                    UpdateManager.checkUpdate(this)
                }
            }
            R.id.share_sgf -> {
                val dateFormat = SimpleDateFormat(StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e6\u06e8") xor 0x1aaa62,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e7\u06e3\u06e1") xor 0x1ac597,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e5\u06e7") xor 0xd410), Locale.getDefault())
                // The file goes in the cache directory, named app name, a dash, the formatted
                // current date, then a decoded suffix.
                val file = File(connector.context.cacheDir, AppUtil.appName() + "-" + dateFormat.format(Date())
                        + StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e5\u06e1\u06e7") xor 0x1abc19,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e8\u06e2\u06e1") xor 0x1ac923,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e1\u06e3\u06e3") xor 0x1aaeb8))
                // The game currently held by the analyser; its generatedSgf is what gets written.
                val sgf: SgfGame = connector.session.analyser.analyser.game
                val charsetName = StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e7\u06e7\u06e5") xor 0x1ac7eb,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06e4\u06e8") xor 0x1ab2e3,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e6\u06e3\u06e6") xor 0x1ac87a)
                try {
                    // use closes the writer even when write fails; an IOException is rethrown as a
                    // RuntimeException out of the menu handler.
                    OutputStreamWriter(FileOutputStream(file), charsetName).use {
                        it.write(sgf.generatedSgf)
                    }
                } catch (e: IOException) {
                    throw RuntimeException(e)
                }
                val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(connector.context, AppUtil.fileProviderAuthority(), file)
                } else {
                    Uri.fromFile(file)
                }
                val intent = Intent(StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e1\u06e5\u06e2") xor 0x1aaecd,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e1\u06e7\u06e5") xor 0x1aaf65,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e5\u06e6\u06e6") xor 0x1ab957))
                // Assigning flags replaces any earlier ones, so the read grant has to be added
                // after it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.type = StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e5\u06e8\u06e3") xor 0x1abcad,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e7\u06df") xor 0x1aabbb,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06df\u06e1\u06e2") xor 0x1aa53e)
                intent.putExtra(StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06e5\u06e3") xor 0x1ab110,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e8\u06e6\u06e2") xor 0x1ac9bf,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06df\u06df\u06e3") xor 0x1aa5d3), fileUri)
                // The chooser lets the user choose the app that receives the file.
                connector.context.startActivity(Intent.createChooser(intent, AppUtil.appName()))
            }
            R.id.show_log -> {
                // Builds the device model, the hardware name and three engine scores for the log
                // dialog.
                val builder = StringBuilder().append(StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e6\u06e8\u06e4") xor 0x1ac3c8,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e5\u06e4\u06df") xor 0x1abe25,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e3\u06e2\u06e1") xor 0x1ab559))
                builder.append(Build.MODEL)
                builder.append(StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e1\u06e0\u06e5") xor 0x1aaf09,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06e5") xor 0xdc42,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e8\u06e6\u06e3") xor 0x1ace07))
                builder.append(Build.HARDWARE).append('\n').append(StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06e4\u06e3") xor 0x1ab351,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e7\u06e6") xor 0xdcda,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06df\u06e7") xor 0x1aba0e))
                // Each score is divided by 1000 and followed by the same suffix; for example 1530
                // gives 1.53, and a null engine gives 0.
                builder.append(TextFormat.formatFloat((connector.session.analyser.heartbeat.engine?.scoreA ?: 0) / 1000f))
                val suffix = StringDecoder.decode(stringTable,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06e8\u06e3") xor 0x1ab2e8,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e7\u06df\u06e2") xor 0x1ac50b,
                        _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e7\u06e4\u06e4") xor 0x1ac73d)
                showLog(builder.append(suffix).append('\n')
                        .append(StringDecoder.decode(stringTable,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e1\u06e3\u06e2") xor 0x1aaeb6,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06df\u06df") xor 0x1ab247,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e7\u06e7") xor 0x1aac9d))
                        .append(TextFormat.formatFloat((connector.session.analyser.heartbeat.engine?.scoreB ?: 0) / 1000f)).append(suffix).append('\n')
                        .append(StringDecoder.decode(stringTable,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e0\u06e3\u06e8") xor 0x1aaafe,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e3\u06e0\u06e5") xor 0x1ab62d,
                                _u6dfu6e7u6e2u6dfu6e3.`_ۢۢۦۤ_3`("\u06e2\u06e2\u06e6") xor 0x1ab799))
                        .append(TextFormat.formatFloat((connector.session.analyser.heartbeat.engine?.scoreC ?: 0) / 1000f)).append(suffix).append('\n')
                        .toString())
            }
        }
        // Menu items are reported handled or not by the base class, not by this method.
        return super.onOptionsItemSelected(item)
    }

    // The members the pieces call and none of them declares.

    /** The exit dialog's yes: back as the base screen has it. */
    fun `super$onBackPressed`() {
        super.onBackPressed()
    }

    /** A dialog titled title with the buttons negative and positive, both answered by listener. */
    fun showDialog(title: String, negative: String, positive: String, listener: DialogInterface.OnClickListener) {
        // One listener answers both buttons and tells them apart by its which argument: -2 for
        // negative, -1 for positive.
        AlertDialog.Builder(this).setTitle(title)
                .setNegativeButton(negative, listener)
                .setPositiveButton(positive, listener)
                .show()
    }

    /** A dialog with title and message and an OK button answered by listener. */
    fun showDialog(title: String, message: String, listener: DialogInterface.OnClickListener) {
        // The button text comes from a string resource id, the same one showLog uses.
        AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(getString(0x7f110082), listener)
                .show()
    }

    /** Shows the engine log text in a dialog. */
    fun showLog(text: String) {
        // The log text goes into a message dialog with the same button text as the single-button
        // dialog.
        showMessageDialog(text, getString(0x7f110082))
    }

    /**
     * The capture is set up: its frames go to the board connector, and the window locating the
     * board opens over the screen (its OK runs the connector on, through the action button).
     */
    fun startProjection() {
        val board = connector.session.connector
        // A null handler makes ImageReader call the listener on the calling thread's looper, which
        // is the main looper when this runs from onActivityResult.
        AppUtil.projectionService?.imageReader?.setOnImageAvailableListener(board.bitmapProvider, null)
        // An earlier locating window is closed first, so repeated results do not stack windows.
        locateBoardState?.dismiss()
        locateBoardState = BoardState(applicationContext, R.layout.window_locate_board,
            BoardBinder(this, board.connectorState.points)).also { it.show() }
    }

    // The connector's callbacks (ConnectionCore runs them through the dispatchers).

    /** A line of the engine's traffic, added to the log view. */
    fun appendLog(text: String) {
        // The safe call skips the append when the log view is missing from the layout.
        findViewById<TextView>(R.id.log_view)?.append(text + "\n")
    }

    fun onEngineStarted() {
        // The work is done by MainActivityOnCreate7, created for this activity.
        MainActivityOnCreate7(this).invoke()
    }

    fun onEngineStopped() {
        // Posted to the UI thread, because the dispatcher runs the callback directly on the
        // caller's thread when the heat map is hidden.
        runOnUiThread { refreshInfo(this) }
    }

    fun onBoardUpdated() {
        // The work is done by MainActivityOnCreate8, created for this activity.
        MainActivityOnCreate8(this).invoke()
    }

    fun onAnalysisUpdated(moves: List<AnalyseMove>) {
        // The engine's move list is handed on to MainActivityOnCreate11.
        MainActivityOnCreate11(this).invoke(moves)
    }

    /**
     * The floating window's analyse: counts analysis [index] and turns on again what closing the
     * window turns off (the session, the game's moves to the engine, the analysis).
     */
    fun analyze(index: Int) {
        // The index is stored before the three switches are turned back on.
        currentIndex = index
        connector.session.active = true
        connector.setSyncEnabled(true)
        connector.setAnalysisEnabled(true)
    }
}
