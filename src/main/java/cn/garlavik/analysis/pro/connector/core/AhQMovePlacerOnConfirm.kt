/*
 * No-op default for AhQMovePlacer.confirmCallback, which AhQMovePlacerPlace2 runs after onSuccess.
 */
package cn.garlavik.analysis.pro.connector.core

object AhQMovePlacerOnConfirm : () -> Unit {
    override fun invoke() {
        //nohing...
    }
}
