package app.analyser;

/**
 * Engine status change listener
 */
public interface EngineListener {

    /**
     * Called when engine connected
     */
    void onConnected();

    /**
     * Called when engine disconnected
     */
    void onDisconnected();

    /**
     * Like the callbacks above, any call from AhQAnalyser runs on its own thread.
     */
    void onReset();


}
