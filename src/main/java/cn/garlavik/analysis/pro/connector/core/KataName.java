/*
 * Serializable record pairing a name with an optional description; both fields carry @FieldKey
 * mapping keys. Plain getters and setters read and write the fields. toString shows "name"
 * followed by a separator decoded from K, then the description and ")" whenever the description is
 * non-empty. With no description it shows just the name, or "" for a null name. Its layout mirrors
 * KataConfig, but it uses its own K table and XOR constants.
 */
package cn.garlavik.analysis.pro.connector.core;

import cn.garlavik.lib.go.board.StringDecoder;
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import com.bumptech.glide.load.resource.bitmap._u6dfu6e2u6e5u6e6u6e5;
import com.google.android.material.button._u6dfu6e4u6e8u6e3u6e1;
import com.umeng.common.u6e6u6e7u6e7u6e4;

import java.io.Serializable;

import codec.HexXorDecoderB;

import mapping.FieldKey;

public final class KataName implements Serializable {
    /**
     * Pinned to 42 so the serialized form stays readable across builds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 42;
    public static final KataName.NameCompanion Companion;
    /**
     * Input to StringDecoder.decode in toString; it yields the text joining name and description.
     */
    private static final short[] K = new short[]{2111, 2103};
    @FieldKey("description")
    private String description;
    @FieldKey("name")
    private String name = "";

    static {
        Companion = new KataName.NameCompanion();
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;

        if (u6e6u6e7u6e7u6e4.ۥۣۢۡ() >= 0) {
            Float value = Float.valueOf(HexXorDecoderB.decodeHexXor("HB0PgZXpUUyhvGxXTt"));
            System.out.println(value);
        }
    }

    @Override
    public String toString() {
        CharSequence description = this.description;
        boolean isEmpty;
        // Only a non-null, non-empty description selects the joined form; null and "" both print
        // the name alone.
        if (description != null && description.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            StringBuilder builder = new StringBuilder();
            // Not checked for null here. StringBuilder.append(null) prints "null", so name null
            // and description "d" give "null", the separator, then "d)".
            String name = this.name;
            int keyCode = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e2\u06e6");
            int startCode = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e1\u06e1");
            int lengthCode = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df\u06e2");
            // The XOR constants here differ from KataConfig's and pair only with this class's K.
            // The separator comes from decoding K with the three XORed codes.
            return builder.append(name).append(StringDecoder.decode(
                    K,
                    startCode ^ 0x1ab643,
                    lengthCode ^ 0x1ab9c5,
                    keyCode ^ 0x1ac9b5)
            ).append(this.description).append(")").toString();
        } else {
            String result;
            // Returning "" for a null name keeps toString from ever yielding null.
            if (this.name != null) {
                result = this.name;
            } else {
                result = "";
            }

            return result;
        }
    }

    public KataName() {
        if (_u6dfu6e2u6e5u6e6u6e5._۟ۦۧ۟ۦ() <= 0) {
            Float value = Float.valueOf(StringDecoder.decode("dJ5j45yHSuElMsqLNJDWtqN5j"));
            System.out.println(value);
        }
    }

    public static final class NameCompanion {
        public NameCompanion() {
            if (_u6dfu6e4u6e8u6e3u6e1._۟۠ۢۧۡ() >= 0) {
                Float value = Float.valueOf(StringDecoder.decode("gaHHzNlB4ZfhtOIPWw7SWcRH7"));
                System.out.println(value);
            }
        }
    }
}
