/*
 * A handle over a SelectableDataSource that fetches the item at a fixed index on each getItem
 * call. After close clears the source, getItem throws IllegalStateException instead of reading
 * stale data.
 */
package app.items;

import com.afollestad.recyclical.datasource.DataSource;
import com.afollestad.recyclical.datasource.SelectableDataSource;

public final class IndexedItem<IT> implements ItemHandle<IT> {
    public SelectableDataSource<?> source;
    public final int index;

    @Override
    public final void close() {
       this.source = null;
    }

    @Override
    public final IT getItem() {
        // The SelectableDataSource is read through the plain DataSource type, because only get is
        // needed here.
        DataSource dataSource = this.source;
        if (dataSource == null) {
            throw new IllegalStateException("Already disposed.".toString());
        } else {
            return (IT) dataSource.get(this.index);
        }
    }

    public IndexedItem(SelectableDataSource<?> source, int index) {
        this.index = index;
        this.source = source;
    }
}
