package j1

import cn.garlavik.aq.pro.connector.SplashActivity

/**
 * Without consent the app goes no further: the splash closes and nothing is stored.
 */
class SplashDisagreeAction(private val activity: SplashActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
