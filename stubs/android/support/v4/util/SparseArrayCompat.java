package android.support.v4.util;

/**
 * Stand-in for support-v4 25.1.1's SparseArrayCompat, which material-calendarview 1.4.3 keeps its
 * day views in: androidx.collection's SparseArrayCompat under the support library's name.
 */
public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
