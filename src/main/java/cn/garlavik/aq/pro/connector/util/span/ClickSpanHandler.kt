package cn.garlavik.aq.pro.connector.util.span

import boofcv.abst.scene.ann.CounterSource
import kotlin.jvm.internal.Lambda

/**
 * Holds no state, so one shared instance serves every span; arity 1 matches the String parameter.
 */
internal object ClickSpanHandler : Lambda<Unit>(1), Function1<String, Unit> {

    init {
        // Prints a parsed value only when the counter is not positive
        if (CounterSource.current() <= 0) {
            println(cn.garlavik.lib.go.board.StringDecoder.decode("bj7z8v"))
        }
    }

    override fun invoke(url: String) {
        // No action on click
    }
}
