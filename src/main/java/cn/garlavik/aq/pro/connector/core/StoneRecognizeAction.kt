/*
 * Invoking it does nothing. The init prints a hex-XOR-decoded string parsed as a double when the
 * key is zero or more.
 */
package cn.garlavik.aq.pro.connector.core

import codec.HexXorDecoderC
import app.decoding.HexXorDecoder

internal object StoneRecognizeAction : () -> Unit {
    init {
        val i0 = HexXorDecoder.key()
        if (i0 >= 0) {
            val s = HexXorDecoderC.decodeHexXor("t2OPvRMSQtktVpjVv2fvsIthew")
            println(java.lang.Double.valueOf(s))
        }
    }

    override fun invoke() {
    }
}
