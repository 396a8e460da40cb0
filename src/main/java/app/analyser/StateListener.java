package app.analyser;

public interface StateListener {

    // Analyser started
    void onStart();

    void onUpdate();

    // Analyser stopped
    void onStop();

    void onAnalyse();

    /**
     * Sent after every stop request, even when nothing was running.
     */
    void onCommand();

    
}
