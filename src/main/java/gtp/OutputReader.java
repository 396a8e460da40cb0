package gtp;

import gtpengine.ProcessGtpEngine;

import java.io.IOException;

/**
 * Reads the engine process's output line by line until it ends.
 */
public final class OutputReader implements Runnable {

    private final ProcessGtpEngine engine;

    public OutputReader(ProcessGtpEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        try {
            String line;
            while ((line = engine.reader.readLine()) != null) {
                engine.onLine(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
