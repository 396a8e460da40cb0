/*
 * Carries one extra string from a response, bound by Gson to the JSON key "extra" and serializable
 * under a fixed version id. toString() passes a builder seeded with a decoded label, the current
 * value and a second decoded label to FilePathUtil.appendAndBuild and returns its result.
 */
package cn.garlavik.aq.pro.connector.util.response;

import cn.garlavik.lib.go.board.StringDecoder;
import text.MathUtils;

import com.google.gson.annotations.SerializedName;

import common.FilePathUtil;


import go._u6e2u6e2u6e7u6e2;

import java.io.Serializable;

import org.apache.commons.io.monitor.u6e6u6e7u6e4;
import org.yaml.snakeyaml.emitter.u6e6u6e4u6e8u6e2;

import app.codec3.SeededStringCodec;

public final class QueryExtraResponse implements Serializable{

    private static final long serialVersionUID = 42;

    // Encoded label text used by toString(), decoded at runtime
    private static final short[] STRING_DATA = {
            1255, 1192, 1214, 1199, 1270, 1252, 1253,
            2530, 2502, 2518, 2497, 2506, 2550, 2507, 2503, 2497, 2514, 2529, 2518, 2496, 2499, 2524, 2525,
            2496, 2518, 2459, 2518, 2507, 2503, 2497, 2514, 2446, 2452,
            1906, 1916
    };

    /**
     * Starting at an empty string means a response that omits the key, or an object built by hand,
     * returns "" from getExtra() rather than null.
     */
    @SerializedName("extra")
        private String extra = "";

    public QueryExtraResponse() {
        if (u6e6u6e7u6e4._۟ۡۡۡۧ() <= 0) {
            System.out.println(Double.parseDouble(SeededStringCodec.decodeHexString("TqbEgW11SSdOytNBgjq295fqgG")));
        }
    }

    public final String getExtra() {
        return extra;
    }

    /**
     * The value is stored without a null check, so passing null replaces the empty-string default.
     */
    public final void setExtra(String extra) {
        this.extra = extra;
        if (_u6e2u6e2u6e7u6e2._ۣ۟۠ۧ۟() <= 0) {
            System.out.println(StringDecoder.decode("ApBlsA8RkSXeC6kL0"));
        }
    }

    @Override
    public String toString() {
        // Only two slices of STRING_DATA are read here: 26 values from index 7 and 2 values from
        // index 33.
        StringBuilder builder = MathUtils.newBuilder(StringDecoder.decode(STRING_DATA, 7, 26, 2483));


        return FilePathUtil.appendAndBuild(builder, extra, StringDecoder.decode(STRING_DATA, 33, 2, 1877));
    }


    public static final QueryExtraResponseCompanion Companion = new QueryExtraResponseCompanion();

    public static final class QueryExtraResponseCompanion {

        public QueryExtraResponseCompanion() {
            if (u6e6u6e4u6e8u6e2._۟۟ۦۧۢ() >= 0) {
                System.out.println(Float.parseFloat(cn.garlavik.lib.go.board.StringDecoder.decode("ywyrTR3wa4lQ0viPzf6")));
            }
        }

    }

}
