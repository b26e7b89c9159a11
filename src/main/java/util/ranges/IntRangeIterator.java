package util.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;
import kotlin.internal.ProgressionUtilKt;

public final class IntRangeIterator extends IntIterator {
    private final int last;
    private boolean nextAvailable;
    private int next;
    private final int step;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        // The last element actually reached from first in whole steps, as Kotlin's progressions compute it.
        this.last = ProgressionUtilKt.getProgressionLastElement(first, last, step);
        boolean available = step > 0 ? first <= last : first >= last;
        this.nextAvailable = available;
        // For an empty range next is set to last, so a nextInt call takes the equality branch and
        // throws.
        this.next = available ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.nextAvailable;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Iteration ends when value equals the last element reached, e.g. 1, 3 for last 4 and step 2.
        if (value == this.last) {
            if (!this.nextAvailable) {
                throw new NoSuchElementException();
            }
            this.nextAvailable = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
