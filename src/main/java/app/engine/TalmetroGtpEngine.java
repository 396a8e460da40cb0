/*
 * Runs a remote KataGo engine described by a RemoteIKataGoConfig through the talmetro KatagoRunner
 * and talks GTP with it. start2 must come first: it builds the runner from the config's engine,
 * weight, config and extra settings, then starts it on its own thread with this object as the data
 * callback. sendCommand hands each command to the runner and waits on the shared lock for the
 * reply. Meanwhile, callback cuts the runner's output into lines for onLine.
 */
package app.engine;

import cn.garlavik.lib.go.engine.kata.RemoteIKataGoConfig;
import cn.garlavik.lib.go.gtp.ConnectResult;

import gtp.GtpEngine;

import java.nio.charset.StandardCharsets;

import talmetro.DataCallback;
import talmetro.KatagoRunner;

/**
 * The remote engine of a RemoteIKataGoConfig, reached through the talmetro library: commands go
 * out through the runner, its standard output comes back as bytes and is read line by line.
 */
public final class TalmetroGtpEngine extends GtpEngine implements DataCallback {

    public final RemoteIKataGoConfig config;

    private KatagoRunner runner;

    private final StringBuilder output = new StringBuilder();

    public TalmetroGtpEngine(RemoteIKataGoConfig config) {
        this.config = config;
    }

    @Override
    public ConnectResult start2(String... args) {
        try {
            runner = new KatagoRunner();
            runner.setKataName(config.mEngine);
            runner.setKataWeight(config.mWeight);
            runner.setKataConfig(config.mConfig);
            runner.setKataOverrideConfig(config.mExtra);
            KatagoRunner started = runner;
            // The runner's run call gets its own thread so start2 returns at once. A failure while
            // building the runner becomes a ConnectResult with code 1 and the error text.
            new Thread(() -> started.run(this)).start();
            return new ConnectResult(0, "");
        } catch (Throwable e) {
            return new ConnectResult(1, String.valueOf(e));
        }
    }

    @Override
    public String sendCommand(String command) {
        synchronized (lock) {
            lastCommand = command;
            try {
                runner.sendGTPCommand(command);
                lock.wait();
            } catch (Exception e) {
                return "? " + e + "\n\n";
            }
            return response;
        }
    }

    @Override
    public void stop() {
        if (runner != null) runner.stop();
    }

    @Override
    public void callback(byte[] b) {
        // A chunk can end in the middle of a line. For example, "= 1\npl" passes "= 1" to onLine
        // and keeps "pl" in the buffer until its newline arrives.
        synchronized (output) {
            output.append(new String(b, StandardCharsets.UTF_8));
            int end;
            while ((end = output.indexOf("\n")) >= 0) {
                String line = output.substring(0, end);
                output.delete(0, end + 1);
                onLine(line);
            }
        }
    }

    @Override
    public void onReady() {
    }

    @Override
    public void stderrCallback(byte[] b) {
    }
}
