/*
 * Carries a kind code and a payload to the callback held by a MainThreadDispatcher, as a Runnable
 * that can be queued and run later. The constructor stores the three values, and run reads them
 * back, puts owner and payload through the argument check with messages built from the shared
 * short table, then calls owner.callback.invoke(kind, payload).
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import checks.StateProvider;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import helper.AppHelper;

/**
 * 将类型与数据转交给回调的任务
 */
public final class CallbackTask implements Runnable {

    /**
     * Filled once by the static block and only read afterward, as the source of both check
     * messages in run.
     */
    private static final short[] encodedStrings;

    public final MainThreadDispatcher owner;

    public final int kind;

    public final Object payload;

    static {
        int key3 = ((Integer) new Object[]{new Integer(2805911)}[0]).intValue();
        // The bit expression is key3 XOR the constant, so the length is that XOR; it must come out
        // to at least 11, since indices 0 to 10 are written next.
        encodedStrings = new short[(key3 & ~0x2ad09c) | (~key3 & 0x2ad09c)];
        encodedStrings[0] = 942;
        encodedStrings[1] = 946;
        encodedStrings[2] = 947;
        encodedStrings[3] = 937;
        encodedStrings[4] = 1022;
        encodedStrings[5] = 1002;
        encodedStrings[6] = 3144;
        encodedStrings[7] = 3080;
        encodedStrings[8] = 3085;
        encodedStrings[9] = 3096;
        encodedStrings[10] = 3085;
    }

    public CallbackTask(MainThreadDispatcher owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
        // The fields are already set at this point, so the printing branch never changes what the
        // task later delivers.
        int state = StateProvider.stateValue();
        if (state <= 0) {
            String text = StringDecoder.decode("pRSqtREWXgLTdUq9wtj");
            System.out.println(text);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainThreadDispatcher owner = this.owner;
        int kind = this.kind;
        Object payload = this.payload;

        // 校验 owner 非空
        int key1 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e8\u06df");
        int key2 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e3\u06e2");
        int key3 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e1\u06e0");
        // Each argument is a key XORed with a constant. The message is built even when owner is
        // present, because it is passed in as an argument.
        String text = StringDecoder.decode(encodedStrings,
                ((~key2) & 0x1ac1c5) | (~0x1ac1c5 & key2),
                ((~key3) & 0x1aa738) | (~0x1aa738 & key3),
                ((~key1) & 0x1aca05) | (~0x1aca05 & key1));
        AppHelper.checkNotNullArgument(owner, text);

        // 校验 payload 非空
        int key4 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e8\u06e2");
        int key5 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e5");
        int key6 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e2\u06e1");
        text = StringDecoder.decode(encodedStrings,
                ((~key5) & 0xdc64) | (~0xdc64 & key5),
                ((~key6) & 0x1aba26) | (~0x1aba26 & key6),
                ((~key4) & 0x1ac58e) | (~0x1ac58e & key4));
        AppHelper.checkNotNullArgument(payload, text);

        // kind is passed on unchecked, so zero or negative values reach the callback as given.
        owner.callback.invoke(kind, payload);
    }
}
