/*
 * Class with no members besides one shared instance, held in a.
 */
package okhttp3;

import org.jetbrains.annotations.NotNull;

public final class n_2 {

    @NotNull
    public static final n_2 a = new n_2();

}
