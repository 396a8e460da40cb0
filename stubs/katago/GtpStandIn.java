package katago;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the local KataGo engine executable (a native program the app launches from its
 * native library folder, which can't be had here). A small GTP engine on stdin/stdout: it keeps
 * the board it is sent (boardsize, clear_board, komi, play, undo, kata-set-rules), rejects
 * illegal moves, and for kata-analyze / lz-analyze streams "info move ..." lines for the legal
 * moves of its position, from a plain evaluation (area count and shape), until the next input
 * line. Its arguments are ignored.
 */
public final class GtpStandIn {

    private static final String COLUMNS = "ABCDEFGHJKLMNOPQRSTUVWXYZ";
    private static final Set<String> RULES = new HashSet<>(Arrays.asList("chinese", "japanese",
            "korean", "tromp-taylor", "aga", "new-zealand", "stone-scoring", "territory-scoring"));

    private final PrintStream out = System.out;
    private int size = 19;
    private byte[] board = new byte[size * size];
    private final Deque<byte[]> history = new ArrayDeque<>();
    private byte toPlay = 1;
    private float komi = 7.5f;
    private String rules = "chinese";

    /**
     * The arguments are never read, while the real KataGo executable takes its subcommand, model
     * and config from them.
     */
    public static void main(String[] args) throws Exception {
        BlockingQueue<String> input = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                String line;
                while ((line = in.readLine()) != null) input.put(line);
            } catch (Exception ignored) {
            }
            input.add("quit");
        });
        reader.setDaemon(true);
        reader.start();
        new GtpStandIn().loop(input);
    }

    private void loop(BlockingQueue<String> input) throws InterruptedException {
        String line = input.take();
        while (true) {
            String[] t = line.trim().split("\\s+");
            String next = null;
            if (!line.trim().isEmpty()) {
                String c = t[0];
                if ("quit".equals(c)) {
                    reply("");
                    return;
                } else if ("kata-analyze".equals(c) || "lz-analyze".equals(c)) {
                    next = analyze(t, "kata-analyze".equals(c), input);
                } else {
                    handle(c, t);
                }
            }
            line = next != null ? next : input.take();
        }
    }

    private void handle(String c, String[] t) {
        switch (c) {
            case "name": reply("KataGo stand-in"); break;
            case "version": reply("1.0-stand-in"); break;
            case "protocol_version": reply("2"); break;
            case "list_commands": reply("name\nversion\nprotocol_version\nboardsize\nclear_board\nkomi\nplay\nundo\nkata-set-rules\nkata-analyze\nlz-analyze\nstop\nquit"); break;
            case "boardsize": {
                int n = t.length > 1 ? parseInt(t[1]) : -1;
                if (n < 2 || n > 25) { error("unacceptable size"); break; }
                size = n;
                clear();
                reply("");
                break;
            }
            case "clear_board": clear(); reply(""); break;
            case "komi": {
                try {
                    komi = Float.parseFloat(t[1]);
                    reply("");
                } catch (RuntimeException e) {
                    error("syntax error");
                }
                break;
            }
            case "kata-set-rules": {
                if (t.length > 1 && RULES.contains(t[1].toLowerCase(Locale.ROOT))) {
                    // The rules name is stored but no other code reads it, so the lead is always
                    // an area count, even under japanese rules, where KataGo scores by territory.
                    rules = t[1].toLowerCase(Locale.ROOT);
                    reply("");
                } else {
                    error("Unknown rules");
                }
                break;
            }
            case "play": {
                byte color = t.length > 2 ? colorOf(t[1]) : 0;
                if (color == 0) { error("syntax error"); break; }
                int p = vertex(t[2]);
                if (p == -2) { error("syntax error"); break; }
                if (p >= 0 && !legal(p, color)) { error("illegal move"); break; }
                history.push(snapshot());
                if (p >= 0) board = after(board, p, color);
                toPlay = (byte) -color;
                reply("");
                break;
            }
            case "undo": {
                if (history.isEmpty()) { error("cannot undo"); break; }
                byte[] s = history.pop();
                board = Arrays.copyOf(s, s.length - 1);
                toPlay = s[s.length - 1];
                reply("");
                break;
            }
            case "stop": reply(""); break;
            default: error("unknown command");
        }
    }

    /**
     * Answers "=" and prints one info line per interval until an input line comes, which it
     * returns (a blank line only stops the analysis).
     */
    private String analyze(String[] t, boolean kata, BlockingQueue<String> input) throws InterruptedException {
        int i = 1;
        byte color = toPlay;
        if (i < t.length && colorOf(t[i]) != 0) color = colorOf(t[i++]);
        int interval = 100;
        if (i < t.length && t[i].matches("\\d+")) interval = Math.max(1, parseInt(t[i++]));
        Set<Integer> allow = null;
        Set<Integer> avoid = new HashSet<>();
        // Only allow and avoid clauses are read, each as four tokens whose last one (KataGo's
        // untilDepth) is skipped; parsing stops at any other key, such as ownership or maxmoves,
        // which KataGo acts on.
        while (i + 3 <= t.length && ("allow".equals(t[i]) || "avoid".equals(t[i]))) {
            if (colorOf(t[i + 1]) == color) {
                Set<Integer> set = new HashSet<>();
                for (String v : t[i + 2].split(",")) set.add(vertex(v));
                if ("allow".equals(t[i])) allow = set; else avoid.addAll(set);
            }
            i += 4;
        }
        List<Candidate> moves = candidates(color, allow, avoid);
        out.print("=\n");
        out.flush();
        int visits = 0;
        while (true) {
            String next = input.poll(interval * 10L, TimeUnit.MILLISECONDS);
            if (next != null) {
                out.print("\n");
                out.flush();
                return next.trim().isEmpty() ? null : next;
            }
            // Visits grow by a fixed 40 per interval whatever the time, while KataGo reports the
            // visits its search has actually made.
            visits += 40;
            out.print(infoLine(moves, visits, kata));
            out.print("\n");
            out.flush();
        }
    }

    private static final class Candidate {
        int point;
        float prior;
        float lead;
        float winrate;
        int reply = -1;
    }

    private List<Candidate> candidates(byte color, Set<Integer> allow, Set<Integer> avoid) {
        List<Candidate> list = new ArrayList<>();
        float sum = 0;
        for (int p = 0; p < board.length; p++) {
            if ((allow != null && !allow.contains(p)) || avoid.contains(p) || !legal(p, color)) continue;
            Candidate m = new Candidate();
            m.point = p;
            m.prior = shape(p, color);
            sum += m.prior;
            list.add(m);
        }
        list.sort((a, b) -> Float.compare(b.prior, a.prior));
        // At most twelve moves are kept, ranked by the shape heuristic with no search, while
        // KataGo reports every searched move unless maxmoves limits it.
        if (list.size() > 12) list = new ArrayList<>(list.subList(0, 12));
        for (Candidate m : list) {
            m.prior /= sum;
            byte[] next = after(board, m.point, color);
            m.lead = area(next) * color - komi * color;
            // Winrate is a logistic of the area lead scaled by 8 points, while KataGo takes it
            // from its neural network and search.
            m.winrate = (float) (1 / (1 + Math.exp(-m.lead / 8)));
            float best = -1;
            for (int q = 0; q < next.length; q++) {
                if (next[q] != 0 || !legalOn(next, q, (byte) -color)) continue;
                float s = shape(q, (byte) -color);
                if (s > best) { best = s; m.reply = q; }
            }
        }
        list.sort((a, b) -> Float.compare(b.winrate * (0.5f + b.prior), a.winrate * (0.5f + a.prior)));
        return list;
    }

    private String infoLine(List<Candidate> moves, int total, boolean kata) {
        StringBuilder s = new StringBuilder();
        float weights = 0;
        for (Candidate m : moves) weights += m.winrate * (0.5f + m.prior);
        for (int order = 0; order < moves.size(); order++) {
            Candidate m = moves.get(order);
            int visits = Math.max(1, Math.round(total * m.winrate * (0.5f + m.prior) / weights));
            float lcb = m.winrate - 0.5f / (float) Math.sqrt(visits + 1);
            String pv = name(m.point) + (m.reply >= 0 ? " " + name(m.reply) : "");
            if (order > 0) s.append(' ');
            if (kata) {
                // scoreStdev is fixed at 12.0, scoreMean, scoreLead and scoreSelfplay all carry
                // the same area lead, and the pv holds at most two moves, while KataGo estimates
                // each of these from its search.
                s.append(String.format(Locale.US, "info move %s visits %d utility %.4f winrate %.4f scoreMean %.2f "
                                + "scoreStdev 12.0 scoreLead %.2f scoreSelfplay %.2f prior %.4f lcb %.4f utilityLcb %.4f order %d pv %s",
                        name(m.point), visits, 2 * m.winrate - 1, m.winrate, m.lead, m.lead, m.lead, m.prior, lcb,
                        2 * lcb - 1, order, pv));
            } else {
                s.append(String.format(Locale.US, "info move %s visits %d winrate %d prior %d lcb %d order %d pv %s",
                        name(m.point), visits, Math.round(m.winrate * 10000), Math.round(m.prior * 10000),
                        Math.round(Math.max(0, lcb) * 10000), order, pv));
            }
        }
        return s.toString();
    }

    /** Shape of a point: third and fourth lines, contact, captures. */
    private float shape(int p, byte color) {
        int x = p % size, y = p / size;
        int edge = Math.min(Math.min(x, y), Math.min(size - 1 - x, size - 1 - y));
        float s = edge == 2 || edge == 3 ? 1f : edge == 4 ? 0.6f : edge == 0 ? 0.1f : edge == 1 ? 0.3f : 0.4f;
        for (int n : neighbours(p)) if (board[n] != 0) s += 0.3f;
        byte[] next = after(board, p, color);
        int captured = 0;
        for (int q = 0; q < board.length; q++) if (board[q] == -color && next[q] == 0) captured++;
        return s + 2 * captured;
    }

    /** Black's area: stones, and empty points nearer to black stones than to white (within 4). */
    private float area(byte[] b) {
        float score = 0;
        for (int p = 0; p < b.length; p++) {
            if (b[p] != 0) { score += b[p]; continue; }
            int px = p % size, py = p / size, bestB = 5, bestW = 5;
            for (int q = 0; q < b.length; q++) {
                if (b[q] == 0) continue;
                int d = Math.abs(q % size - px) + Math.abs(q / size - py);
                if (b[q] == 1) bestB = Math.min(bestB, d); else bestW = Math.min(bestW, d);
            }
            if (bestB < bestW) score += 1; else if (bestW < bestB) score -= 1;
        }
        return score;
    }

    private void clear() {
        board = new byte[size * size];
        history.clear();
        toPlay = 1;
    }

    private byte[] snapshot() {
        byte[] s = Arrays.copyOf(board, board.length + 1);
        s[board.length] = toPlay;
        return s;
    }

    private boolean legal(int p, byte color) {
        if (!legalOn(board, p, color)) return false;
        byte[] next = after(board, p, color);
        // simple ko: the move may not bring back the position before the last move
        return history.isEmpty() || !Arrays.equals(next, Arrays.copyOf(history.peek(), board.length));
    }

    private boolean legalOn(byte[] b, int p, byte color) {
        if (b[p] != 0) return false;
        byte[] next = after(b, p, color);
        return next[p] == color;
    }

    /** The board after color plays at p: captures first, then a stone without liberties is removed. */
    private byte[] after(byte[] b, int p, byte color) {
        byte[] next = b.clone();
        next[p] = color;
        for (int n : neighbours(p)) {
            if (next[n] == -color && liberties(next, n) == 0) removeChain(next, n);
        }
        if (liberties(next, p) == 0) removeChain(next, p);
        return next;
    }

    private int liberties(byte[] b, int start) {
        Set<Integer> chain = chain(b, start);
        Set<Integer> libs = new HashSet<>();
        for (int q : chain) for (int n : neighbours(q)) if (b[n] == 0) libs.add(n);
        return libs.size();
    }

    private void removeChain(byte[] b, int start) {
        for (int q : chain(b, start)) b[q] = 0;
    }

    private Set<Integer> chain(byte[] b, int start) {
        Set<Integer> seen = new HashSet<>();
        Deque<Integer> todo = new ArrayDeque<>();
        todo.push(start);
        seen.add(start);
        while (!todo.isEmpty()) {
            int q = todo.pop();
            for (int n : neighbours(q)) {
                if (b[n] == b[start] && seen.add(n)) todo.push(n);
            }
        }
        return seen;
    }

    private List<Integer> neighbours(int p) {
        int x = p % size, y = p / size;
        List<Integer> list = new ArrayList<>(4);
        if (x > 0) list.add(p - 1);
        if (x < size - 1) list.add(p + 1);
        if (y > 0) list.add(p - size);
        if (y < size - 1) list.add(p + size);
        return list;
    }

    /** A vertex: index on the board, -1 for pass, -2 when unreadable or off the board. */
    private int vertex(String v) {
        if ("pass".equalsIgnoreCase(v)) return -1;
        if (v.length() < 2) return -2;
        int x = COLUMNS.indexOf(Character.toUpperCase(v.charAt(0)));
        int row = parseInt(v.substring(1));
        if (x < 0 || x >= size || row < 1 || row > size) return -2;
        return x + (size - row) * size;
    }

    private String name(int p) {
        return COLUMNS.charAt(p % size) + String.valueOf(size - p / size);
    }

    private static byte colorOf(String c) {
        switch (c.toLowerCase(Locale.ROOT)) {
            case "b": case "black": return 1;
            case "w": case "white": return -1;
            default: return 0;
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void reply(String text) {
        out.print("= " + text + "\n\n");
        out.flush();
    }

    private void error(String text) {
        out.print("? " + text + "\n\n");
        out.flush();
    }
}
