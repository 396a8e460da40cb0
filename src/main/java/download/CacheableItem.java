package download;

/**
 * Something downloaded once and kept: the address it comes from, the file its copy is kept in,
 * and whether that copy is there.
 */
public interface CacheableItem {
    String getTag();

    String getDownloadUrl();

    String getFilePath();

    boolean getHasCache();
}
