package com.umeng.cconfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the Umeng remote-config SDK (an outside service; nothing is fetched): the values
 * come from a local settings file, a Java properties file named by the system property
 * {@code umeng.remote.config}. With no file, no key has a value.
 */
public final class UMRemoteConfig {

    private static UMRemoteConfig instance;

    private final Properties values = new Properties();

    private UMRemoteConfig() {
        String path = System.getProperty("umeng.remote.config");
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                values.load(in);
            } catch (IOException e) {
                System.err.println("UMRemoteConfig: no settings read from " + path + ": " + e);
            }
        }
    }

    public static synchronized UMRemoteConfig getInstance() {
        if (instance == null) {
            instance = new UMRemoteConfig();
        }
        return instance;
    }

    public String getConfigValue(String key) {
        return key == null ? null : values.getProperty(key);
    }
}
