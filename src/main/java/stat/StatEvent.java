package stat;

import android.util.Log;

/** An analytics event known by its id, logged when reported; it goes to no outside service. */
public final class StatEvent {

    public String id = "";

    public StatEvent(int mask) {
    }

    public final void report() {
        Log.i("Event", id);
    }
}
