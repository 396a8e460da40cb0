package cn.garlavik.aq.pro.connector

import android.app.Activity
import android.content.Intent
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppUtil
import cn.garlavik.lib.go.view.HeatMapView
import cn.garlavik.projection.service.MediaProjectionService
import strings.StringDecoder

class MainActivity : BaseActivity() {

  var progressBar: ProgressBar? = null
  var heatMapView: HeatMapView? = null
  var ready = false
  var actionButton: Button? = null
  var imageView: ImageView? = null
  var moveText: TextView? = null
  var constraintLayout2: ConstraintLayout? = null

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Any other request code, a cancelled consent screen or a missing result intent returns here,
    // before the service is touched and without calling startProjection.
    ready = requestCode == 10086 && resultCode == Activity.RESULT_OK && data != null
    if (!ready) {
      return
    }
    val mediaProjectionService: MediaProjectionService? = AppUtil.projectionService
    if (mediaProjectionService != null && requestCode == 10086 && resultCode == Activity.RESULT_OK) {
      mediaProjectionService.metrics = AppUtil.displayMetrics
      if (data == null) {
        mediaProjectionService.stopSelf()
      } else {
        mediaProjectionService.connection?.let {
          // Android requires the foreground service to be running before getMediaProjection is
          // called, so this must come first.
          mediaProjectionService.startForeground(10086, it.create())
        }

        val serviceIndex3 = StringDecoder.decodeIndex("\u06e1\u06e7\u06e1")
        val serviceIndex1 = StringDecoder.decodeIndex("\u06e4\u06df\u06e4")
        val serviceIndex2 = StringDecoder.decodeIndex("\u06df\u06e7\u06e2")
        // If the service looked up here is not a MediaProjectionManager, the cast gives null and
        // no projection is set up.
        val prj = mediaProjectionService.getSystemService(
          cn.garlavik.lib.go.board.StringDecoder.decode(
            encodedStrings,
            serviceIndex1 xor 0x1ab944,
            serviceIndex2 xor 0x1aa7ea,
            serviceIndex3 xor 0x1aa36b
          )
        ) as? MediaProjectionManager
        if (prj != null) {
          val projection: MediaProjection? = prj.getMediaProjection(resultCode, data)
          mediaProjectionService.projection = projection
          if (projection == null) {
            mediaProjectionService.stopSelf()
          } else {
            // metrics was assigned from AppUtil.displayMetrics above, so these throw if that was
            // null.
            val w = mediaProjectionService.metrics!!.widthPixels
            val h = mediaProjectionService.metrics!!.heightPixels
            val d = mediaProjectionService.metrics!!.densityDpi
            // Format 1 is PixelFormat.RGBA_8888. Two buffers let one frame be read while the next
            // is written.
            mediaProjectionService.imageReader = ImageReader.newInstance(w, h, 1, 2)
            // The mirror is full screen size and density, so every frame lands in imageReader's
            // surface.
            mediaProjectionService.virtualDisplay =
              mediaProjectionService.projection?.createVirtualDisplay(
                cn.garlavik.lib.go.board.StringDecoder.decode(
                  encodedStrings,
                  StringDecoder.decodeIndex("\u06e1\u06e8\u06e1") xor 0x1aaf07,
                  StringDecoder.decodeIndex("\u06e0\u06df\u06e3") xor 0x1aaac9,
                  StringDecoder.decodeIndex("\u06e4\u06e2\u06e6") xor 0x1ab9db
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

    startProjection()
  }

  override fun onBackPressed() {
    val appName: String = try {
      val labelRes = AhQApplication.getInstance().packageManager
        .getPackageInfo(AhQApplication.getInstance().packageName, 0).applicationInfo.labelRes
      AhQApplication.getInstance().resources.getString(labelRes)
    } catch (e: Exception) {
      e.printStackTrace()
      ""
    }
    // Back never finishes the activity directly. It only shows this dialog, titled with the app
    // label, or an empty title if the lookup failed.
    showDialog(appName, getString(R.string.no), getString(R.string.yes), VipConfigRequest(this, 0))
  }

  /**
   * Reading encodedStrings before it is assigned throws UninitializedPropertyAccessException.
   */
  companion object {
    // Encoded string table, filled by the class initializer.
    private lateinit var encodedStrings: ShortArray
  }
}
