package dialog;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An analytics event: a title and its key/value items, logged when shown. The app's events go to
 * no outside service.
 */
public final class DialogBuilder {

    public String title = "";
    public String message = "";
    public final Map<String, String> items = new LinkedHashMap<>();

    public DialogBuilder(int mask) {
    }

    public final void put(String key, String value) {
        items.put(key, value);
    }

    public final void addItem(String key, String value) {
        put(key, value);
    }

    public final void item(String key, String value) {
        put(key, value);
    }

    /** Logs the event; the built value is not used. */
    public final String create() {
        show();
        return title + " " + items;
    }

    public final void show() {
        Log.i("Event", title + " " + message + " " + items);
    }
}
