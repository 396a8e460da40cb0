package cn.garlavik.aq.pro.connector

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import c.IOUtil
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import cn.bmob.v3.update.BmobUpdateAgent
import cn.garlavik.aq.pro.connector.core.ConnectionCore
import cn.garlavik.aq.pro.connector.manager.ABConfigManager
import cn.garlavik.aq.pro.connector.manager.ConnectorNotice
import cn.garlavik.aq.pro.connector.manager.UpdateDialogListener
import cn.garlavik.aq.pro.connector.util.SettingsUtil
import cn.garlavik.ezprotect.NProtector
import cn.garlavik.lib.go.board.BoardView
import cn.garlavik.lib.go.engine.kata.LocalKataGoConfig
import cn.garlavik.lib.go.gtp.GtpState
import cn.garlavik.lib.go.view.HeatMapView
import com.efs.sdk.base.processor.action._u6dfu6e0u6dfu6e1u6e2
import d0.RuntimeState
import d4.Permission
import d4.PermissionGen
import g5.CharDecoder
import georegression.geometry.polygon._u6e2u6e4u6dfu6e5
import java.io.File
import java.util.Locale
import kotlinx.coroutines.h0_2
import kotlinx.coroutines.launch
import p1.BuildState
import r7.StringDecoder
import y1.AppUtil
/**
 * Main screen. It wires the board and log views to a ConnectionCore, loads the engine config,
 * checks for updates and shows a server-side notice.
 */
class MainActivity : BaseActivity() {

  @JvmField
  var logView: TextView? = null
  @JvmField
  var boardView: BoardView? = null
  @JvmField
  var heatMapView: HeatMapView? = null
  @JvmField
  var connector: ConnectionCore? = null
  lateinit var container: RelativeLayout
  lateinit var noticeText: TextView
  @JvmField
  var actionButton: Button? = null
  @JvmField
  var imageView: ImageView? = null
  @JvmField
  var notice: ConnectorNotice? = null

  companion object {
    private lateinit var encodedStrings: ShortArray
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_main)

    // Registration runs only when both the loaded id and its resolved value are non-empty.
    // Otherwise it is skipped without an error.
    val protectId = NProtector.instance().loadId()
    if (protectId.isNotEmpty()) {
      val pk = NProtector.instance().resolve(protectId)
      if (pk.isNotEmpty()) {
        NProtector.instance().register(pk)
      }
    }

    title = AppUtil.appTitle() + cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        StringDecoder.index("\u06df\u06e7\u06e1") xor 0x1aa72d,
        StringDecoder.index("\u06df\u06e1\u06e7") xor 0x1aa743,
        StringDecoder.index("\u06e0\u06e8\u06e8") xor 0x1aa0bf)

    // container and noticeText are lateinit and are read in the notice query callback, so they
    // must be assigned before that query starts.
    container = findViewById(R.id.container)
    noticeText = findViewById(R.id.notice_text)
    // Both click listener classes are shared. The second argument (0 or 1) tells apart which view
    // they are attached to.
    noticeText.setOnClickListener(TextViewClickListener(this, 0))
    findViewById<ImageView>(R.id.image_view_1).setOnClickListener(ImageViewClickListener(this, 0))
    actionButton = findViewById(R.id.action_button)
    actionButton?.setOnClickListener(TextViewClickListener(this, 1))
    imageView = findViewById(R.id.image_view_2)
    imageView?.setOnClickListener(ImageViewClickListener(this, 1))
    findViewById<TextView>(R.id.log_view).movementMethod = ScrollingMovementMethod.getInstance()

    // The first two arguments decide how a callback is run. While the heat map is visible, the
    // callback goes through launch on h0_2.a. Otherwise it runs directly on the calling thread.
    connector = ConnectionCore(this,
        object : (() -> Unit) -> Unit {
          init {
            if (RuntimeState.value() >= 0) {
              System.out.println(java.lang.Double.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("ba58qj8ZSQwazC9dHvXbWsLyum")))
            }
          }

          override fun invoke(callback: () -> Unit) {
            // The field is read once, so the null check and the visibility check use the same
            // view.
            val view = heatMapView
            // 热力图可见时在协程中执行回调
            if (view != null && view.visibility == View.VISIBLE) {
              this@MainActivity.launch(h0_2.a) {
                callback()
              }
            } else {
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
              this@MainActivity.launch(h0_2.a) {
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

    // The engine config is built inside the ABConfigManager.load callback. connector is created
    // above so that the connector?. call in onConfigLoaded does not drop the config.
    ABConfigManager.load(object : () -> Unit {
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
        val dirName = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            StringDecoder.index("\u06e4\u06e1\u06e6") xor 0x1aba0e,
            StringDecoder.index("\u06e6\u06e1\u06e4") xor 0x1ac18e,
            StringDecoder.index("\u06e1\u06e8\u06e1") xor 0x1aa68e)

        // 复制内置资源文件，不存在或大小不符时重新复制
        IOUtil.weightPath = activity.getDir(dirName, Context.MODE_PRIVATE).toString() +
            cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                StringDecoder.index("\u06e6\u06e6\u06e2") xor 0x1ac22c,
                StringDecoder.index("\u06e8\u06e6\u06e8") xor 0x1ac9bc,
                StringDecoder.index("\u06e2\u06e2\u06e2") xor 0x1ab85c)
        val weightFile = File(IOUtil.weightPath)
        // The bundled weight is copied again when it is missing or its byte length differs, which
        // replaces a truncated copy. A file of the right length but different content is kept.
        if (!weightFile.exists() || weightFile.length() != 249310L) {
          IOUtil.copy(activity.resources.openRawResource(R.raw.kata_weight), weightFile)
        }
        val dataFile = File(activity.getDir(dirName, Context.MODE_PRIVATE).toString() +
            cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                StringDecoder.index("\u06e7\u06df\u06e5") xor 0x1ac529,
                StringDecoder.index("\u06df\u06e2\u06e4") xor 0x1aa777,
                StringDecoder.index("\u06e8\u06e3\u06e8") xor 0x1ace69))
        // Same rule for the data file: it is copied again only when missing or when its length is
        // not the expected byte count.
        if (!dataFile.exists() || dataFile.length() != 25379696L) {
          IOUtil.copy(activity.resources.openRawResource(R.raw.kata_data), dataFile)
        }

        val config = LocalKataGoConfig()
        // 未设置权重时使用内置权重
        var weight = SettingsUtil.getString(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            StringDecoder.index("\u06e2\u06e6") xor 0xdc7e,
            StringDecoder.index("\u06e4\u06e2\u06e4") xor 0x1aba33,
            StringDecoder.index("\u06df\u06e5\u06e5") xor 0x1aabe7)) ?: ""
        // A null or empty setting falls back to the bundled weight. IOUtil.weightPath must already
        // be set above when this runs.
        if (weight.isEmpty()) {
          weight = IOUtil.weightPath
        }
        config.mWeight = weight
        // Uses 2 threads when nothing is stored.
        config.mThread = SettingsUtil.getInt(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            StringDecoder.index("\u06e7\u06e4\u06e3") xor 0x1ac5e9,
            StringDecoder.index("\u06e6\u06e1\u06e1") xor 0x1ac196,
            StringDecoder.index("\u06e3\u06e2\u06e2") xor 0x1ab2ae), 2)
        // Defaults to 0.0f when unset.
        config.mPDA = SettingsUtil.preferences.getFloat(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            StringDecoder.index("\u06e4\u06e1\u06e8") xor 0x1aba54,
            StringDecoder.index("\u06df\u06e8\u06e7") xor 0x1aa813,
            StringDecoder.index("\u06e3\u06e0\u06e3") xor 0x1ab2b5), 0.0f)
        // Defaults to 0.04f when unset.
        config.mWideRootNoise = SettingsUtil.preferences.getFloat(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
            StringDecoder.index("\u06e1\u06e8\u06e5") xor 0x1aaff2,
            StringDecoder.index("\u06e2\u06e3") xor 0xdc4e,
            StringDecoder.index("\u06e0\u06e2\u06df") xor 0x1aa375), 0.04f)
        // The config is handed over only after every field is filled in, so the connector never
        // sees a partial config.
        onConfigLoaded(config)

        if (CharDecoder.state() <= 0) {
          System.out.println(Integer.decode(cn.garlavik.lib.go.board.StringDecoder.decode("riJcTw8YUvLEqpbKgZ")))
        }
      }
    })

    // Updates are checked only when they are not disabled and storage permission is already
    // granted. Permission is not requested here, so without it the check is skipped silently.
    if (!AppUtil.isUpdateDisabled(this)) {
      // 已有存储权限时，有新版本提示更新
      if (PermissionGen.isGranted(this,
              PermissionGen.merge(arrayOf(Permission.PermissionConstants.EXT_STORAGE)))) {
        BmobUpdateAgent.setDialogListener(UpdateDialogListener(this))
        BmobUpdateAgent.update(this)
      }
    }

    // 获取公告
    val minVersion = SettingsUtil.preferences.getInt(CharDecoder.decode(encodedStrings,
        StringDecoder.index("\u06e6\u06e7") xor 0xddb5,
        StringDecoder.index("\u06e3\u06e0\u06e3") xor 0x1ab634,
        StringDecoder.index("\u06e3\u06e2\u06e8") xor 0x1ab031), 1)
    BmobQuery<ConnectorNotice>().addWhereGreaterThan(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
        StringDecoder.index("\u06e7\u06e2") xor 0xdd5d,
        StringDecoder.index("\u06e2\u06e3\u06e6") xor 0x1ab2c2,
        StringDecoder.index("\u06df\u06e5\u06e7") xor 0x1aa3b2), minVersion).findObjects(object :
        FindListener<ConnectorNotice>() {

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

      // On an error, a null list or an empty list, nothing changes: the container keeps its
      // current visibility and notice keeps its old value.
      override fun done(result: List<ConnectorNotice>?, e: BmobException?) {
        if (e == null && result != null && result.isNotEmpty()) {
          // Only the first returned notice is shown, even if several match.
          this@MainActivity.notice = result[0]
          val current = this@MainActivity.notice
          if (current != null) {
            container.visibility = View.VISIBLE
            val textView = noticeText
            // The country is upper-cased before it is compared with the three codes below. An
            // empty country matches none of them and falls back to contentEn.
            val countryCode = Locale.getDefault().country.uppercase(Locale.getDefault())
            // 按地区选择公告内容
            val matchesRegion = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                StringDecoder.index("\u06e8\u06e6\u06e0") xor 0x1ac999,
                StringDecoder.index("\u06e1\u06e5\u06e2") xor 0x1aaf3c,
                StringDecoder.index("\u06e7\u06e6\u06e3") xor 0x1ac342) == countryCode ||
                cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                    StringDecoder.index("\u06e5\u06e3\u06e0") xor 0x1abe3f,
                    StringDecoder.index("\u06e6\u06e0\u06e4") xor 0x1ac168,
                    StringDecoder.index("\u06e1\u06e5\u06e8") xor 0x1aad2b) == countryCode ||
                cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                    StringDecoder.index("\u06e5\u06e5\u06e6") xor 0x1abe79,
                    StringDecoder.index("\u06e5\u06e2\u06e8") xor 0x1abde9,
                    StringDecoder.index("\u06e2\u06e5\u06e5") xor 0x1ab089) == countryCode
            // A region match shows content. Any other locale shows contentEn.
            textView.text = if (matchesRegion) current.content else current.contentEn
          }
        }
        if (GtpState.value() >= 0) {
          System.out.println(java.lang.Double.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("YI2z0ipoE0ixiq5lDbjEU5HY")))
        }
      }
    })
  }

}
