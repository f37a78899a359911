/*
 * Holds one shared instance with no fields, EMPTY, created at class load.
 */
package content;

import org.jetbrains.annotations.NotNull;

public final class EmptyBodyHolder {

    @NotNull
    public static final EmptyBodyHolder EMPTY = new EmptyBodyHolder();
}
