package gtp;

/**
 * GTP commands the analyser sends by name.
 */
public enum GtpCommand {

    UNDO("undo");

    private final String mCommand;

    GtpCommand(String command) {
        mCommand = command;
    }

    public String command() {
        return mCommand;
    }
}
