package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.util.DisplayMetrics
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppUtil
import capture.ScreenCaptureConnection
import cn.bmob.v3.BmobQuery
import cn.garlavik.aq.pro.connector.core.ConnectionCore
import cn.garlavik.aq.pro.connector.core.ConnectorCallback
import cn.garlavik.aq.pro.connector.manager.Registration
import cn.garlavik.aq.pro.connector.util.ConnectorUtils
import cn.garlavik.lib.go.board.BoardView
import cn.garlavik.projection.service.MediaProjectionService
import stats.Counter
class MainActivity : BaseActivity() {

    lateinit var checkBox: CheckBox
    lateinit var statusText: TextView
    lateinit var progressBar: ProgressBar
    lateinit var contentLayout: ConstraintLayout

    var active: Boolean = false
    var ready: Boolean = false

    lateinit var connector: ConnectionCore

    lateinit var actionButton: Button
    lateinit var imageView: ImageView
    lateinit var boardView: BoardView

    // 启动连接
    fun startConnector() {
        // Three stages: until ready, ask for capture permission and bind the service; once active,
        // connect directly; otherwise check registration first.
        if (!ready) {
            // 申请截屏权限并绑定投影服务
            connector.apply {
                AppUtil.connectorCallback = ConnectorCallback(this)
                activity.run {
                    val mediaProjectionManager =
                        getSystemService(StringDecoder.decode(stringPool, 31, 16, 916)) as? MediaProjectionManager
                            ?: return
                    // The permission result comes back under request code 10086.
                    startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 10086)
                    AppUtil.displayMetrics = DisplayMetrics()
                    // Real metrics give the full display size, including system bars.
                    windowManager.defaultDisplay.getRealMetrics(AppUtil.displayMetrics)
                    AppUtil.projectionConnection = ScreenCaptureConnection()
                    // BIND_AUTO_CREATE starts the service if it is not running.
                    bindService(Intent(this, MediaProjectionService::class.java), AppUtil.projectionConnection!!, Context.BIND_AUTO_CREATE)
                }
            }
            return
        }
        // Registration was already confirmed, so no new query is made.
        if (active) {
            connectEngine()
            if (Counter.value() >= 0) {
                println(StringDecoder.decode("a5Yo30kfiiSYdHYam").toDouble())
            }
            return
        }
        val androidId = ConnectorUtils.getAndroidId(this)
        val onRegistered: (Registration) -> Unit = {
            active = true
            connectEngine()
        }
        val onUnregistered: () -> Unit = {
            actionButton.isEnabled = true
            checkBox.isEnabled = false
        }
        // With an empty device ID, treat the device as unregistered without querying.
        if (androidId.isEmpty()) {
            onUnregistered()
            return
        }
        // 按设备型号和设备标识查询注册信息
        val query = BmobQuery<Registration>()
        query.addWhereEqualTo(StringDecoder.decode(stringPool, 56, 5, 358), Build.MODEL)
        query.addWhereEqualTo(StringDecoder.decode(stringPool, 61, 14, 1984), androidId)
        // The lookup is asynchronous, so one of the two callbacks runs later.
        query.findObjects(RegistrationFindListener(onUnregistered, onRegistered))
    }

    companion object {
        private lateinit var stringPool: ShortArray
    }
}
