package org.yaml.snakeyaml;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class YamlFlag {

    private YamlFlag() {
    }

    public static int value() {
        return 1;
    }
}
