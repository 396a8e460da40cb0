package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.IntPredicate;
import java.util.function.Predicate;

/**
 * Stand-in for the Bmob cloud SDK's query (the Bmob backend can't be reached here): it filters,
 * orders and limits the rows of the local {@link BmobStore} and answers on the main thread, as
 * the SDK does. The table is the one the listener's type names. A query on a licence table is
 * always refused with an error.
 */
public class BmobQuery<T> {

    /** Error code of a refused query on a licence table. */
    public static final int REFUSED = 101;

    private final List<Predicate<BmobObject>> conditions = new ArrayList<>();
    private String order;
    private int limit = 10;

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        conditions.add(row -> matches(read(row, key), value, c -> c == 0));
        return this;
    }

    public BmobQuery<T> addWhereGreaterThan(String key, Object value) {
        conditions.add(row -> matches(read(row, key), value, c -> c > 0));
        return this;
    }

    public BmobQuery<T> addWhereGreaterThanOrEqualTo(String key, Object value) {
        conditions.add(row -> matches(read(row, key), value, c -> c >= 0));
        return this;
    }

    public BmobQuery<T> addWhereLessThanOrEqualTo(String key, Object value) {
        conditions.add(row -> matches(read(row, key), value, c -> c <= 0));
        return this;
    }

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    /** A column name, with a leading '-' for descending order. */
    public BmobQuery<T> order(String order) {
        this.order = order;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void findObjects(FindListener<T> listener) {
        String table = tableOf(listener);
        List<T> found = new ArrayList<>();
        BmobException error = null;
        if (BmobStore.LICENCE_TABLES.contains(table)) {
            error = new BmobException(REFUSED, "the licence table " + table + " is not served here");
        } else {
            List<BmobObject> rows = BmobStore.rows(table);
            rows.removeIf(row -> !conditions.stream().allMatch(c -> c.test(row)));
            if (order != null) {
                boolean descending = order.startsWith("-");
                String key = descending ? order.substring(1) : order;
                Comparator<BmobObject> byKey = (a, b) -> {
                    Integer c = compare(read(a, key), read(b, key));
                    return c == null ? 0 : c;
                };
                rows.sort(descending ? byKey.reversed() : byKey);
            }
            for (BmobObject row : rows.subList(0, Math.min(limit, rows.size()))) {
                found.add((T) row);
            }
        }
        List<T> answer = error == null ? found : null;
        BmobException answerError = error;
        new Handler(Looper.getMainLooper()).post(() -> listener.done(answer, answerError));
    }

    // The table is named after the row type that the listener's class gives FindListener.
    private static String tableOf(Object listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == FindListener.class) {
                Type row = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (row instanceof Class) {
                    return ((Class<?>) row).getSimpleName();
                }
            }
        }
        throw new IllegalArgumentException("the listener names no row type: " + listener.getClass());
    }

    private static final Object ABSENT = new Object();

    private static Object read(BmobObject row, String key) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(key);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return ABSENT;
    }

    // A row without the column, or with no value in it, matches no condition.
    private static boolean matches(Object a, Object b, IntPredicate test) {
        Integer c = compare(a, b);
        return c != null && test.test(c);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Integer compare(Object a, Object b) {
        if (a == ABSENT || a == null || b == null) {
            return null;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return a.equals(b) ? 0 : null;
    }
}
