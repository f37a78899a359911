package app.ranges;

import org.jetbrains.annotations.NotNull;

import support.RangeOperations;

public final class RangeHolder {

    /**
     * One shared instance, created at class load, used by every caller.
     */
    @NotNull
    public static final RangeOperations rangeOps = new RangeOperations();
}
