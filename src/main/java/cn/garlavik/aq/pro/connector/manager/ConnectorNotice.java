/*
 * Describes one notice as a BmobObject: a type code, content and schema text each with a separate
 * English variant, and a version that starts at 1. The TYPE_ constants name the codes 0 to 3, but
 * setType stores any int. setContentEn, setSchema and setType assign first and then run a seed
 * check that may print a parsed value. The constructor and the companion constructor run the same
 * kind of check, while the other setters only assign.
 */
package cn.garlavik.aq.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import cn.bmob.v3.BmobObject;

import io.reactivex.disposables._u6e7u6e3u6e8;

import okhttp3.internal.http1._u6dfu6e2u6e6u6e0u6e0;

import org.rauschig.jarchivelib._u6e8u6e6u6e3u6e6;

import seedutil.SeedProvider9;

import seedsupply.SeedProvider10;

public final class ConnectorNotice extends BmobObject {

    private static final long serialVersionUID = 0x2AL;
    /**
     * Created at class initialization, so its seed check runs once before the first notice is
     * constructed.
     */
    public static final NoticeCompanion Companion = new NoticeCompanion();

    /**
     * The int field default of 0 equals TYPE_H5, so a new notice reads as that type until setType
     * is called.
     */
    public static final int TYPE_H5 = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_QQ_GROUP = 2;
    public static final int TYPE_WECHAT_MINI_PROGRAM = 3;

    private int type;
    private String content;
    private String contentEn;
    private String schema;
    private String schemaEn;
    /**
     * Starts at 1 rather than the int default of 0, and setVersion overwrites it without any
     * check.
     */
    private int version = 1;

    public ConnectorNotice() {
        int seed = _u6dfu6e2u6e6u6e0u6e0._۠ۥۧ۠();
        // prints a decoded value depending on the seed
        if (seed >= 0) {
            // Text that Double.valueOf cannot parse throws NumberFormatException out of the
            // constructor.
            Double d = Double.valueOf(StringDecoder.decode("MsQ2RxpSEYgIpZ9uFIdL7rX"));
            System.out.println(d);
        }
    }

    public final String getContent() {
        return this.content;
    }

    public final String getContentEn() {
        return this.contentEn;
    }

    public final String getSchema() {
        return this.schema;
    }

    public final String getSchemaEn() {
        return this.schemaEn;
    }

    public final int getType() {
        return this.type;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setContentEn(String contentEn) {
        this.contentEn = contentEn;
        int seed = SeedProvider9.seed();
        // prints a decoded value depending on the seed
        if (seed >= 0) {
            // Long.valueOf takes only decimal digits with an optional sign.
            Long l = Long.valueOf(StringDecoder.decode("zRHwp1rGCJXS"));
            System.out.println(l);
        }
    }

    public final void setSchema(String schema) {
        this.schema = schema;
        int seed = _u6e7u6e3u6e8._۠۠۠ۦ();
        // prints a decoded value depending on the seed
        if (seed != 0) {
            // Runs for any nonzero seed, negative or positive, unlike the one-sided checks
            // elsewhere, and Long.decode here also accepts hex and octal prefixes.
            Long l = Long.decode(StringDecoder.decode("LTDECAiHVjLB"));
            System.out.println(l);
        }
    }

    public final void setSchemaEn(String schemaEn) {
        this.schemaEn = schemaEn;
    }

    public final void setType(int type) {
        // No check against the TYPE_ constants, so for example setType(7) is stored and getType
        // then returns 7.
        this.type = type;
        int seed = SeedProvider10.seed();
        // prints a decoded value depending on the seed
        if (seed <= 0) {
            Double d = Double.valueOf(StringDecoder.decode("naScpfFstP4SVu0gkY6eyY7309"));
            System.out.println(d);
        }
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public static final class NoticeCompanion {

        public NoticeCompanion() {
            int seed = _u6e8u6e6u6e3u6e6._۟ۢۥۢ();
            // prints a decoded value depending on the seed
            if (seed <= 0) {
                // Like Long.valueOf, parseLong rejects prefixes, so text that is not a plain
                // signed decimal throws while the class initializes.
                long parseLong = Long.parseLong(StringDecoder.decode("RJeq4zHD33mFuUt64jYQHa5BOo6Z"));
                System.out.println(parseLong);
            }
        }
    }
}
