package cn.garlavik.analysis.pro.connector.core

/**
 * Inner use inside placer, don't assemble it in other classes by yourself.
 */
class AhQMovePlacerPlace1(

    private val onSuccess: (Float, Float) -> Unit,
    private val clickX: Float,
    private val clickY: Float,

    ) : () -> Unit {

    override fun invoke() {
        // Forwards the captured click coordinates unchanged; no confirm callback runs here.
        onSuccess.invoke(clickX, clickY)
    }

}
