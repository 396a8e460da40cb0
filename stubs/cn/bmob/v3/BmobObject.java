package cn.bmob.v3;

import java.io.Serializable;

/**
 * Stand-in for the Bmob cloud SDK's BmobObject (the Bmob backend can't be reached here): one row
 * of a table in the local {@link BmobStore}. The table is named after the row's class.
 */
public class BmobObject implements Serializable {

    private String objectId;
    private String createdAt;
    private String updatedAt;

    public String getObjectId() {
        return objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    void stamp(String id, String time) {
        objectId = id;
        if (createdAt == null) {
            createdAt = time;
        }
        updatedAt = time;
    }
}
