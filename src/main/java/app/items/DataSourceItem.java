/*
 * A handle that reads the item at a fixed index from a recyclical DataSource each time getItem is
 * called. close drops the source reference. After that, getItem throws IllegalStateException, and
 * DataSource.get decides which index range is valid.
 */
package app.items;

import com.afollestad.recyclical.datasource.DataSource;

public final class DataSourceItem<IT> implements ItemHandle<IT> {
    public final int index;

    public DataSource<?> source;

    public DataSourceItem(DataSource<?> source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final void close() {
         this.source = null;
    }

    @Override
    public final IT getItem() {
        DataSource<?> dataSource = this.source;
        if (dataSource == null) {
            throw new IllegalStateException("Already disposed".toString());
        } else {
            // The unchecked cast trusts the caller's IT to match the stored element type.
            return (IT) dataSource.get(this.index);
        }
    }
}
