/*
 * Abstract class with no members. Field a holds one empty anonymous subclass instance.
 */
package okhttp3;

import org.jetbrains.annotations.NotNull;

public abstract class o_2 {

    @NotNull
    public static final o_2 a = new o_2() {
    };

}
