/*
 * Holds one price entry (id, name, fee, expiry) that Gson fills from the JSON keys in the
 * @SerializedName annotations and that Java serialization stores under a fixed version id. The
 * accessors read and write the four fields with no checks or conversion, and toString()
 * interleaves labels decoded from STRING_DATA with the field values.
 */
package cn.garlavik.aq.pro.connector.util.response;

import cn.garlavik.lib.go.board.StringDecoder;
import text.MathUtils;

import com.google.gson.annotations.SerializedName;

import c0.ValueHelper;

import com.tencent.mm.opensdk.channel.a._u6e0u6e4u6e5u6e4;
import java.io.Serializable;

public final class PriceConfig implements Serializable{

    /**
     * Keep this value fixed: a different serialVersionUID makes streams written by the current
     * class fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 42;

    // Encoded label text used by toString(), decoded at runtime
    private static final short[] STRING_DATA = {
            2979, 2945, 2970, 2960, 2966, 2992, 2972, 2973, 2965, 2970, 2964, 3035, 2970, 2967, 3022,
            1535, 1523, 1469, 1458, 1470, 1462, 1518,
            2320, 2332, 2393, 2372, 2380, 2389, 2382, 2373, 2305,
            1445, 1449, 1519, 1516, 1516, 1460
    };

    /**
     * Gson binds by the annotation key, so a field can be renamed freely but changing a key string
     * breaks parsing of existing JSON.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("fee")
    private int fee;

    @SerializedName("expiry")
    private int expiry;

    public PriceConfig() {
        if (_u6e0u6e4u6e5u6e4._ۤۡۦۧ() <= 0) {
            System.out.println(Double.parseDouble(StringDecoder.decode("GVm1wYLWHeMzExmR3EQbn")));
        }
    }

    public final int getExpiry() {
        return expiry;
    }

    public final int getFee() {
        return fee;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final void setExpiry(int expiry) {
        this.expiry = expiry;
    }

    public final void setFee(int fee) {
        this.fee = fee;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * A null name is stored as is and later prints as null in toString().
     */
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The offset and count pairs 0/15, 15/7, 22/9 and 31/6 match the four rows of STRING_DATA,
        // so editing a label means keeping the array and these arguments in step.
        StringBuilder builder = MathUtils.newBuilder(StringDecoder.decode(STRING_DATA, 0, 15, 3059));
        // Values follow the order id, name, expiry, fee, not the declaration order.
        builder.append(id);
        builder.append(StringDecoder.decode(STRING_DATA, 15, 7, 1491));
        builder.append(name);
        builder.append(StringDecoder.decode(STRING_DATA, 22, 9, 2364));
        builder.append(expiry);
        builder.append(StringDecoder.decode(STRING_DATA, 31, 6, 1417));
        builder.append(fee);
        builder.append(')');


        return builder.toString();
    }


    public static final PriceConfigCompanion Companion = new PriceConfigCompanion();

    public static final class PriceConfigCompanion {

        public PriceConfigCompanion() {
            if (ValueHelper.currentValue() >= 0) {
                System.out.println(Float.valueOf(StringDecoder.decode("LBpw7DAOjq")));
            }
        }

    }

}
