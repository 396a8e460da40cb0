package com.umeng.cconfig;

/**
 * Stand-in for Umeng's remote configuration (an outside service): it holds no values, so each
 * setting the app reads has its default.
 */
public final class UMRemoteConfig {

    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getConfigValue(String key) {
        return null;
    }
}
