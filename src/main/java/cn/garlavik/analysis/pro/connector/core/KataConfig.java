/*
 * Serializable record holding a configuration's name and description, each tagged with a @FieldKey
 * mapping key. The accessors read and write the two fields directly. toString builds the display
 * text: when the description is non-empty it joins the name, a separator decoded from K, the
 * description and a closing ")". Otherwise it shows only the name, or "" if the name is null.
 * Companion is created once in the static initializer.
 */
package cn.garlavik.analysis.pro.connector.core;

import cn.garlavik.lib.go.board.StringDecoder;
import mapping.FieldKey;
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import com.umeng.cconfig.listener._u6e3u6e7u6e2u6e1;

import java.io.Serializable;

import org.apache.commons.io.monitor.u6e6u6e7u6e4;

import fenlaro.XorHexCodec;

public final class KataConfig implements Serializable {
    /**
     * Fixed at 42, so instances serialized by one build deserialize in another as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 42;
    public static final KataConfig.ConfigCompanion Companion;
    /**
     * Table passed to StringDecoder.decode in toString to produce the text placed between name and
     * description.
     */
    private static final short[] K = new short[]{3078, 3086};
    @FieldKey("description")
    private String description;
    @FieldKey("name")
    private String name = "";

    static {
        Companion = new KataConfig.ConfigCompanion();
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

        if (u6e6u6e7u6e4._۟ۡۡۡۧ() <= 0) {
            float parsed = Float.parseFloat(StringDecoder.decode("MNfoFExYH1d88PUjDgu7stF"));
            System.out.println(parsed);
        }
    }

    @Override
    public String toString() {
        CharSequence description = this.description;
        boolean isEmpty;
        // For example, a description of "x" takes the joined branch, while null or "" falls to the
        // name-only branch.
        if (description != null && description.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            StringBuilder builder = new StringBuilder();
            // May be null. StringBuilder.append then writes "null", so name null with description
            // "d" gives "null", the separator, then "d)".
            String name = this.name;
            int keyCode = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e1\u06e7");
            int startCode = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e6");
            int lengthCode = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e6\u06e7");
            // The three codes are XORed with fixed constants and passed with K to
            // StringDecoder.decode, forming the separator. The ")" appended at the end closes it.
            return builder.append(name).append(StringDecoder.decode(
                    K,
                    startCode ^ 0xdc82,
                    lengthCode ^ 0x1aa7e2,
                    keyCode ^ 0x1aab63)
            ).append(this.description).append(")").toString();
        } else {
            String result;
            // Null becomes "", so toString never returns null.
            if (this.name != null) {
                result = this.name;
            } else {
                result = "";
            }

            return result;
        }
    }

    public KataConfig() {
        if (_u6e3u6e7u6e2u6e1._ۣ۟۟۟() <= 0) {
            long parsed = Long.parseLong(StringDecoder.decode("WslY8nGNhYLF5OUzKUzQReo192yU"));
            System.out.println(parsed);
        }
    }

    public static final class ConfigCompanion {
        public ConfigCompanion() {
            if (XorHexCodec.computeSalt() >= 0) {
                Double value = Double.valueOf(StringDecoder.decode("wHdjiZG9vmfNfR2AxF7"));
                System.out.println(value);
            }
        }
    }
}
