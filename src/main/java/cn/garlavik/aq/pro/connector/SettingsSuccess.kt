package cn.garlavik.aq.pro.connector

/**
 * The engine took the new settings: the rotation that SettingsSave started stops.
 */
internal class SettingsSuccess(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.imageView.clearAnimation()
    }
}
