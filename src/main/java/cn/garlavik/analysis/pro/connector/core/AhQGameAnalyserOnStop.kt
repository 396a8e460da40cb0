/*
 * No-op default for AhQGameAnalyser.stopCallback; calling it does nothing.
 */
package cn.garlavik.analysis.pro.connector.core

object AhQGameAnalyserOnStop : () -> Unit {
    override fun invoke() {
        //nothing...
    }
}
