/*
 * Draws an animated splash over the window, then either continues after a short delay or first
 * asks for privacy consent. A surface rendering SplashScene through SplashRenderer is added to the
 * decor view. If the agree preference is already true, launchRunnable runs after 250 ms; otherwise
 * SplashPrivacyDialog is shown.
 */
package cn.garlavik.aq.pro.connector

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.b_2
import cn.garlavik.animation.pro.connector.util.PrefsHelper
import cn.garlavik.app.pro.connector.AhQApplication
import j1.SplashAgreeAction
import j1.SplashDisagreeAction
import j1.SplashScene
import o1.Gl
import o1.SplashPrivacyDialog
import o1.SplashRenderer

class SplashActivity : BaseActivity() {

    private val handler = Handler(Looper.getMainLooper())
    private val launchRunnable = b_2(6, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // An existing task was only brought to the front; don't show the splash again
        if (!isTaskRoot && (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        val rootView = window.decorView as ViewGroup
        val scene = SplashScene()
        val glSurfaceView = Gl.SurfaceView(rootView.context)
        // Requests 8 bits each for red, green, blue and alpha, with no depth or stencil buffer.
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 0, 0)
        val renderer = Gl.Renderer(SplashRenderer(rootView, glSurfaceView, scene))
        glSurfaceView.setEGLContextClientVersion(2)
        glSurfaceView.setRenderer(renderer)
        rootView.addView(glSurfaceView)

        if (PrefsHelper.getBoolean(AhQApplication.agreeKey(), false)) {
            handler.postDelayed(launchRunnable, 250L)
        } else {
            val dialog = SplashPrivacyDialog(this, SplashAgreeAction(this), SplashDisagreeAction(this))
            dialog.show()
        }
    }

    /**
     * Left empty so the back key cannot leave the splash.
     */
    override fun onBackPressed() {
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Drops a pending launchRunnable so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
