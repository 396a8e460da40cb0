/*
 * Drives a GTP Go engine from a background Android handler thread. Callers post numbered messages
 * for moves, stone lists, board clearing, komi, rules and analysis start, and handleMessage runs
 * them one at a time on this thread, turning each into a GTP command string for engine.query. A
 * connection message sets engineReady, and cases 2 to 11 do nothing until it is true. Cases that
 * change the position reset the shared AnalysisState and then call flushAnalysis, which reposts
 * the start message while running is set so analysis restarts on the new position. The allow and
 * avoid lists feed buildMoveFilter, which narrows the moves analysis may suggest.
 */
package app.analyser;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import cn.garlavik.lib.go.Intersection;
import cn.garlavik.lib.go.Stone;
import cn.garlavik.lib.go.analyser.AnalyseMove;

import gtp.GtpCommand;
import gtp.GtpEngine;
import helper.AppHelper;
import text.StringHelper;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each posting method dereferences handler as soon as isAlive() is true, so handler must already
 * be assigned by then.
 */
public final class AhQAnalyser extends HandlerThread implements AnalyserCallback, Handler.Callback {

    /**
     * Shared with listeners on other threads: it holds the current suggestions and the idle or
     * analysing flag, and board-changing cases reset it before sending their command.
     */
    public final AnalysisState state = new AnalysisState();

    /**
     * Points to avoid for both colours; buildMoveFilter uses them only when allowStones is empty,
     * and avoidCount is written after each avoid list.
     */
    public final ArrayList<Intersection> avoidStones = new ArrayList<>();
    public final ArrayList<AnalyseMove> avoidMoves = new ArrayList<>();
    public int avoidCount = 1;

    /**
     * Points to allow for both colours; when this list is not empty it overrides every other
     * filter list.
     */
    public final ArrayList<Intersection> allowStones = new ArrayList<>();
    public final ArrayList<AnalyseMove> allowMoves = new ArrayList<>();
    public int allowCount = 1;

    /**
     * A copy-on-write list lets listeners be added or removed on other threads while the handler
     * thread iterates it.
     */
    public final CopyOnWriteArrayList<EngineListener> listeners = new CopyOnWriteArrayList<>();

    public Handler handler;
    /**
     * While true, a connect event resets the engine instead of marking it ready.
     */
    public boolean needsSetup = true;

    /**
     * 1 means black; the analyse commands treat -1 as white and any other value as black.
     */
    public byte color = 1;

    /**
     * Volatile because it is written on the handler thread and read by flushAnalysis; when true,
     * position changes restart analysis.
     */
    public volatile boolean running;
    public GtpEngine engine;
    public boolean engineReady;

    /**
     * 构造函数
     */
    public AhQAnalyser() {
        super("AhQAnalyser");
    }

    @Override
    public void onStones(ArrayList<Stone> stones) {
        // Messages posted before the thread starts or after it ends are dropped without notice.
        if (isAlive()) {
            Message msg = handler.obtainMessage(10);
            msg.obj = stones;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onColor(byte color) {
        // Stored directly with no message; flushAnalysis reposts this value and buildMoveFilter
        // compares the move lists against it, until the next start message overwrites it.
        this.color = color;
    }

    @Override
    public void onPlay(Intersection intersection, boolean isBlackMove) {
        if (isAlive()) {
            Message msg = handler.obtainMessage(4);
            msg.obj = intersection;
            // Case 4 tests only for 1, so any other value plays a white stone.
            msg.arg1 = isBlackMove ? 1 : -1;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onClear() {
        if (isAlive()) {
            handler.sendMessage(handler.obtainMessage(6));
        }
    }

    /**
     * 开始推荐走法
     *
     * @param color 颜色
     */
    public void startAnalysis(byte color) {
        if (isAlive()) {
            Message msg = handler.obtainMessage(2);
            // Boxed as a Byte; case 2 casts msg.obj back with (Byte).
            msg.obj = color;
            handler.sendMessage(msg);
        }
    }

    /**
     * 设置贴目
     *
     * @param komi 贴目
     */
    public void setKomi(float komi) {
        if (isAlive()) {
            Message msg = handler.obtainMessage(9);
            // Boxed as a Float; case 9 casts it back before truncating to one decimal.
            msg.obj = komi;
            handler.sendMessage(msg);
        }
    }

    /**
     * 设置规则
     *
     * @param rules 规则
     */
    public void setRules(String rules) {
        if (isAlive()) {
            Message msg = handler.obtainMessage(11);
            msg.obj = rules;
            handler.sendMessage(msg);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Cases 4 to 11 break out of the switch to reach flushAnalysis when the engine is ready;
        // the rest return directly. Every path returns false, so a Handler given this callback
        // also passes the message to its own handleMessage.
        switch (msg.what) {
            case 1: // engine connection changed
                if (engine.getConnection().isConnected()) {
                    if (needsSetup) {
                        // Returning before engineReady is set keeps all command cases blocked
                        // while the engine is reset.
                        engine.reset();
                        return false;
                    }
                    engineReady = true;
                    for (EngineListener l : listeners) {
                        l.onConnected();
                    }
                    // Any analysis still running on the engine is stopped before the version
                    // query, so its output does not mix with the reply.
                    engine.stopAnalysis();

                    String version = engine.query("version");
                    if (GtpEngine.isSuccess(version)) {
                        // the cleaned version string is not used
                        version.replace("= ", "").replace("\n", "");
                    }
                    return false;
                } else {
                    engineReady = false;
                    // Forces a reset on the next connection.
                    needsSetup = true;
                    for (EngineListener l : listeners) {
                        l.onDisconnected();
                    }
                    return false;
                }

            case 2: // start analysis
                if (engineReady) {
                    running = true;
                    // The start message's colour replaces the field, so later flushAnalysis calls
                    // reuse it.
                    color = (Byte) msg.obj;
                    String name = engine.name;
                    String command;
                    // KataGo gets kata-analyze with colour, the 20 interval and the filter; Zen
                    // gets lz-analyze with only the interval; any other engine gets lz-analyze
                    // with colour, interval and filter. Empty arguments, such as an empty filter,
                    // are skipped so no extra spaces appear.
                    if (name != null && name.contains("KataGo")) {
                        String[] args = {color == -1 ? "w" : "b", "20", buildMoveFilter().toString()};
                        StringBuilder builder = StringHelper.builderOf("kata-analyze", " ");
                        for (String arg : args) {
                            if (!TextUtils.isEmpty(arg)) {
                                builder.append(arg);
                                builder.append(" ");
                            }
                        }
                        command = builder.toString();
                    } else if (engine.name != null && engine.name.contains("Zen")) {
                        String[] args = {"20"};
                        StringBuilder builder = StringHelper.builderOf("lz-analyze", " ");
                        for (String arg : args) {
                            if (!TextUtils.isEmpty(arg)) {
                                builder.append(arg);
                                builder.append(" ");
                            }
                        }
                        command = builder.toString();
                    } else {
                        String[] args = {color == -1 ? "w" : "b", "20", buildMoveFilter().toString()};
                        StringBuilder builder = StringHelper.builderOf("lz-analyze", " ");
                        for (String arg : args) {
                            if (!TextUtils.isEmpty(arg)) {
                                builder.append(arg);
                                builder.append(" ");
                            }
                        }
                        command = builder.toString();
                    }
                    // trim drops the trailing space left by the argument loop.
                    engine.query(command.trim());
                    // Old suggestions are cleared and onUpdate fired only when leaving idle;
                    // onStart is fired on every start. Since board-changing cases reset the state
                    // first, a restart from flushAnalysis also clears the old moves.
                    if (state.stateFlag != 1) {
                        state.moves.clear();
                        state.color = color;
                        state.stateFlag = 1;
                        for (StateListener l : state.listeners) {
                            l.onUpdate();
                        }
                    }
                    for (StateListener l : state.listeners) {
                        l.onStart();
                    }
                }
                return false;

            case 3: // stop analysis
                if (engineReady) {
                    // running is cleared so a later flushAnalysis clears suggestions instead of
                    // restarting analysis; reset fires onStop only if analysis was active, while
                    // onCommand always fires.
                    running = false;
                    engine.stopAnalysis();
                    state.reset();
                    for (StateListener l : state.listeners) {
                        l.onCommand();
                    }
                }
                return false;

            case 4: // play a move
                if (engineReady) {
                    // Stops the shown analysis before the position changes, so listeners do not
                    // keep suggestions for the old board.
                    state.reset();
                    Intersection intersection = (Intersection) msg.obj;
                    // For a black move this yields play b followed by the point from
                    // AppHelper.toCoordinate for the current board size.
                    String[] args = {msg.arg1 == 1 ? "b" : "w", AppHelper.toCoordinate(intersection, engine.boardSize)};
                    StringBuilder builder = StringHelper.builderOf("play", " ");
                    for (String arg : args) {
                        if (!TextUtils.isEmpty(arg)) {
                            builder.append(arg);
                            builder.append(" ");
                        }
                    }
                    GtpEngine.isSuccess(engine.query(builder.toString().trim()));
                    break;
                }
                return false;

            case 5: // undo, a second time if asked and the first one succeeded
                if (engineReady) {
                    state.reset();
                    // msg.obj must be a Boolean. The second undo is sent only when twice is true
                    // and the first undo succeeded, so a failed first undo never causes a second.
                    boolean twice = (Boolean) msg.obj;
                    GtpCommand undo = GtpCommand.UNDO;
                    if (GtpEngine.isSuccess(engine.query(undo.command())) && twice) {
                        engine.query(undo.command());
                    }
                    break;
                }
                return false;

            case 6: // clear the board
                if (engineReady) {
                    state.reset();
                    GtpEngine.isSuccess(engine.query("clear_board"));
                    break;
                }
                return false;

            case 7: // raw command
                if (engineReady) {
                    state.reset();
                    engine.query((String) msg.obj);
                    break;
                }
                return false;

            case 8: // board size
                if (engineReady) {
                    state.reset();
                    int size = (Integer) msg.obj;
                    String[] args = {String.valueOf(size)};
                    StringBuilder builder = StringHelper.builderOf("boardsize", " ");
                    for (String arg : args) {
                        if (!TextUtils.isEmpty(arg)) {
                            builder.append(arg);
                            builder.append(" ");
                        }
                    }
                    if (GtpEngine.isSuccess(engine.query(builder.toString().trim()))) {
                        // The size is kept only when the engine accepts it, because later
                        // coordinate conversions read engine.boardSize.
                        engine.boardSize = size;
                    }
                    break;
                }
                return false;

            case 9: // komi, cut to one decimal
                if (engineReady) {
                    state.reset();
                    float komi = (Float) msg.obj;
                    // Truncates toward zero: 7.56 becomes 75.6, then int 75, then 7.5; -0.75
                    // becomes -7.5, then -7, then -0.7.
                    String[] args = {String.valueOf((int) (komi * 10.0F) / 10.0F)};
                    StringBuilder builder = StringHelper.builderOf("komi", " ");
                    for (String arg : args) {
                        if (!TextUtils.isEmpty(arg)) {
                            builder.append(arg);
                            builder.append(" ");
                        }
                    }
                    GtpEngine.isSuccess(engine.query(builder.toString().trim()));
                    break;
                }
                return false;

            case 10: // play a list of stones, one command per line
                if (engineReady) {
                    state.reset();
                    // msg.obj is the list passed to onStones, cast back unchecked.
                    ArrayList<Stone> stones = (ArrayList<Stone>) msg.obj;
                    StringBuilder commands = new StringBuilder();
                    // An empty list leaves commands empty, and the empty string is still passed to
                    // query.
                    if (!stones.isEmpty()) {
                        for (Stone stone : stones) {
                            // Each stone becomes one line ending in a newline, so two stones give
                            // play b X, a newline, play w Y and a newline, all sent in one query.
                            String[] args = {stone.color == 1 ? "b" : "w",
                                    AppHelper.toCoordinate(stone.intersection, engine.boardSize)};
                            StringBuilder builder = StringHelper.builderOf("play", " ");
                            for (String arg : args) {
                                if (!TextUtils.isEmpty(arg)) {
                                    builder.append(arg);
                                    builder.append(" ");
                                }
                            }
                            commands.append(builder.toString().trim());
                            commands.append("\n");
                        }
                    }
                    GtpEngine.isSuccess(engine.query(commands.toString()));
                    break;
                }
                return false;

            case 11: // rules
                if (engineReady) {
                    state.reset();
                    // A null or empty rules string is skipped by the isEmpty check, leaving bare
                    // kata-set-rules.
                    String[] args = {(String) msg.obj};
                    StringBuilder builder = StringHelper.builderOf("kata-set-rules", " ");
                    for (String arg : args) {
                        if (!TextUtils.isEmpty(arg)) {
                            builder.append(arg);
                            builder.append(" ");
                        }
                    }
                    engine.query(builder.toString().trim());
                    break;
                }
                return false;

            default:
                return false;
        }
        // Reached only through a break, after a board-changing case has run with the engine ready.
        flushAnalysis();
        return false;
    }

    /**
     * 建立命令
     */
    public final StringBuilder buildMoveFilter() {
        // Builds at most one kind of filter, by priority: allowStones for both colours, then
        // avoidStones for both colours, then allowMoves, then avoidMoves. Each block ends with a
        // space. For example, two allowed points A and B with allowCount 1 give allow b A,B 1
        // allow w A,B 1. An empty result is skipped when case 2 builds its command.
        StringBuilder command = new StringBuilder();
        // Each list is locked only while its own block is built.
        synchronized (allowStones) {
            if (!allowStones.isEmpty()) {
                command.append("allow ").append("b ");
                for (int i = 0; i < allowStones.size(); i++) {
                    command.append(AppHelper.toCoordinate(allowStones.get(i), engine.boardSize));
                    if (i != allowStones.size() - 1) command.append(",");
                }

                command.append(" ").append(allowCount).append(" ");

                command.append("allow ").append("w ");
                for (int i = 0; i < allowStones.size(); i++) {
                    command.append(AppHelper.toCoordinate(allowStones.get(i), engine.boardSize));
                    if (i != allowStones.size() - 1) command.append(",");
                }

                command.append(" ").append(allowCount).append(" ");
            }
        }
        synchronized (avoidStones) {
            if (allowStones.isEmpty() && !avoidStones.isEmpty()) {
                command.append("avoid ").append("b ");
                for (int i = 0; i < avoidStones.size(); i++) {
                    command.append(AppHelper.toCoordinate(avoidStones.get(i), engine.boardSize));
                    if (i != avoidStones.size() - 1) command.append(",");
                }
                command.append(" ").append(avoidCount).append(" ");

                command.append("avoid ").append("w ");
                for (int i = 0; i < avoidStones.size(); i++) {
                    command.append(AppHelper.toCoordinate(avoidStones.get(i), engine.boardSize));
                    if (i != avoidStones.size() - 1) command.append(",");
                }
                command.append(" ").append(avoidCount).append(" ");
            }
        }
        synchronized (allowMoves) {
            if (allowStones.isEmpty() && avoidStones.isEmpty() &&
                !allowMoves.isEmpty() && allowMoves.get(0).mColor == color) {

                command.append("allow ")
                        .append(allowMoves.get(0).mColor == 1 ? "b " : "w ");
                for (int i = 0; i < allowMoves.size(); i++) {
                    command.append(allowMoves.get(i).mCoordinate);
                    if (i != allowMoves.size() - 1) command.append(",");
                }
                command.append(" ").append(allowCount).append(" ");
            }
        }
        synchronized (avoidMoves) {
            if (allowStones.isEmpty() && avoidStones.isEmpty() && allowMoves.isEmpty() &&
                !avoidMoves.isEmpty() && avoidMoves.get(0).mColor == color) {

                command.append("avoid ")
                        .append(avoidMoves.get(0).mColor == 1 ? "b " : "w ");
                for (int i = 0; i < avoidMoves.size(); i++) {
                    command.append(avoidMoves.get(i).mCoordinate);
                    if (i != avoidMoves.size() - 1) command.append(",");
                }
                command.append(" ").append(avoidCount).append(" ");
            }
        }
        return command;
    }


    /**
     * When running, reposts the start message with the current colour so analysis restarts on the
     * changed position; when idle, drops suggestions left from the old position.
     */
    public final void flushAnalysis() {
        if (running) {
            if (isAlive()) {
                Message msg = handler.obtainMessage(2);
                msg.obj = color;
                handler.sendMessage(msg);
            }
        } else {
            state.moves.clear();
        }
    }

}
