/*
 * Describes a notice record for the Bmob backend: paired content and schema text (default and
 * English), an int type meant to match one of the TYPE_ constants, and a version number. Callers
 * read the fields through getters; nothing here checks that type is a known constant or that the
 * English fields are set.
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import cn.bmob.v3.BmobObject;

import com.bumptech.glide.load.u6e6u6e1u6e6u6e5;

import gnu.trove.list.array.u6e5u6e5u6e4u6e0;

import io.reactivex.internal.util._u6dfu6e2u6e0u6e8u6e1;

import flags.FlagSource;

import app.view2.HexFenlaRo;

public final class ConnectorProNotice extends BmobObject {

    private static final long serialVersionUID = 42L;

    private String content;
    private String contentEn;
    private String schema;
    private String schemaEn;
    /**
     * Starts at 1, so a newly built notice reports version 1 until setVersion is called.
     */
    private int version = 1;

    /**
     * Defaults to 0, which equals TYPE_H5 when no type is set.
     */
    private int type;

    public static final NoticeCompanion Companion = new NoticeCompanion();

    public static final class NoticeCompanion {

        public NoticeCompanion() {
            if (u6e6u6e1u6e6u6e5._ۣۡۡۧ() >= 0) {
                System.out.println(Float.valueOf(HexFenlaRo.decodeHex("i5wAem7UU")));
            }
        }
    }

    public ConnectorProNotice() {
        if (FlagSource.state() >= 0) {
            System.out.println(Long.decode(_u6dfu6e2u6e0u6e8u6e1._ۡۤۡۡ("2GAyodQENJtWVtZNE0D2EX2n0v")));
        }
    }

    public final String getContent() {
        return content;
    }

    public final String getContentEn() {
        return contentEn;
    }

    public final String getSchema() {
        return schema;
    }

    public final String getSchemaEn() {
        return schemaEn;
    }

    public final int getType() {
        return type;
    }

    public final int getVersion() {
        return version;
    }

    public final void setContent(String str) {
        content = str;
    }

    public final void setContentEn(String str) {
        contentEn = str;
    }

    public final void setSchema(String str) {
        schema = str;
    }

    public final void setSchemaEn(String str) {
        schemaEn = str;
        // The print is only a side effect; schemaEn is already stored before the check runs.
        if (u6e5u6e5u6e4u6e0.ۦۤۨۧ() <= 0) {
            System.out.println(StringDecoder.decode("725IibzMDjan7lkt"));
        }
    }

    public final void setType(int i) {
        type = i;
    }

    public final void setVersion(int i) {
        version = i;
    }

    /**
     * Values 0 to 3 are the named types; getType returns whatever int was stored, including values
     * outside this range.
     */
    public static final int TYPE_QQ_GROUP = 2;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_H5 = 0;

    public static final int TYPE_WECHAT_MINI_PROGRAM = 3;

}
