/*
 * Carries an int bit mask of descriptor kinds through two stateless singletons: DefaultFlags,
 * whose mask is fixed once at class load, and NoFlags, whose mask is 0.
 */
package app.descriptors;

import org.jetbrains.annotations.NotNull;

public abstract class DescriptorFlags {

    public abstract int flags();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }

    public static final class DefaultFlags extends DescriptorFlags {

        static {
            // All kinds except functions and variables.
            MASK = (DescriptorKindFilter.ALL_KINDS_MASK & ~(DescriptorKindFilter.VARIABLES_MASK | DescriptorKindFilter.FUNCTIONS_MASK));
        }

        @Override
        public final int flags() {
            return MASK;
        }

        @NotNull
        public static final DefaultFlags INSTANCE = new DefaultFlags();
        /**
         * Assigned once in the static block, which runs before INSTANCE is created; clearing the
         * variable and function bits keeps every other bit of ALL_KINDS_MASK.
         */
        public static final int MASK;
    }

    public static final class NoFlags extends DescriptorFlags {

        @Override
        public final int flags() {
            return 0;
        }

        @NotNull
        public static final NoFlags INSTANCE = new NoFlags();
    }
}
