/*
 * Keeps A/B test settings fetched from Bmob and answers lookups against them. preload queries
 * every ABConfig object. The callback that receives the list sets loaded and fills configs.
 * findValue returns null until then; afterwards it collects device and app details and returns the
 * value of the first config that matches.
 */
package cn.garlavik.app.pro.connector.manager

import cn.garlavik.lib.go.board.StringDecoder
import android.os.Build
import androidx.core.app._u6dfu6dfu6e5u6e7u6e7
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.http.interceptor._u6dfu6e3u6e3u6dfu6e7
import cn.garlavik.app.pro.connector.AhQApplication
import cn.garlavik.app.pro.connector.ConfigFindListener
import cn.garlavik.app.pro.connector.httpClient
import cn.garlavik.animation.pro.connector.util.DeviceFileUtil
import io.reactivex.parallel._u6dfu6e5u6e3u6e6u6df
import probe.D3Probe

/**
 * AB测试配置管理，与Bmob服务商器交互，下发AB测试配置
 */
object ABConfigManager {
  @JvmField
  val configs = ArrayList<ABConfig>()

  @JvmField
  var loaded = false

  // 获取AB测试变量的值，没有返回空
  fun findValue(key: String): String? {
    // Until the list callback has run, every key gives null.
    if (!loaded) return null

    val provideFp = DeviceFileUtil.firstRecord(AhQApplication.contextHolder.getContext())
    val manufacturer = Build.MODEL
    val platform = Build.HARDWARE
    // Stays empty if the package lookup fails, and is passed to isMatch as it is.
    var appVersion = ""
    val osVersion = Build.VERSION.RELEASE

    // 获取app的版本号appVersion
    AhQApplication.contextHolder.getContext().let {
      try {
        val packInfo = it.packageManager.getPackageInfo(it.packageName, 0)
        appVersion = packInfo.versionName
      } catch (e: Exception) {
        e.printStackTrace()
      }

    }
    // 匹配配置
    configs.forEach { config ->
      val match = config.isMatch(key, provideFp, manufacturer, platform, osVersion, appVersion)
      if (match) {
        return config.value
      }
    }
    return null
  }

  // 预装载AB测试配置
  fun preload(loadCallback: () -> Unit) {
    val i0 = _u6dfu6e3u6e3u6dfu6e7.`_ۤ۠ۧۡ`()
    if (i0 <= 0) {
      println(java.lang.Long.valueOf(StringDecoder.decode("rH5")))
    }
    val i1 = D3Probe.probe()
    if (i1 <= 0) {
      println(java.lang.Float.valueOf(StringDecoder.decode("z9")))
    }
    // 访问共享的 httpClient（触发 Api 的初始化）
    httpClient
    // loadCallback runs from both callbacks. Only loaded shows whether configs arrived.
    BmobQuery<ABConfig>().findObjects(ConfigFindListener({
      // 加载完成
      loadCallback.invoke()
    }, {
      ABConfigManager.loaded = true
      // addAll appends, so a second preload would add the same configs again.
      configs.addAll(it)
      loadCallback.invoke()
      val i2 = _u6dfu6e5u6e3u6e6u6df.`_ۣۨۨ۟`()
      if (i2 <= 0) {
        println(Integer.parseInt(StringDecoder.decode("SseDDLlTmZP9OZ5BBRZBYB")))
      }
    }))
    val i3 = _u6dfu6dfu6e5u6e7u6e7.`_۟ۢۨۦۣ`()
    if (i3 >= 0) {
      println(java.lang.Long.parseLong(StringDecoder.decode("FZoes5hwBH6Ds2wX6")))
    }
  }

}
