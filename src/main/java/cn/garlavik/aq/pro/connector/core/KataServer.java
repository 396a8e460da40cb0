/*
 * Holds a server description read by Gson: the JSON key in each @SerializedName fills its field,
 * and the three list getters hand out the supported weight, name and config entries.
 */
package cn.garlavik.aq.pro.connector.core;

import cn.garlavik.analysis.pro.connector.core.KataConfig;
import cn.garlavik.analysis.pro.connector.core.KataName;
import cn.garlavik.analysis.pro.connector.core.KataWeight;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class KataServer implements Serializable {

    @SerializedName("serverVersion")
    private String version = "";

    @SerializedName("defaultKataName")
    private String defaultKataName;

    @SerializedName("defaultKataWeight")
    private String defaultKataWeight;

    @SerializedName("defaultKataConfig")
    private String defaultKataConfig;

    /**
     * The lists start empty. When Gson builds the object through the implicit no-argument
     * constructor, a reply without these keys still yields empty lists rather than null.
     */
    @SerializedName("supportKataWeights")
    private List<KataWeight> supportKataWeights = new ArrayList<>();

    @SerializedName("supportKataNames")
    private List<KataName> supportKataNames = new ArrayList<>();

    @SerializedName("supportKataConfigs")
    private List<KataConfig> supportKataConfigs = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this
     * object.
     */
    public final List<KataConfig> getSupportKataConfigs() {
        return supportKataConfigs;
    }

    public final List<KataName> getSupportKataNames() {
        return supportKataNames;
    }

    public final List<KataWeight> getSupportKataWeights() {
        return supportKataWeights;
    }
}
