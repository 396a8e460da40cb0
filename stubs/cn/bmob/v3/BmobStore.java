package cn.bmob.v3;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The local table store behind the Bmob stand-in (no cloud is reached): tests and tries put rows
 * in it, the app's code reads them through {@link BmobQuery}. The licence tables (device
 * registrations, activation codes and keys) hold nothing and answer every query with an error.
 */
public final class BmobStore {

    static final Set<String> LICENCE_TABLES =
            new HashSet<>(Arrays.asList("Registration", "ConnectorKey", "ConnectorProKey", "Device"));

    private static final Map<String, List<BmobObject>> tables = new LinkedHashMap<>();
    private static int clock;

    private BmobStore() {
    }

    /** Adds a row to its class's table, giving it an id and the time stamps, and returns it. */
    public static synchronized <T extends BmobObject> T insert(T row) {
        String table = row.getClass().getSimpleName();
        if (LICENCE_TABLES.contains(table)) {
            throw new IllegalArgumentException("the licence table " + table + " takes no rows here");
        }
        // One second apart, so that rows put in one after the other keep their order in time.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                .format(new Date(System.currentTimeMillis() + 1000L * clock++));
        row.stamp(UUID.randomUUID().toString().replace("-", "").substring(0, 10), time);
        tables.computeIfAbsent(table, k -> new ArrayList<>()).add(row);
        return row;
    }

    public static synchronized void clear() {
        tables.clear();
        clock = 0;
    }

    static synchronized List<BmobObject> rows(String table) {
        return new ArrayList<>(tables.getOrDefault(table, new ArrayList<>()));
    }
}
