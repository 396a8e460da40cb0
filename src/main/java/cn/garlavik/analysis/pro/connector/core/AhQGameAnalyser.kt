/*
 * Bundles the state of one analysis session: a game engine, a list of heat map views, a heartbeat
 * object, a main-thread Handler and three replaceable callbacks whose defaults do nothing. The
 * only behaviour here is stop(), which ends the heartbeat by clearing its flag and then sending it
 * a message.
 */
package cn.garlavik.analysis.pro.connector.core

import app.analyser.AhQAnalyser
import android.os.Handler
import android.os.Looper
import cn.garlavik.lib.go.analyser.AnalyseMove
import cn.garlavik.lib.go.sgf.SgfGame
import cn.garlavik.lib.go.sgf.SgfNode
import cn.garlavik.lib.go.view.HeatMapView
import engine.GameEngine

class AhQGameAnalyser {

    //分析器类
    @JvmField var analyser = GameEngine(
        SgfGame().apply {
            // The engine starts on an empty game whose root node is created here, so the game has
            // a root before any moves are added.
            setRootNode(SgfNode())
        }
    )

    //热力图数据集合
    @JvmField val heatMapViews = java.util.ArrayList<HeatMapView?>()

    //分析器心跳
    @JvmField var heartbeat = AhQAnalyser()
    /**
     * This flag is separate from heartbeat.running, and stop() clears only the heartbeat's flag,
     * not this one.
     */
    var running = false//是否正在心跳

    /** Whether analysis starts by itself for the side to play after the board changes. */
    @JvmField var autoAnalyse = true

    //Handler
    val mainHandler = Handler(Looper.getMainLooper())

    //回调
    @JvmField public var startCallback: () -> Unit = AhQGameAnalyserOnStart
    @JvmField public var successCallback: (List<AnalyseMove>) -> Unit = AhQGameAnalyserOnSuccess
    @JvmField public var stopCallback: () -> Unit = AhQGameAnalyserOnStop

    fun stop() {

        //先置状态否
        heartbeat.running = false

        //向处理器发消息，都触发
        if (heartbeat.isAlive) {
            // Message 3 is sent only while the heartbeat reports itself alive.
            heartbeat.handler.sendMessage(heartbeat.handler.obtainMessage(3))
        }


    }


}
