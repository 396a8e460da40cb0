/*
 * No-op default for AhQGameAnalyser.startCallback; assign another lambda to react.
 */
package cn.garlavik.analysis.pro.connector.core

object AhQGameAnalyserOnStart : () -> Unit {
    override fun invoke() {
        //nothing...
    }
}
