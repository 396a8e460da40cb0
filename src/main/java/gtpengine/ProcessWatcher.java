package gtpengine;

/**
 * Waits for the engine process to end, then closes the engine.
 */
public final class ProcessWatcher implements Runnable {

    private final ProcessGtpEngine engine;

    public ProcessWatcher(ProcessGtpEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        int code;
        try {
            code = engine.process.waitFor();
        } catch (InterruptedException e) {
            return;
        }
        engine.closed = true;
        engine.onClosed("engine exited with " + code);
    }
}
