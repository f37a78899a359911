/*
 * Callback interface for an e_2 call: one method takes its IOException, the other its Response.
 */
package okhttp3;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface f_2 {
    void onFailure(@NotNull e_2 call, @NotNull IOException e);

    void onResponse(@NotNull e_2 call, @NotNull Response response) throws IOException;
}
