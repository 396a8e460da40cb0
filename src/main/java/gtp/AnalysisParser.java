/*
 * Splits the line into whitespace tokens and walks them once. Each "info" token starts a new move,
 * and the key/value pairs after it fill that move's fields. When the next info token or the end of
 * the line closes a move, finish stores that move's own token span as its info text. The moves are
 * then sorted by the engine's order field.
 */
package gtp;

import cn.garlavik.lib.go.analyser.AnalyseMove;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Reads one line of kata-analyze or lz-analyze output ("info move D4 visits 120 winrate 0.53
 * scoreLead 1.2 prior 0.12 lcb 0.5 order 0 pv D4 Q16 info move ...") into moves, best first.
 * lz-analyze gives winrate, prior and lcb in ten-thousandths; kata-analyze gives fractions.
 */
public final class AnalysisParser {

    private AnalysisParser() {
    }

    public static List<AnalyseMove> parse(String line, byte color, boolean kata) {
        List<AnalyseMove> moves = new ArrayList<>();
        String[] tokens = line.trim().split("\\s+");
        // Dividing by 10000 turns lz-analyze values into fractions: winrate 5300 gives 0.53.
        float scale = kata ? 1f : 10000f;
        AnalyseMove move = null;
        int start = 0;
        for (int i = 0; i < tokens.length; i++) {
            String key = tokens[i];
            if ("info".equals(key)) {
                if (move != null) moves.add(finish(move, tokens, start, i));
                move = new AnalyseMove();
                move.mColor = color;
                move.mEngine = kata ? AnalyseMove.ENGINE_KATA : AnalyseMove.ENGINE_LEELA;
                start = i;
                continue;
            }
            // Tokens before the first info are skipped, and so is a last key that has no value
            // after it.
            if (move == null || i + 1 >= tokens.length) continue;
            String value = tokens[i + 1];
            switch (key) {
                case "move": move.mCoordinate = value; break;
                case "visits": move.mPlayouts = (int) number(value); break;
                case "winrate": move.mValue = number(value) / scale; break;
                case "prior": move.mPolicy = number(value) / scale; break;
                case "lcb": move.mLcb = number(value) / scale; break;
                case "scoreLead": move.mLead = number(value); break;
                case "utility": move.mUtility = number(value); break;
                case "order": move.mOrder = (int) number(value); break;
                case "pv":
                    int end = i + 1;
                    while (end < tokens.length && tokens[end].matches("[A-Z]\\d{1,2}|pass")) end++;
                    move.mVariations = Arrays.copyOfRange(tokens, i + 1, end);
                    i = end - 1;
                    continue;
                default:
                    continue;
            }
            // Each known key consumes its value token here, so that value is never read as a key.
            i++;
        }
        if (move != null) moves.add(finish(move, tokens, start, tokens.length));
        // The sort is stable, so moves with equal order keep the order they had on the line.
        moves.sort(Comparator.comparingInt(m -> m.mOrder));
        return moves;
    }

    private static AnalyseMove finish(AnalyseMove move, String[] tokens, int from, int to) {
        move.mInfo = String.join(" ", Arrays.copyOfRange(tokens, from, to));
        return move;
    }

    private static float number(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            // A malformed number reads as 0 instead of dropping the move.
            return 0;
        }
    }
}
