/*
 * Moves bytes in 8192-byte chunks and turns any IOException into an unchecked RuntimeException.
 */
package streams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a stream into a file, closing both.
 */
public final class StreamCopier {

    private StreamCopier() {
    }

    public static void copy(InputStream in, File target) {
        // Because in is listed as a resource, the caller's stream is closed too, even when copying
        // fails.
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
