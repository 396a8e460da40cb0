package talmetro;

/**
 * Receives a remote engine's output: standard output and error as bytes, and the moment it is
 * ready for commands.
 */
public interface DataCallback {

    void callback(byte[] b);

    void onReady();

    void stderrCallback(byte[] b);
}
