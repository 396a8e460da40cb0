package cn.garlavik.analysis.pro.connector.core

/**
 * Go game move placer
 */
class AhQMovePlacer {

    /**
     * Starts as a no-op object, so AhQMovePlacerPlace2 can invoke it unconditionally.
     */
    var confirmCallback: () -> Unit = AhQMovePlacerOnConfirm




}
