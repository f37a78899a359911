package app.params;

import android.text.TextUtils;

public final class ScopedKey {

    // Builds the lookup key from the prefix, followed by a dot when it is not empty, and the name.
    public static String combine(String prefix, String name) {
        // For example, "app" and "id" give "app.id".
        String prefix2 = !TextUtils.isEmpty(prefix) ? prefix + "." : "";
        return prefix2 + name;
    }

    /**
     * Keeps the raw parts; ResultStore joins them with combine to form its map keys.
     */
    public ScopedKey(String prefix, String name) {
        super();
        this.prefix = prefix;
        this.name = name;
    }

    public int hashCode;
    public final String prefix;
    public final String name;
}
