/*
 * Finds the last value that a progression starting at first actually reaches without passing last.
 * The modular steps shift each remainder into 0 to step-1, because Java's % can return negative
 * values.
 */
package app.ranges;

public final class ProgressionUtils {

    public static final int adjustLastElement(int first, int last, int step) {
        int rem;
        // For a positive step, last drops by (last - first) mod step; for example, first 0, last
        // 10, step 3 gives 10 - 1 = 9. If first is not below last, last is returned as it is.
        if (step > 0) {
            if (first < last) {
                rem = last % step;
                if (rem < 0) {
                    rem += step;
                }
                int rem2 = first % step;
                if (rem2 < 0) {
                    rem2 += step;
                }
                rem = ((rem - rem2) % step);
                if (rem < 0) {
                    rem += step;
                }
                last = last - rem;
            }
        } else {
            // A zero step reaches this check and throws. For a negative step, last rises by (first
            // - last) mod |step|; for example, first 10, last 0, step -3 gives 0 + 1 = 1.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (first > last) {
                rem = -step;
                int rem4 = first % rem;
                if (rem4 < 0) {
                    rem4 += rem;
                }
                int rem5 = last % rem;
                if (rem5 < 0) {
                    rem5 += rem;
                }
                int diff = ((rem4 - rem5) % rem);
                if (diff < 0) {
                    diff += rem;
                }
                last = last + diff;
            }
        }
        return last;
    }
}
