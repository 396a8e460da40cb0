package cn.garlavik.aq.pro.connector.core

import cn.garlavik.analysis.pro.connector.core.AhQGameAnalyser

/**
 * One connector session: the game, the analyser thread and the heat maps it feeds
 * ([AhQGameAnalyser]), and whether the session is active.
 */
class ConnectorSession {

    @JvmField
    val analyser = AhQGameAnalyser()

    @Volatile
    @JvmField
    var active = false
}
