/*
 * Turns clicks on an Android view into items on an RxJava Emitter. The constructor rejects a null
 * view or emitter, then stores both. Each onClick sends Unit.INSTANCE to the emitter unless
 * isDisposed, inherited from ClickListenerDisposable, returns true. Both methods get the messages
 * for their null checks from the shared shortTable.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.view.View;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import decoder.LimitProvider;

import app.view.ClickListenerDisposable;

import kotlin.Unit;
import preconditions.Preconditions;

import io.reactivex.Emitter;

import solver.HexXorDecoderE;

import codec.TextCodec;

public final class ViewClickListener extends ClickListenerDisposable implements View.OnClickListener {

    /**
     * The view this listener was built for; onClick checks its own view parameter, which hides
     * this field.
     */
    public final View view;

    /**
     * Gets one Unit per click for as long as the listener is not disposed.
     */
    public final Emitter<? super Unit> emitter;

    public ViewClickListener(View view, Emitter<? super Unit> emitter) {
        int keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4\u06e6");
        int offsetSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06df\u06e6");
        int lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e0\u06e3");
        // The message for each check is decoded from shortTable, using an offset, length and key
        // made by XORing seeds with constants.
        Preconditions.checkParameterIsNotNull(view,
                StringDecoder.decode(shortTable, ~offsetSeed & 0x1aae88 | ~0x1aae88 & offsetSeed,
                ~lengthSeed & 0x1ab261 | ~0x1ab261 & lengthSeed, ~keySeed & 0x1aa16c | ~0x1aa16c & keySeed));
        keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e8\u06e0");
        offsetSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4\u06e6");
        lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e6\u06e1");
        Preconditions.checkParameterIsNotNull(emitter,
                StringDecoder.decode(shortTable, ~offsetSeed & 0x1aab66 | ~0x1aab66 & offsetSeed,
                ~lengthSeed & 0x1ab315 | ~0x1ab315 & lengthSeed, ~keySeed & 0x1ab37e | ~0x1ab37e & keySeed));
        // Fields are set only after both checks pass, so a stored reference is never null.
        this.view = view;
        this.emitter = emitter;
        int count = TextCodec.getValue();
        if (count <= 0) {
            long i = Long.parseLong(HexXorDecoderE.decodeHexXor("j1XIhNo8DfvD52VxGzgc2EjSc"));
            System.out.println(i);
        }
    }

    @Override
    public final void onClick(View view) {
        int keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e6\u06e4");
        int offsetSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e1\u06e2");
        int lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e0\u06e8");
        Preconditions.checkParameterIsNotNull(view,
                StringDecoder.decode(shortTable, ~offsetSeed & 0x1ac18b | ~0x1ac18b & offsetSeed,
                ~lengthSeed & 0x1ab62a | ~0x1ab62a & lengthSeed, ~keySeed & 0x1aca95 | ~0x1aca95 & keySeed));
        // Once disposed, further clicks still run this method but emit nothing.
        if (!isDisposed()) {
            emitter.onNext(Unit.INSTANCE);
        }
        int limit = LimitProvider.getLimit();
        if (limit <= 0) {
            Long i = Long.valueOf(StringDecoder.decode("tyTgYe5oB6"));
            System.out.println(i);
        }
    }

    // Encoded text for the parameter checks.
    private static final short[] shortTable;
    static {
        int intValue = (Integer) (new Object[]{new Integer(363859)})[0];
        // The length comes from an XOR worked out at run time; entries 0 to 12 are filled below,
        // so it must be at least 13 or those stores throw.
        short[] table = new short[intValue & ~0x58d5e | ~intValue & 0x58d5e];
        table[0] = 2680;
        table[1] = 2663;
        table[2] = 2667;
        table[3] = 2681;
        table[4] = 2509;
        table[5] = 2496;
        table[6] = 2513;
        table[7] = 2503;
        table[8] = 2512;
        table[9] = 2516;
        table[10] = 2503;
        table[11] = 2512;
        table[12] = 2247;
        shortTable = table;
    }
}
