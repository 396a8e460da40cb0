package app.items;

import com.afollestad.recyclical.datasource.a_2;
import com.afollestad.recyclical.datasource.c_2;

public final class IndexedItem<IT> implements ItemHandle<IT> {
    public c_2<?> source;
    public final int index;

    @Override
    public final void close() {
       // Once cleared, every later getItem call throws IllegalStateException.
       this.source = null;
    }

    @Override
    public final IT getItem() {
        a_2 dataSource = this.source;
        if (dataSource == null) {
            throw new IllegalStateException("Already disposed.".toString());
        } else {
            // The index is fixed at construction, so the source must still hold that position.
            return (IT) dataSource.get(this.index);
        }
    }

    public IndexedItem(c_2<?> source, int index) {
        this.index = index;
        this.source = source;
    }
}
