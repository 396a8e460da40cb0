package cn.garlavik.animation.pro.connector.util;

import org.rauschig.jarchivelib.ArchiverFactory;

import java.io.File;

/**
 * File helpers.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Unpacks an archive (its type read from its name) into a directory; false when it can't.
     */
    public static boolean extract(String archive, String directory) {
        try {
            File source = new File(archive);
            ArchiverFactory.createArchiver(source).extract(source, new File(directory));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
