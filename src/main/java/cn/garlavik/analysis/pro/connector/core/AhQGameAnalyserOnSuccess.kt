/*
 * No-op default for AhQGameAnalyser.successCallback; it ignores the list of analysed moves passed
 * in.
 */
package cn.garlavik.analysis.pro.connector.core

import cn.garlavik.lib.go.analyser.AnalyseMove

/**
 * 成功的默认回调监听器实现
 */
object AhQGameAnalyserOnSuccess : (List<AnalyseMove>) -> Unit {
    override fun invoke(moves: List<AnalyseMove>) {
        //nothing...
    }
}
