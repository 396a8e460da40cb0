/*
 * Keeps a square grid of stones in a flat array and applies Go moves to it. play places a stone,
 * then finds opposing chains left without liberties through chainAt's flood fill and removes them.
 * It refuses occupied, off-board and suicide points, and then flips the colour to play. addStone
 * places setup stones with none of these checks. Every new stone takes the next number from one
 * counter, which reset clears along with the cells.
 */
package cn.garlavik.lib.go.board;

import analysis.AnalysisListener;

import cn.garlavik.lib.go.Chain;
import cn.garlavik.lib.go.Intersection;
import cn.garlavik.lib.go.Stone;

import java.util.ArrayList;
import java.util.List;

/**
 * 棋盘：落子、提子和棋串。颜色 1 为黑，-1 为白。
 */
public class Board {

    public final int size;

    /**
     * Row-major cells, where (x, y) sits at x + y * size, e.g. (3, 2) on a 19 board is index 41;
     * null marks an empty point.
     */
    private final Stone[] mCells;

    private byte mNextColor = 1;

    /**
     * The last number handed out; newStone pre-increments it, so the first stone after a reset is
     * 1.
     */
    private int mNumber;

    /**
     * Told of each stone placed or removed; null tells no one.
     */
    public AnalysisListener listener;

    public Board(int size) {
        this.size = size;
        mCells = new Stone[size * size];
    }

    public byte getNextColor() {
        return mNextColor;
    }

    public void setNextColor(byte color) {
        mNextColor = color;
    }

    public boolean isOnBoard(Intersection p) {
        return p != null && p.x >= 0 && p.y >= 0 && p.x < size && p.y < size;
    }

    /**
     * No range check is made here, so callers must keep 0 <= x, y < size.
     */
    public Stone getStone(int x, int y) {
        return mCells[x + y * size];
    }

    /**
     * Puts a setup stone without capturing; the colour to play is left as it was.
     */
    public void addStone(Intersection p, byte color) {
        if (!isOnBoard(p)) return;
        Stone stone = newStone(p, color);
        // Any stone already on p is replaced, and the new stone still takes the next number.
        mCells[p.x + p.y * size] = stone;
        if (listener != null) listener.onStoneChanged(stone, false);
    }

    /**
     * 落子：提掉没有气的对方棋子。被占的点或自杀返回 null，棋盘不变；否则返回被提的子。
     */
    public List<Stone> play(Intersection p, byte color) {
        // An occupied or off-board point returns null before anything changes, including the
        // counter.
        if (!isOnBoard(p) || mCells[p.x + p.y * size] != null) return null;
        Stone stone = newStone(p, color);
        mCells[p.x + p.y * size] = stone;
        List<Stone> captured = new ArrayList<>();
        for (Intersection n : neighbours(p)) {
            Stone s = mCells[n.x + n.y * size];
            // Only opposing chains are tested. contains skips stones already collected, so a chain
            // touching the new stone on two sides is added only once.
            if (s != null && s.color != color && !captured.contains(s)) {
                Chain chain = chainAt(n);
                if (chain.liberties == 0) captured.addAll(chain.getStones());
            }
        }
        // Suicide is tested only when nothing was captured, because any capture frees a point next
        // to the new stone. For example, black at (0, 0) between white stones at (1, 0) and (0, 1)
        // that still have liberties is refused. Undoing the move also takes back the number that
        // newStone used.
        if (captured.isEmpty() && chainAt(p).liberties == 0) {
            mCells[p.x + p.y * size] = null;
            mNumber--;
            return null;
        }
        for (Stone s : captured) mCells[s.intersection.x + s.intersection.y * size] = null;
        // The colour flips only for an accepted move: 1 becomes -1, and -1 becomes 1.
        mNextColor = (byte) -color;
        // The listener hears the new stone first, then each captured stone with the removal flag
        // set.
        if (listener != null) {
            listener.onStoneChanged(stone, false);
            for (Stone s : captured) listener.onStoneChanged(s, true);
        }
        return captured;
    }

    /**
     * 所有棋串
     */
    public List<Chain> getChains() {
        List<Chain> chains = new ArrayList<>();
        // seen marks every stone of a chain once it is found, so each chain is built only once.
        boolean[] seen = new boolean[mCells.length];
        for (int i = 0; i < mCells.length; i++) {
            if (mCells[i] == null || seen[i]) continue;
            Chain chain = chainAt(mCells[i].intersection);
            for (Stone s : chain.getStones()) seen[s.intersection.x + s.intersection.y * size] = true;
            chains.add(chain);
        }
        return chains;
    }

    public ArrayList<Stone> getStones() {
        ArrayList<Stone> stones = new ArrayList<>();
        for (Stone s : mCells) if (s != null) stones.add(s);
        return stones;
    }

    /**
     * Empties the board; black is to play.
     */
    public void reset() {
        java.util.Arrays.fill(mCells, null);
        mNextColor = 1;
        mNumber = 0;
        if (listener != null) listener.updateStones(new ArrayList<>());
    }

    private Stone newStone(Intersection p, byte color) {
        Stone stone = new Stone();
        stone.color = color;
        stone.intersection = new Intersection(p);
        stone.number = ++mNumber;
        stone.actualNumber = mNumber;
        return stone;
    }

    /**
     * Depth-first flood fill from start, which must hold a stone. liberty[] counts each empty
     * neighbour once even when several stones touch it, e.g. two adjacent stones in open space
     * have 6 liberties, not 8.
     */
    private Chain chainAt(Intersection start) {
        Stone first = mCells[start.x + start.y * size];
        Chain chain = new Chain(first.color);
        boolean[] inChain = new boolean[mCells.length];
        boolean[] liberty = new boolean[mCells.length];
        List<Intersection> todo = new ArrayList<>();
        todo.add(start);
        inChain[start.x + start.y * size] = true;
        while (!todo.isEmpty()) {
            Intersection p = todo.remove(todo.size() - 1);
            chain.getStones().add(mCells[p.x + p.y * size]);
            for (Intersection n : neighbours(p)) {
                int i = n.x + n.y * size;
                Stone s = mCells[i];
                if (s == null) {
                    if (!liberty[i]) chain.liberties++;
                    liberty[i] = true;
                } else if (s.color == first.color && !inChain[i]) {
                    inChain[i] = true;
                    todo.add(n);
                }
            }
        }
        return chain;
    }

    /**
     * Off-board sides are dropped, so a corner yields 2 neighbours, an edge point 3 and any other
     * point 4.
     */
    private List<Intersection> neighbours(Intersection p) {
        List<Intersection> list = new ArrayList<>(4);
        if (p.x > 0) list.add(new Intersection(p.x - 1, p.y));
        if (p.x < size - 1) list.add(new Intersection(p.x + 1, p.y));
        if (p.y > 0) list.add(new Intersection(p.x, p.y - 1));
        if (p.y < size - 1) list.add(new Intersection(p.x, p.y + 1));
        return list;
    }
}
