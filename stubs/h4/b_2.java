/*
 * Stand-in for the callback of the runtime permission library the app was built with (not served
 * by a registry reached here).
 */
package h4;

/**
 * Told the outcome of a permission request.
 */
public interface b_2 {

    /** Some or all of the permissions are granted; allGranted says whether all are. */
    void a(boolean allGranted);

    /** Some permission was refused; permanently says whether the system will no longer ask. */
    void b(boolean permanently);
}
