package j1

import androidx.activity.b_2
import cn.garlavik.animation.pro.connector.util.PrefsHelper
import cn.garlavik.app.pro.connector.AhQApplication
import cn.garlavik.app.pro.connector.AppInitializer
import cn.garlavik.aq.pro.connector.SplashActivity

/**
 * Agreeing stores the consent, runs the set-up that waited for it and leaves the splash.
 */
class SplashAgreeAction(private val activity: SplashActivity) : () -> Unit {

    override fun invoke() {
        PrefsHelper.putBoolean(AhQApplication.agreeKey(), true)
        AppInitializer.init(activity.application)
        b_2(6, activity).run()
    }
}
