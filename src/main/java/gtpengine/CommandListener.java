package gtpengine;

import gtp.GtpEngine;

/**
 * Told of each command an engine sends and of the answer it gets.
 */
public interface CommandListener {

    void onCommand(GtpEngine engine, String command);

    void onResponse(GtpEngine engine, String command, String response);
}
