package cn.garlavik.analysis.pro.connector.core

/**
 * Inner use inside placer, don't assemble it in other classes by yourself.
 */
class AhQMovePlacerPlace2(

    private val onSuccess: (Float, Float) -> Unit,
    private val clickX: Float,
    private val clickY: Float,
    private val placer : AhQMovePlacer,

    ) : () -> Unit {

    override fun invoke() {

        onSuccess.invoke(clickX, clickY)

        // Confirm runs only after onSuccess returns; if onSuccess throws, confirm is skipped.
        placer.confirmCallback.invoke()

    }

}
