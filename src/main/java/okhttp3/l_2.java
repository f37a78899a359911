package okhttp3;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Field a and method a share a name; Java keeps them separate.
 */
public interface l_2 {

    @NotNull
    k_2 a = new k_2();

    @NotNull
    List<j_2> a(@NotNull r_2 key);

    void b(
            @NotNull r_2 key, @NotNull List<j_2> values);

}
