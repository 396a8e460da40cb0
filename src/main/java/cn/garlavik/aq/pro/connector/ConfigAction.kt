package cn.garlavik.aq.pro.connector

import android.view.animation.AnimationUtils
import cn.garlavik.lib.go.engine.IEngineConfig

class ConfigAction(private val activity: MainActivity) : ((IEngineConfig) -> Unit) {
    override fun invoke(config: IEngineConfig) {
        // The animation runs until the connector calls back through one of the three actions.
        activity.imageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rotate))
        // Argument order decides which connector slot each action fills; every slot stops the same
        // rotation.
        activity.connector.connect(
            config,
            ClearAnimationWithLogAction(activity),
            ClearAnimationAction(activity),
            ClearAnimationQuietAction(activity)
        )
    }
}
