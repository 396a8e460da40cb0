package cn.garlavik.aq.pro.connector.core

import android.os.Handler
import android.os.Looper
import app.engine.KataGtpEngine
import app.engine.TalmetroGtpEngine
import app.analyser.AnalyserCallback
import app.analyser.EngineListener
import cn.garlavik.analysis.pro.connector.core.AnalysisPresenter
import cn.garlavik.analysis.pro.connector.core.DelayedUiTask
import cn.garlavik.analysis.pro.connector.core.GameEventListener
import cn.garlavik.analysis.pro.connector.core.GameSetupListener
import cn.garlavik.app.pro.connector.BaseDialogActivity
import cn.garlavik.lib.go.Intersection
import cn.garlavik.lib.go.Stone
import cn.garlavik.lib.go.analyser.AnalyseMove
import cn.garlavik.lib.go.engine.IEngineConfig
import cn.garlavik.lib.go.engine.kata.LocalKataGoConfig
import cn.garlavik.lib.go.engine.kata.RemoteIKataGoConfig
import gtp.GtpEngine
import gtpengine.CommandListener
import gtpengine.ProcessGtpEngine
import kotlin.jvm.internal.Ref

/** The connector core under the name its retry runnables use. */
typealias AhQConnectorCore = ConnectionCore

/**
 * The main screen's connector to the engine. It holds the [session] (game, analyser thread, heat
 * maps), starts the engine that the config names, sends it the game and tells the screen when the
 * engine starts or stops, when the board changes and when analysis arrives. The two dispatchers
 * run the screen's callbacks: the first for engine, board and log events, the second for
 * analysis.
 */
class ConnectionCore(
    @JvmField val context: BaseDialogActivity,
    private val uiDispatcher: (() -> Unit) -> Unit,
    private val analysisDispatcher: (() -> Unit) -> Unit,
    private val appendLog: (String) -> Unit,
    private val onEngineStarted: () -> Unit,
    private val onEngineStopped: () -> Unit,
    private val onBoardUpdated: () -> Unit,
    private val onAnalysisUpdated: (List<AnalyseMove>) -> Unit,
) : GtpEngine.Listener, CommandListener, EngineListener, AnalyserCallback {

    @JvmField
    val session = ConnectorSession()

    private val presenter = AnalysisPresenter(context, session.analyser)

    @Volatile
    private var config: IEngineConfig? = null

    private var setup: GameSetupListener? = null

    @Volatile
    var started = false
        private set

    /** Whether analysis starts once the engine is set up, and runs at all. */
    @Volatile
    var analysisEnabled = true
        private set

    /** Whether the game's moves go to the engine. */
    @Volatile
    var syncEnabled = true
        private set

    init {
        val analyser = session.analyser
        val heartbeat = analyser.heartbeat
        heartbeat.start()
        // A komi (9) or rule (11) sent to the engine is the game's from then on.
        heartbeat.handler = Handler(heartbeat.looper) { msg ->
            when (msg.what) {
                9 -> analyser.analyser.game.komi = msg.obj as Float
                11 -> analyser.analyser.game.rule = msg.obj as String
            }
            heartbeat.handleMessage(msg)
        }
        heartbeat.listeners.add(this)
        heartbeat.state.listeners.add(GameEventListener(analyser))
        analyser.analyser.board.listener = presenter
        analyser.analyser.callback = this
        analyser.successCallback = reportAnalysis
    }

    /** Analysis to the screen. */
    private val reportAnalysis: (List<AnalyseMove>) -> Unit
        get() = { moves ->
            analysisDispatcher { onAnalysisUpdated(moves) }
            presenter.refreshAnalysis()
        }

    fun currentConfig(): IEngineConfig? = config

    /**
     * Keeps the config for the next connect; a running engine keeps going.
     */
    fun setEngineConfig(config: IEngineConfig) {
        this.config = config
    }

    /**
     * Starts the engine for config in place of any running one. onSuccess runs once the engine is
     * set up with the game, onError when it can't start, onFailure when it goes away later.
     */
    fun connect(config: IEngineConfig, onSuccess: () -> Unit, onError: () -> Unit, onFailure: () -> Unit) {
        setEngineConfig(config)
        started = true
        val analyser = session.analyser
        val heartbeat = analyser.heartbeat
        heartbeat.handler.post {
            stopEngine()
            val engine = createEngine(config, onError)
            if (engine == null) {
                started = false
                DelayedUiTask(context, onError).dispatchToUi()
                return@post
            }
            setup?.let { heartbeat.listeners.remove(it) }
            setup = GameSetupListener(analyser, analysisEnabled, analyser.analyser.board.nextColor, context, onSuccess, onFailure)
            heartbeat.listeners.add(setup)
            heartbeat.needsSetup = true
            heartbeat.engine = engine
            engine.boardSize = analyser.analyser.game.boardSize
            engine.listener = this
            val result = engine.start()
            uiDispatcher { appendLog(result.toString()) }
            if (!result.isConnected) {
                started = false
                if (engine !is ProcessGtpEngine) DelayedUiTask(context, onError).dispatchToUi()
            }
        }
    }

    /**
     * A new config: a running engine is started again with it, otherwise it is kept for the next
     * connect and onSuccess runs.
     */
    fun updateConfig(config: IEngineConfig, onSuccess: () -> Unit, onError: () -> Unit, onFailure: () -> Unit) {
        if (started) {
            connect(config, onSuccess, onError, onFailure)
        } else {
            setEngineConfig(config)
            context.runOnUiThread(onSuccess)
        }
    }

    /**
     * Ends the engine.
     */
    fun stop() {
        started = false
        session.analyser.heartbeat.handler.post { stopEngine() }
    }

    fun setStarted(started: Boolean) {
        val config = this.config
        if (!started) stop() else if (config != null && !this.started) connect(config, {}, {}, {})
    }

    fun setEnabled(enabled: Boolean) {
        setSyncEnabled(enabled)
        setAnalysisEnabled(enabled)
    }

    /**
     * Starts the analysis for the side to play, or stops it.
     */
    fun setAnalysisEnabled(enabled: Boolean) {
        analysisEnabled = enabled
        val analyser = session.analyser
        analyser.autoAnalyse = enabled
        if (enabled) analyser.heartbeat.startAnalysis(analyser.analyser.board.nextColor) else analyser.stop()
    }

    /**
     * Sends the game's moves to the engine (the whole position when switched on), or stops
     * sending them.
     */
    fun setSyncEnabled(enabled: Boolean) {
        syncEnabled = enabled
        val game = session.analyser.analyser
        game.callback = if (enabled) this else null
        if (enabled) game.sync(game.ready)
    }

    // The capture loop: a screen frame every 4 s while the board is connected. Each frame is
    // recognised, the game follows it and goes to the engine, and its analysis goes to the
    // screen and, with auto-play on, onto the board.

    /** Runs the capture steps. */
    @JvmField
    val workHandler = Handler(Looper.getMainLooper())

    @JvmField
    val retryRunnable = Runnable { captureFrame() }

    private val time = Ref.LongRef()

    private val isPlacing = Ref.BooleanRef()

    /** The next frame in 4 s, while the board is connected. */
    fun scheduleRetry() {
        ConnectRunnableLambda1(this).invoke()
    }

    /**
     * Starts following the board on the screen, with the engine of the current config, or stops
     * it.
     */
    fun ensureEngineLoaded(load: Boolean) {
        val board = session.connector
        if (board.connected == load) return
        board.connected = load
        workHandler.removeCallbacks(retryRunnable)
        if (load) {
            board.paused = false
            time.element = System.currentTimeMillis()
            setStarted(true)
            workHandler.post(retryRunnable)
        } else {
            session.analyser.successCallback = reportAnalysis
        }
    }

    private fun captureFrame() {
        val analyser = session.analyser
        val heatMapCallback = HeatMapCallback(session, time, { moves, _ -> reportAnalysis(moves) }, isPlacing,
            session.connector.connectorState.points)
        ConnectStartAction(session.connector, context, time, { step -> step(); ConnectRunnableLambda2(this).invoke() },
            BitmapProvideAction, GameTrackAction, analyser.startCallback, analyser.stopCallback,
            { moves, _ -> heatMapCallback(moves) }, StoneRecognizeAction, BoardDetectAction).invoke()
    }

    /**
     * The engine a config names: the local engine, the remote one, or none (the VIP config).
     */
    private fun createEngine(config: IEngineConfig, onError: () -> Unit): GtpEngine? = when (config) {
        is LocalKataGoConfig -> KataGtpEngine(context, config, DelayedUiTask(context, onError)).also { it.commandListener = this }
        is RemoteIKataGoConfig -> TalmetroGtpEngine(config)
        else -> null
    }

    /** Runs on the analyser thread. */
    private fun stopEngine() {
        val heartbeat = session.analyser.heartbeat
        val engine = heartbeat.engine ?: return
        engine.listener = null
        engine.stop()
        heartbeat.state.reset()
        heartbeat.running = false
        if (heartbeat.engineReady) uiDispatcher(onEngineStopped)
        heartbeat.engineReady = false
        heartbeat.needsSetup = true
    }

    // GtpEngine.Listener: the engine's connection, reset and analysis

    override fun onConnectionChanged(engine: GtpEngine) {
        val heartbeat = session.analyser.heartbeat
        if (heartbeat.isAlive) heartbeat.handler.sendEmptyMessage(1)
    }

    override fun onReset(engine: GtpEngine) {
        val heartbeat = session.analyser.heartbeat
        heartbeat.needsSetup = false
        for (listener in heartbeat.listeners) listener.onReset()
        if (heartbeat.isAlive) heartbeat.handler.sendEmptyMessage(1)
    }

    override fun onAnalysis(engine: GtpEngine, moves: List<AnalyseMove>) {
        val state = session.analyser.heartbeat.state
        if (state.stateFlag != 1) return
        state.moves.clear()
        state.moves.addAll(moves)
        for (listener in state.listeners) listener.onUpdate()
    }

    // CommandListener: the engine's traffic goes to the log

    override fun onCommand(engine: GtpEngine, command: String) {
        uiDispatcher { appendLog("> $command") }
    }

    override fun onResponse(engine: GtpEngine, command: String, response: String?) {
        uiDispatcher { appendLog("< ${response?.trim()}") }
    }

    // EngineListener: the engine is up (set up with the game) or gone

    override fun onConnected() {
        uiDispatcher(onEngineStarted)
    }

    override fun onDisconnected() {
        started = false
        uiDispatcher(onEngineStopped)
    }

    override fun onReset() {
    }

    // AnalyserCallback: the game's moves go to the analyser thread, the screen hears of the board

    override fun onStones(stones: ArrayList<Stone>) {
        session.analyser.heartbeat.onStones(stones)
        uiDispatcher(onBoardUpdated)
    }

    override fun onColor(color: Byte) {
        session.analyser.heartbeat.onColor(color)
    }

    override fun onPlay(intersection: Intersection, isBlackMove: Boolean) {
        session.analyser.heartbeat.onPlay(intersection, isBlackMove)
        uiDispatcher(onBoardUpdated)
    }

    override fun onClear() {
        session.analyser.heartbeat.onClear()
    }
}
