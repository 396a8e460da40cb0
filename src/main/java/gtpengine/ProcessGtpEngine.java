package gtpengine;

import cn.garlavik.analysis.pro.connector.core.DelayedUiTask;
import cn.garlavik.lib.go.gtp.ConnectResult;

import gtp.GtpEngine;

import java.io.BufferedReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * A GTP engine run as a child process: start2 launches it, an OutputReader thread reads its output
 * and a ProcessWatcher thread waits for it to end.
 */
public abstract class ProcessGtpEngine extends GtpEngine {

    /**
     * Shows the start failure on the UI thread and runs its callback.
     */
    public DelayedUiTask delayedUiTask;

    public Map<String, String> environment = new HashMap<>();

    public String workingDirectory;

    public Process process;

    public BufferedReader reader;

    public OutputStreamWriter writer;

    public volatile boolean closed = true;

    /**
     * Set when the app ends the process itself.
     */
    public volatile boolean stopped;

    public Thread watcherThread;

    public volatile CommandListener commandListener;

    @Override
    public ConnectResult start(String... args) {
        ConnectResult result = super.start(args);
        if (!result.isConnected() && delayedUiTask != null) {
            delayedUiTask.dispatchToUi();
        }
        return result;
    }

    @Override
    public void stop() {
        stopped = true;
        Process p = process;
        if (p != null) p.destroy();
    }
}
