/*
 * Applies edited settings by comparing each new value with the one captured at construction and
 * forwarding only those that changed. A changed rule or komi is posted as a message to the
 * analyser heartbeat handler. A changed engine config goes through connector.updateConfig with
 * success, error and failure callbacks, while a rotate animation on imageView shows the update is
 * in progress.
 */
package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import android.view.animation.AnimationUtils
import cn.garlavik.lib.go.engine.IEngineConfig
import io.reactivex.internal.queue._u6dfu6e3u6e0u6e2u6e5

// 设置保存
internal class SettingsSave(private val rule: String, private val activity: MainActivity, private val komi: Float, private val engineConfig: IEngineConfig) : (String, Float, IEngineConfig) -> Unit {

    init {
        if (_u6dfu6e3u6e0u6e2u6e5.`_۟ۦۧۢۨ`() >= 0) {
            println(java.lang.Long.parseLong(StringDecoder.decode("CxgtjiznLjmvFxYWTZEFQhK")))
        }
    }

    override fun invoke(rule: String, komi: Float, engineConfig: IEngineConfig) {
        // 设置规则
        if (this.rule != rule) {
            activity.connector.let {
                val message = it.session.analyser.heartbeat.handler.obtainMessage(11)
                message.obj = rule
                it.session.analyser.heartbeat.handler.sendMessage(message)
            }
        }
        // 设置贴目
        if (this.komi != komi) {
            activity.connector.let {
                val message = it.session.analyser.heartbeat.handler.obtainMessage(9)
                message.obj = komi
                it.session.analyser.heartbeat.handler.sendMessage(message)
            }
        }
        // 设置引擎设置
        if (this.engineConfig != engineConfig) {
            // The animation starts before updateConfig is called, so SettingsError and
            // SettingsFailure have a running animation to clear when they run.
            activity.imageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rotate))
            activity.connector.updateConfig(engineConfig, SettingsSuccess(activity), SettingsError(activity), SettingsFailure(activity))
        }
    }
}
