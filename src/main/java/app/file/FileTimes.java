/*
 * Reports whether a file's last-modified time falls strictly after a given epoch time in
 * milliseconds; a file that is known not to exist gives false.
 */
package app.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Objects;

public final class FileTimes {
    static {
        LinkOption option = LinkOption.NOFOLLOW_LINKS;
    }

    public static boolean isModifiedAfter(Path file, long timeIntervalMillis, LinkOption... options) throws IOException {
        Objects.requireNonNull(file, "file");
        // notExists is called without the options, so it follows links, while getLastModifiedTime
        // uses the given options; if existence cannot be determined, the time lookup can throw
        // IOException.
        if (!Files.notExists(file)) {
            return Files.getLastModifiedTime(file, options).toMillis() > timeIntervalMillis;
        }
        return false;
    }
}
