package cn.garlavik.aq.pro.connector.core;

import g5.b_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class KataServer implements Serializable {

    @b_2("serverVersion")
    private String version = "";

    @b_2("defaultKataName")
    private String defaultKataName;

    @b_2("defaultKataWeight")
    private String defaultKataWeight;

    @b_2("defaultKataConfig")
    private String defaultKataConfig;

    @b_2("supportKataWeights")
    private List<KataWeight> supportKataWeights = new ArrayList<>();

    @b_2("supportKataNames")
    private List<KataName> supportKataNames = new ArrayList<>();

    @b_2("supportKataConfigs")
    private List<KataConfig> supportKataConfigs = new ArrayList<>();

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
