/*
 * A Closeable handle for one item: getItem returns it, and close releases the handle.
 */
package app.items;

import java.io.Closeable;

public interface ItemHandle<IT> extends Closeable {

    IT getItem();

}
