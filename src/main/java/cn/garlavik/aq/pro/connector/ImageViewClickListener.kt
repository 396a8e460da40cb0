package cn.garlavik.aq.pro.connector

import android.view.View
import cn.garlavik.app.pro.connector.ActionClickListener
import cn.garlavik.aq.pro.connector.manager.SettingsManager

/**
 * The main screen's image clicks, by kind: 0 closes the notice; 1 is the engine settings button,
 * which opens the settings dialog on the game's rule and komi and the engine's config.
 */
class ImageViewClickListener(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> ActionClickListener(activity, 0).onClick(v)
            1 -> {
                val game = activity.connector.session.analyser.analyser.game
                val config = activity.connector.currentConfig() ?: return
                SettingsManager.showSettings(activity, game.komi, config, SettingsSave(game.rule, activity, game.komi, config))
            }
        }
    }
}
