package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataVersion;
import androidx.lifecycle.Observer;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import counter.LoopCounter;

import java.util.Objects;

import org.yaml.snakeyaml.scanner._u6e1u6e7u6dfu6e7;

import app.codec4.CipherTextB;

import preconditions.Preconditions;

/**
 * An observer wrapper for {@link LiveData} that only forwards values once the {@code LiveData} has moved past
 * a given version.
 * <p>
 * This is accomplished by keeping the version passed in at construction, and only allowing
 * {@link #onChanged(Object)} callbacks whose current version of the {@code LiveData} is larger.
 */
public final class VersionedObserver<T> implements Observer<T> {

    /**
     * Encoded text for the parameter checks.
     */
    private static final short[] shortTable;

    static {
        // The size expression `x & ~m | ~x & m` is x XOR m. The result must be at least 110 so
        // that every index filled below (0 to 109) fits; a smaller table makes this static
        // initializer throw and the class fails to load.
        int intValue = (Integer) (new Object[]{new Integer(6103926)})[0];
        short[] table = new short[intValue & ~0x5d2318 | ~intValue & 0x5d2318];
        table[0] = 1705;
        table[1] = 1704;
        table[2] = 1697;
        table[3] = 1704;
        table[4] = 1706;
        table[5] = 1708;
        table[6] = 1721;
        table[7] = 1704;
        table[8] = 1140;
        table[9] = 1137;
        table[10] = 1134;
        table[11] = 1149;
        table[12] = 1116;
        table[13] = 1145;
        table[14] = 1132;
        table[15] = 1145;
        table[16] = 2745;
        table[17] = 2801;
        table[18] = 2797;
        table[19] = 2796;
        table[20] = 2806;
        table[21] = 2747;
        table[22] = 645;
        table[23] = 670;
        table[24] = 647;
        table[25] = 647;
        table[26] = 715;
        table[27] = 648;
        table[28] = 650;
        table[29] = 645;
        table[30] = 645;
        table[31] = 644;
        table[32] = 671;
        table[33] = 715;
        table[34] = 649;
        table[35] = 654;
        table[36] = 715;
        table[37] = 648;
        table[38] = 650;
        table[39] = 664;
        table[40] = 671;
        table[41] = 715;
        table[42] = 671;
        table[43] = 644;
        table[44] = 715;
        table[45] = 645;
        table[46] = 644;
        table[47] = 645;
        table[48] = 710;
        table[49] = 645;
        table[50] = 670;
        table[51] = 647;
        table[52] = 647;
        table[53] = 715;
        table[54] = 671;
        table[55] = 658;
        table[56] = 667;
        table[57] = 654;
        table[58] = 715;
        table[59] = 648;
        table[60] = 645;
        table[61] = 709;
        table[62] = 654;
        table[63] = 657;
        table[64] = 650;
        table[65] = 645;
        table[66] = 655;
        table[67] = 665;
        table[68] = 644;
        table[69] = 642;
        table[70] = 655;
        table[71] = 709;
        table[72] = 650;
        table[73] = 666;
        table[74] = 709;
        table[75] = 667;
        table[76] = 665;
        table[77] = 644;
        table[78] = 709;
        table[79] = 648;
        table[80] = 644;
        table[81] = 645;
        table[82] = 645;
        table[83] = 654;
        table[84] = 648;
        table[85] = 671;
        table[86] = 644;
        table[87] = 665;
        table[88] = 709;
        table[89] = 670;
        table[90] = 671;
        table[91] = 642;
        table[92] = 647;
        table[93] = 709;
        table[94] = 685;
        table[95] = 665;
        table[96] = 654;
        table[97] = 664;
        table[98] = 643;
        table[99] = 676;
        table[100] = 649;
        table[101] = 664;
        table[102] = 654;
        table[103] = 665;
        table[104] = 669;
        table[105] = 654;
        table[106] = 665;
        table[107] = 727;
        table[108] = 705;
        table[109] = 725;
        shortTable = table;
    }

    /**
     * The wrapped observer, whose {@link Observer#onChanged(Object)} will be called if the observed
     * {@code LiveData} is newer than {@link #version}.
     */
    public final Observer<? super T> observer;

    /**
     * The version for the observed {@code LiveData}, whose value will only be delivered in the
     * {@link #onChanged(Object)} method if its current version is larger.
     */
    public final int version;

    /**
     * A reference to the observed {@code LiveData} instance to fetch its current version.
     */
    public final LiveData<?> liveData;

    /**
     * Creates a new VersionedObserver wrapper around {@code observer}.
     *
     * @param observer The observer to wrap with the versioning observation pattern.
     * @param liveData The observed LiveData.
     * @param version  The version that the observed LiveData has to exceed for values to be delivered.
     */
    public VersionedObserver(final Observer<? super T> observer, final LiveData<?> liveData,
            final int version) {
        // Each seed is XORed with its constant to give, in call order, the offset, length and key
        // into shortTable for this check's message. Offset plus length must stay within the table,
        // so seeds and constants must change together.
        int keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e6\u06e8");
        int offsetSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e6\u06e7");
        int lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06df\u06e7");
        // Both parameters are checked before any field is assigned, so a rejected call never
        // leaves a partly built observer.
        Preconditions.checkParameterIsNotNull(observer,
                CipherTextB.decodeShorts(shortTable, ~offsetSeed & 0x1aa7e0 | ~0x1aa7e0 & offsetSeed,
                ~lengthSeed & 0x1ab603 | ~0x1ab603 & lengthSeed, ~keySeed & 0x1ab028 | ~0x1ab028 & keySeed));
        keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e3");
        offsetSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06df\u06e2");
        lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06df\u06e1");
        Preconditions.checkParameterIsNotNull(liveData,
                StringDecoder.decode(shortTable, ~offsetSeed & 0x1abd80 | ~0x1abd80 & offsetSeed,
                ~lengthSeed & 0x1aaaca | ~0x1aaaca & lengthSeed, ~keySeed & 0xd83a | ~0xd83a & keySeed));
        // All three fields are final and set once. onChanged always compares against the version
        // captured here, not a value that moves.
        this.observer = observer;
        this.liveData = liveData;
        this.version = version;
        int count = LoopCounter.getCount();
        if (count <= 0) {
            float parseFloat = Float.parseFloat(StringDecoder.decode("zSRi5j3QB7IV"));
            System.out.println(parseFloat);
        }
    }

    /**
     * If the observed {@code LiveData}'s current version is larger than {@link #version}, {@link #observer}
     * is notified.
     *
     * @param data The new data value from the observed {@code LiveData}.
     */
    @Override
    public final void onChanged(T data) {
        int keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e1");
        int offsetSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e7\u06e4");
        int lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e6\u06e5");
        // liveData is final and was already checked in the constructor, so this repeats that check
        // on every delivery.
        Preconditions.checkParameterIsNotNull(liveData,
                StringDecoder.decode(shortTable, ~offsetSeed & 0x1aaf6e | ~0x1aaf6e & offsetSeed,
                ~lengthSeed & 0x1abaa5 | ~0x1abaa5 & lengthSeed, ~keySeed & 0xd684 | ~0xd684 & keySeed));
        // The comparison is strict: a value arrives only when the current counter is greater than
        // the version given at construction. An equal counter, such as the value already present
        // when this wrapper was built, is skipped.
        if (LiveDataVersion.of(liveData) > version) {
            observer.onChanged(data);
        }
        int count = _u6e1u6e7u6dfu6e7._ۣ۟۟ۥ۟();
        if (count <= 0) {
            Float f = Float.valueOf(StringDecoder.decode("QlCHYd6"));
            System.out.println(f);
        }
    }

    /**
     * When compared to another {@code VersionedObserver} instance, the comparison is performed against
     * each wrapped {@link Observer}.
     *
     * @param object The target object against which to compare this VersionedObserver.
     * @return If the object is a VersionedObserver and its wrapped observer is equal to this
     * VersionedObserver's wrapped observer then true, false otherwise.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!Preconditions.areEqual(VersionedObserver.class, object != null ? object.getClass() : null)) {
            return false;
        }

        int keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e1\u06e4");
        int offsetSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0\u06e6");
        int lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e8\u06e0");
        Objects.requireNonNull(object,
                StringDecoder.decode(shortTable, ~offsetSeed & 0x1ac8f8 | ~0x1ac8f8 & offsetSeed,
                ~lengthSeed & 0x1abec5 | ~0x1abec5 & lengthSeed, ~keySeed & 0x1ac7a1 | ~0x1ac7a1 & keySeed));
        // This cast cannot fail, since the class check above already matched VersionedObserver
        // exactly.
        VersionedObserver<?> that = (VersionedObserver<?>) object;

        // Equality ignores version and liveData. Two wrappers around the same observer are equal
        // even if they were built for different versions or different LiveData instances.
        return Preconditions.areEqual(observer, that.observer);
    }

    /**
     * The hash code is consistent with the hash code of {@link #observer}, as this is what is
     * evaluated when checking if two VersionedObserver instances are equal.
     *
     * @return The hash code of {@link #observer}.
     */
    @Override
    public final int hashCode() {
        // This uses the same single field as equals, which keeps the equals/hashCode contract:
        // equal wrappers always give equal hashes.
        return observer.hashCode();
    }

}
