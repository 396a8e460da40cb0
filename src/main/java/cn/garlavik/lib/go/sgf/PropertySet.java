/*
 * Keeps the properties of one SGF node in a string map and reads analysis numbers out of them.
 * getValue, getLead and getAQ each try their own key first, then fall back to ZHIZI or ZZINFO,
 * then to the first non-empty of LZ, LZ2, LZOP and LZOP2, read by line and field. addProperty
 * merges repeated stone and markup keys, while setProperty overwrites. Static maps turn coordinate
 * indexes 0 to 51 into letters and back.
 */
package cn.garlavik.lib.go.sgf;

import android.util.ArrayMap;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * SGF属性集合
 */
public class PropertySet implements Serializable {

    private static final long serialVersionUID = 42L;

    private static final Map<Integer, String> INDEX_LABEL_MAP = new ArrayMap<>();

    private static final Map<String, Integer> LABEL_INDEX_MAP = new ArrayMap<>();

    // 坐标索引与字母标识的双向映射
    static {
        // Indexes 0 to 25 map to A to Z and 26 to 51 map to a to z, e.g. 27 to "b". The second
        // pair of loops fills the reverse map, so each lookup undoes the other.
        for (int i = 0; i < 26; i++) {
            INDEX_LABEL_MAP.put(i, String.valueOf((char) (i + 65)));
        }
        for (int i = 26; i < 52; i++) {
            INDEX_LABEL_MAP.put(i, String.valueOf((char) (i - 26 + 97)));
        }
        for (int i = 0; i < 26; i++) {
            LABEL_INDEX_MAP.put(String.valueOf((char) (i + 65)), i);
        }
        for (int i = 26; i < 52; i++) {
            LABEL_INDEX_MAP.put(String.valueOf((char) (i - 26 + 97)), i);
        }
    }

    /**
     * 属性集合
     */
    public final HashMap<String, String> mProperties;

    public PropertySet() {
        mProperties = new HashMap<>();
    }

    /**
     * 获得AQ属性
     */
    public String getAQ() {
        String value = getProperty("AQ");
        if (value == null || value.isEmpty()) {
            value = getProperty("ZZINFO");
        }
        if (value == null || value.isEmpty()) {
            String lz = getProperty("LZ");

            if (lz == null || lz.isEmpty()) {
                lz = getProperty("LZ2");
            }

            if (lz == null || lz.isEmpty()) {
                lz = getProperty("LZOP");
            }

            if (lz == null || lz.isEmpty()) {
                lz = getProperty("LZOP2");
            }

            if (lz != null && !lz.isEmpty()) {
                String[] split = lz.split("\n");
                // Only the second LZ line is used, and only when it starts with "move": "...\nmove
                // D4 ..." gives "info move D4 ...". Otherwise the ZZINFO lookup result is
                // returned.
                if (split.length > 1 && split[1].startsWith("move")) {
                    value = "info " + split[1];
                }
            }
        }
        return value;
    }

    /**
     * 通过坐标索引获得字母标识
     *
     * @param index 【0,51】
     * @return 【A,Z a,z】
     */
    public static String getIndexLabel(int index) {
        String label = INDEX_LABEL_MAP.get(index);
        // Indexes outside 0 to 51 fall back to "A", the same label as index 0.
        return label == null ? "A" : label;
    }

    /**
     * 通过字母标识获得坐标索引
     *
     * @param label 【A,Z a,z】
     * @return 【0,51】
     */
    public static int getLabelIndex(String label) {
        Integer index = LABEL_INDEX_MAP.get(label);
        // Labels not in the map, such as "AB" or "?", give 0, the same index as "A".
        return index == null ? 0 : index;
    }

    public void addProperty(String key, String value) {
        // Stone keys AB, AW and AE that already hold text gain the new value after a comma, e.g.
        // "aa" then "bb" gives "aa,bb". A value found anywhere in the stored text, even inside
        // another point, is dropped.
        if (("AB".equals(key) || "AW".equals(key) || "AE".equals(key)) && mProperties.containsKey(key)) {
            String origin = mProperties.get(key);
            if (origin != null && !origin.isEmpty()) {
                if (origin.contains(value)) {
                    return;
                }
                mProperties.put(key, origin + "," + value);
                return;
            }
        }
        // Markup keys CR, SQ, MA and TR are joined with "][", so when written between one pair of
        // brackets they read as separate SGF values: "aa][bb".
        if (("CR".equals(key) || "SQ".equals(key) || "MA".equals(key) || "TR".equals(key)) && mProperties.containsKey(key)) {
            String origin = mProperties.get(key);
            if (origin != null && !origin.isEmpty()) {
                if (origin.contains(value)) {
                    return;
                }
                mProperties.put(key, origin + "][" + value);
                return;
            }
        }
        // Any other key, a first value, or a stored empty value replaces whatever is there.
        mProperties.put(key, value);
    }

    public boolean containsProperty(String key) {
        return mProperties.containsKey(key);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PropertySet that = (PropertySet) o;
        return mProperties.equals(that.mProperties);
    }

    /**
     * 棋谱的注释内容
     */
    public String getComment() {
        return getProperty("C");
    }

    /**
     * 局面分析热力图
     */
    public String getHeatMap() {
        return getProperty("HM");
    }

    /**
     * 领先目数
     */
    public float getLead() {
        String lead = getProperty("L");

        if (lead == null || lead.isEmpty()) {
            // ZHIZI holds the win rate, then the lead, separated by a space. An absent entry reads
            // as empty and yields one field, so it is skipped.
            String[] zhizi = getProperty("ZHIZI").split(" ");
            if (zhizi.length > 1) {
                lead = zhizi[1];
            }
        }

        if (lead == null || lead.isEmpty()) {
            String lz = getProperty("LZ");

            if (lz == null || lz.isEmpty()) {
                lz = getProperty("LZ2");
            }

            if (lz == null || lz.isEmpty()) {
                lz = getProperty("LZOP");
            }

            if (lz == null || lz.isEmpty()) {
                lz = getProperty("LZOP2");
            }

            if (lz != null && !lz.isEmpty()) {
                // The LZ text needs at least two lines. Field 3 of the first line is the lead, so
                // "a 0.55 b 3.5" gives 3.5.
                String[] split = lz.split("\n");
                if (split.length > 1) {
                    String[] scores = split[0].split(" ");
                    if (scores.length > 3) {
                        lead = scores[3];
                    }
                }
            }
        }

        return SgfGame.parseFloat(lead, -1);
    }

    public Map<String, String> getProperties() {
        // The live map is returned, so changes made through it change this set.
        return mProperties;
    }

    public String getProperty(String key) {
        return getProperty(key, "");
    }

    public String getProperty(String key, String defaultValue) {
        // Checking the key first means a key stored with a null value returns null, not the
        // default.
        if (!mProperties.containsKey(key)) {
            return defaultValue;
        }
        return mProperties.get(key);
    }

    /**
     * 局面胜率
     * <p>
     * 无法解析时返回-1
     */
    public float getValue() {
        String value = getProperty("V");

        if (value == null || value.isEmpty()) {
            String[] zhizi = getProperty("ZHIZI").split(" ");
            if (zhizi.length > 1) {
                value = zhizi[0];
            }
        }

        if (value == null || value.isEmpty()) {
            String lz = getProperty("LZ");

            if (lz == null || lz.isEmpty()) {
                lz = getProperty("LZ2");
            }

            if (lz == null || lz.isEmpty()) {
                lz = getProperty("LZOP");
            }

            if (lz == null || lz.isEmpty()) {
                lz = getProperty("LZOP2");
            }

            if (lz != null && !lz.isEmpty()) {
                String[] split = lz.split("\n");
                if (split.length > 1) {
                    String[] scores = split[0].split(" ");
                    // Field 1 of the first LZ line is the win rate: "a 0.55 b 3.5" gives 0.55.
                    if (scores.length > 1) {
                        value = scores[1];
                    }
                }
            }
        }

        // 超过1的可能是百分比
        if (value != null && !value.isEmpty()) {
            float valueFloat = SgfGame.parseFloat(value, -1);
            // A parsed number above 1 is divided by 100, so "55" becomes 0.55, while exactly 1
            // stays 1.
            if (valueFloat > 1) {
                value = String.valueOf(valueFloat / 100);
            }
        }

        return SgfGame.parseFloat(value, -1);
    }

    @Override
    public int hashCode() {
        return mProperties.hashCode();
    }

    public void removeProperty(String key) {
        mProperties.remove(key);
    }

    public void setAQ(String aq) {
        setProperty("AQ", aq);
    }

    public void setComment(String comment) {
        // C is not a merged key, so addProperty replaces any earlier comment, as it does for L and
        // V below.
        addProperty("C", comment);
    }

    public void setHeatMap(String heatMap) {
        setProperty("HM", heatMap);
    }

    public void setLead(float lead) {
        addProperty("L", String.valueOf(lead));
    }

    public void setProperty(String key, String propertyValue) {
        mProperties.put(key, propertyValue);
    }

    public void setValue(float value) {
        addProperty("V", String.valueOf(value));
    }
}
