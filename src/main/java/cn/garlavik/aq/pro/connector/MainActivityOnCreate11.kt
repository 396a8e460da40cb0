/*
 * Receives a list of AnalyseMove and hands it to the static updateAnalysis on the UI thread. There
 * all moves' playouts are summed, the first three moves feed both heat maps, and the first move
 * fills the text views and progress bar.
 */
package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import cn.garlavik.lib.go.analyser.AnalyseMove
import format.TextFormat
import kotlin.io._u6e0u6e6u6e7u6e3
import app.AppUtil

internal class MainActivityOnCreate11(private val activity:MainActivity):(List<AnalyseMove>)->Unit{
    init{
if(_u6e0u6e6u6e7u6e3.`ۥۡۧۤ`()>=0)
{
 var decoded= Integer.decode(StringDecoder.decode("45Pw4qhbZ5GqP1deemJceCCLFomu")); println(decoded);
}
    }

    override fun invoke(moves:List<AnalyseMove>){
        activity.runOnUiThread(object:Runnable{
            override fun run(){
                MainActivityOnCreate11.updateAnalysis(activity,moves)
            }
        })
    }

    companion object{
        @JvmStatic
        fun updateAnalysis(activity:MainActivity,moves:List<AnalyseMove>){
            // 统计总计算量
            var totalPlayouts=0
            for(move in moves){
                // Summed over every move, not just the first three.
                totalPlayouts+=move.mPlayouts
            }
            // 更新热力图数据
            activity.secondHeatMap?.setHeatMap(moves.take(3))
            activity.heatMapView?.setHeatMap(moves.take(3))
            // 顶部数据统计
            if(moves.isNotEmpty()){
                val move=moves[0]
                activity.logView?.setText(TextFormat.formatFloat(move.mValue*0x64))
                activity.winRateText?.setText(TextFormat.formatFloat(move.mLead))
                activity.capturesText?.setText(TextFormat.formatInt(totalPlayouts))
                if(move.isBlack)
                    activity.progressBar?.setProgress(AppUtil.roundToInt(move.mValue*0x64))
                else
                    activity.progressBar?.setProgress(AppUtil.roundToInt(0x64*(1-25f-move.mValue+25f)))
            }
        }
    }
}
