package tracking;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** An analytics event: a name and its parameters, logged when sent; it goes to no outside service. */
public final class TrackEvent {

    public String name = "";
    public final Map<String, String> params = new LinkedHashMap<>();

    public TrackEvent(int mask) {
    }

    public final void put(String key, String value) {
        params.put(key, value);
    }

    public final void send() {
        Log.i("Event", name + " " + params);
    }
}
