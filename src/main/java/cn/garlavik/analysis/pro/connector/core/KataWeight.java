/*
 * Holds a serializable weight entry made of a name and an optional description. toString joins
 * them: with no description it returns only the name, or empty text if the name is null. Otherwise
 * it returns the name, then a separator decoded from shortKeys and three looked-up keys, then the
 * description and a closing parenthesis. The constructor, setName and the nested Companion each
 * run a seed check that may print a decoded value.
 */
package cn.garlavik.analysis.pro.connector.core;

import cn.garlavik.lib.go.board.StringDecoder;
import androidx.constraintlayout.core.parser._u6dfu6e2u6e0u6e4u6e0;

import boofcv.abst.feature.orientation._u6dfu6e2u6e2u6e0u6e3;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import com.umeng.cconfig.listener._u6e3u6e7u6e2u6e1;

import counter.CounterSeed;

import app.decoding.HexXorDecoderAlt;

import java.io.Serializable;

import mapping.FieldName;


// 权重信息
public final class KataWeight implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the field layout stays
     * the same.
     */
    private static final long serialVersionUID = 42L;
    
    /**
     * name starts as an empty string, while description starts as null. toString treats a null
     * description and an empty description the same way.
     */
    @FieldName("name")
    private String name = "";
    
    @FieldName("description")
    private String description;
    
    public KataWeight() {
        int seed = CounterSeed.current();
        // 种子值不为正时打印解码后的字符串
        if (seed <= 0) {
            String encoded = "PHxLf2X6odhO3gVw";
            String decoded = StringDecoder.decode(encoded);
            System.out.println(decoded);
        }
    }
    
    public final String getDescription() {
        return this.description;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final void setDescription(String string) {
        this.description = string;
    }
    
    public final void setName(String string) {
        // The name is stored before the seed check, so the assignment always takes effect. A null
        // name turns into empty text only when there is no description.
        this.name = string;
        int seed = _u6dfu6e2u6e2u6e0u6e3._ۣ۟ۤۨۢ();
        // 种子值不为正时打印解码后的数值
        if (seed <= 0) {
            String encoded = "5p8Lr6gm5kS";
            String decoded = HexXorDecoderAlt.decode(encoded);
            double value = Double.parseDouble(decoded);
            System.out.println(value);
        }
    }
    
    @Override
    public String toString() {
        CharSequence desc = this.description;
        boolean bl0 = desc == null || desc.length() == 0;
        // 没有描述时只返回名称
        if (bl0) {
            String string = this.name;
            if (string == null) {
                string = "";
            }
            return string;
        }
        String string2 = this.name;
        short[] sArray = KataWeight.shortKeys;
        // Each key comes from a fixed string and is XORed with its own constant below, since ~k &
        // c | ~c & k equals k ^ c. They are passed in the order keyB, keyC, keyA.
        int keyA = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df\u06e5");
        int keyB = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e8\u06e0");
        int keyC = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e5\u06e4");
        // 查表结果异或常量得到解码参数
        String string3 = StringDecoder.decode(sArray,
                ~keyB & 0x1ac25e | ~0x1ac25e & keyB,
                ~keyC & 0x1aba81 | ~0x1aba81 & keyC,
                ~keyA & 0x1ab08e | ~0x1ab08e & keyA);
        // Example: name "w" and description "d" give "w", the separator, then "d)". A null name at
        // this point appears as the text null.
        return string2 + string3 + this.description + ")";
    }
    
    /**
     * Encoded input for the separator decode in toString, which is the only place that reads it.
     */
    private static final short[] shortKeys = {2404, 2412};
    
    public static final Companion Companion = new Companion();

    /**
     * Created once through the static Companion field. Unlike the other seed checks, this one
     * prints when the seed is zero or positive.
     */
    public static final class Companion {
        public Companion() {
            int seed = _u6dfu6e2u6e0u6e4u6e0._ۤ۟ۤۢ();
            // 种子值非负时打印解码后的数值
            if (seed >= 0) {
                String encoded = "3QgtJi0NqVoHL1b6pKOqJKlt";
                String decoded = StringDecoder.decode(encoded);
                long value = Long.parseLong(decoded);
                System.out.println(value);
            }
        }
    }
}
