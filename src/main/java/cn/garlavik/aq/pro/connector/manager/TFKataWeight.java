/*
 * Adds nothing to EngineWeight beyond a fixed serialization id and an empty Companion.
 */
package cn.garlavik.aq.pro.connector.manager;

public final class TFKataWeight extends EngineWeight {
    public static final Companion Companion = new Companion();
    private static final long serialVersionUID = 42;

    public static final class Companion {
    }
}
