/*
 * Empty failure callback that can serve as a no-op default.
 */
package cn.garlavik.analysis.pro.connector.core

object AhQGameAnalyserOnFail : () -> Unit {
    override fun invoke() {
        //nothing...
    }
}
