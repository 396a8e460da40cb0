package gtp;

import cn.garlavik.lib.go.analyser.AnalyseMove;
import cn.garlavik.lib.go.gtp.ConnectResult;

import java.util.List;

/**
 * A Go engine spoken to in GTP. query sends one command (or several, one a line) and waits for the
 * answer; the engine's output comes back line by line through onLine, which completes the waiting
 * query and hands analysis lines to the listener.
 */
public abstract class GtpEngine {

    /**
     * Told when the connection changes, when a reset is done and when analysis arrives. Calls
     * come from the thread that found the change.
     */
    public interface Listener {
        void onConnectionChanged(GtpEngine engine);

        void onReset(GtpEngine engine);

        void onAnalysis(GtpEngine engine, List<AnalyseMove> moves);
    }

    /**
     * The engine's answer to "name"; the analyser picks kata-analyze when it contains "KataGo".
     */
    public volatile String name;

    public int boardSize = 19;

    /**
     * Set while an analysis command streams its lines.
     */
    public volatile boolean analysing;

    public volatile ConnectResult connection = new ConnectResult(1, "");

    public volatile Listener listener;

    public final Object lock = new Object();

    public volatile String lastCommand;

    public volatile String response;

    /**
     * The engine's three benchmark scores, in thousandths, that the main screen's log shows; 0
     * until a benchmark sets them.
     */
    public volatile int scoreA;
    public volatile int scoreB;
    public volatile int scoreC;

    private final StringBuilder mReply = new StringBuilder();

    private boolean mInReply;

    private int mReplies;

    private byte mAnalysisColor = 1;

    /**
     * A reply counts as success when it starts with "=".
     */
    public static boolean isSuccess(String reply) {
        return reply != null && reply.startsWith("=");
    }

    public ConnectResult getConnection() {
        return connection;
    }

    /**
     * Writes the command and waits for its whole answer.
     */
    public abstract String sendCommand(String command);

    public abstract ConnectResult start2(String... args);

    public abstract void stop();

    /**
     * Starts the engine; a started engine is reported to the listener.
     */
    public ConnectResult start(String... args) {
        ConnectResult result = start2(args);
        connection = result;
        if (result.isConnected()) onConnectionChanged();
        return result;
    }

    /**
     * A blank command only ends a running analysis (an engine answers no blank line).
     */
    public String query(String command) {
        if (command.trim().isEmpty() && !analysing) return "= \n\n";
        if (!connection.isConnected()) return "? not connected\n\n";
        String command1 = command.trim();
        if (command1.startsWith("kata-analyze") || command1.startsWith("lz-analyze")) {
            String[] args = command1.split("\\s+");
            mAnalysisColor = args.length > 1 && ("w".equalsIgnoreCase(args[1]) || "white".equalsIgnoreCase(args[1])) ? (byte) -1 : 1;
        }
        return sendCommand(command);
    }

    /**
     * Asks the engine its name and sets up an empty board, then tells the listener.
     */
    public void reset() {
        String reply = query("name");
        name = isSuccess(reply) ? reply.substring(1).trim() : "";
        query("boardsize " + boardSize);
        query("clear_board");
        Listener l = listener;
        if (l != null) l.onReset(this);
    }

    /**
     * A raw newline ends a running analysis; the end of its stream answers it.
     */
    public void stopAnalysis() {
        if (analysing) query("");
    }

    /**
     * Reads one line of the engine's output.
     */
    public void onLine(String line) {
        String pending = lastCommand == null ? "" : lastCommand.trim();
        if (line.startsWith("info ")) {
            Listener l = listener;
            if (l != null) l.onAnalysis(this, AnalysisParser.parse(line, mAnalysisColor, pending.startsWith("kata-analyze")));
            return;
        }
        if (mInReply) {
            if (line.trim().isEmpty()) {
                mInReply = false;
                mReply.append('\n');
                if (++mReplies >= expectedReplies(pending)) complete(mReply.toString());
            } else {
                mReply.append(line).append('\n');
            }
            return;
        }
        if (line.startsWith("=") || line.startsWith("?")) {
            if (line.startsWith("=") && (pending.startsWith("kata-analyze") || pending.startsWith("lz-analyze"))) {
                // the answer is the header; the analysis lines follow until the next command
                analysing = true;
                complete(line + "\n");
                return;
            }
            mInReply = true;
            mReply.append(line).append('\n');
        } else if (analysing && line.trim().isEmpty()) {
            analysing = false;
            if (pending.isEmpty()) complete("= \n\n");
        }
    }

    /**
     * The engine has gone: a waiting query gets an error answer and the listener is told.
     */
    public void onClosed(String reason) {
        connection = new ConnectResult(1, reason);
        analysing = false;
        complete("? " + reason + "\n\n");
        onConnectionChanged();
    }

    protected void onConnectionChanged() {
        Listener l = listener;
        if (l != null) l.onConnectionChanged(this);
    }

    private static int expectedReplies(String command) {
        int count = 0;
        for (String c : command.split("\n")) if (!c.trim().isEmpty()) count++;
        return Math.max(1, count);
    }

    private void complete(String reply) {
        synchronized (lock) {
            mReply.setLength(0);
            mReplies = 0;
            response = reply;
            lock.notifyAll();
        }
    }
}
