package cn.garlavik.aq.pro.connector.core

import cn.garlavik.analysis.pro.connector.core.AhQGameAnalyser
import cn.garlavik.analysis.pro.connector.core.BoardConnector

/**
 * One connector session: the board connection ([BoardConnector]: screen frames, located corners,
 * recognition) with its game, analyser thread and heat maps ([AhQGameAnalyser]), whether the
 * session is active, and auto-play.
 */
class ConnectorSession {

    @JvmField
    val connector = BoardConnector()

    @JvmField
    val analyser: AhQGameAnalyser = connector.analyser

    @Volatile
    @JvmField
    var active = false

    /** Auto-play: the engine's best move is tapped onto the board on the screen (HeatMapCallback). */
    @Volatile
    @JvmField
    var cancelled = false

    /** Whether frames are taken from the screen. */
    val connected: Boolean
        get() = connector.connected

    /** The capture loop goes on while the board is connected. */
    val ready: Boolean
        get() = connector.connected

    val boardSize: Int
        get() = connector.boardSize
}
