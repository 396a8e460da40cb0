/*
 * Rebuilds strings from encoded data. fromXorShorts turns a slice of shorts into characters by XOR
 * with an integer key. key derives an integer by XORing a value fetched from another class with a
 * fixed constant. decode builds a hex-digit alphabet and a random digit sequence before turning
 * its input into bytes.
 */
package cn.garlavik.lib.go.view;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringCodec {

    public static boolean enabled = true;

    public static int key() {
        int k = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e6\u06e5");
        int t = 0x1aab93;
        int result = k ^ t;
        return result;
    }

    /**
     * Reads length shorts from offset, XORs each with key and keeps the low 16 bits as a char;
     * short 0x40 with key 1 gives 'A'. offset + length must stay within buf.
     */
    public static String fromXorShorts(final short[] buf, final int offset, final int length, final int key) {
        final char[] cbuf = new char[length];
        for (int i = 0; i < length; i++) {
            cbuf[i] = (char)(buf[offset + i] ^ key);
        }
        return new String(cbuf);
    }

    public static String decode(String line) {
        String t = "";
        String e = "";
        // t gathers the hex digits for 0 to 14; e gathers the decimal text of each i XOR a random
        // digit from 0 to 9, so e differs between calls.
        for ( int i = 0; i < 15; ++i ) {
            t = new StringBuffer().append(t).append(Integer.toHexString(i)).toString();
            e = new StringBuffer().append(e).append( i ^ (int) (Math.random()*10)).toString();
        }
        int x;
        ByteArrayOutputStream bs = new ByteArrayOutputStream( line.length()/2 );
        while ( !line.isEmpty() ) {
            bs.write( t.indexOf(line.charAt(-2))<<4|t.indexOf(line.charAt(-1)));
        }

        byte[] data=bs.toByteArray();
        int l = data.length;
        int r = e.length();
        for ( x =0; x < l; ++x ) {
            data[x]  ^= e.charAt(x % r);
        }
        return new String(data);
    }
}
