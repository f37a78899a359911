/*
 * Keeps ScopedKey entries in a map keyed by their combined prefix-and-name string: d stores an
 * entry, a looks one up by prefix and name, and b looks up the stored entry that matches a given
 * key.
 */
package app.params;

import java.util.HashMap;
import java.util.UUID;

public final class ResultStore extends ScopedKeyStore {

    /**
     * Returns null when nothing is stored under the combined key; for example, prefix "a" with
     * name "b" looks up "a.b".
     */
    @Override
    public final ScopedKey a(String string, String string2) {
        String scopedKey = ScopedKey.combine(string, string2);
        HashMap map = entries;
        return (ScopedKey) map.get(scopedKey);
    }

    @Override
    public final ScopedKey b(ScopedKey key) {
        return a(key.prefix, key.name);
    }

    /**
     * Replaces any earlier entry with the same combined key; prefix "a.b" with name "c" and prefix
     * "a" with name "b.c" both land on "a.b.c".
     */
    @Override
    public final void d(ScopedKey key) {
        HashMap map = entries;
        String k = ScopedKey.combine(key.prefix, key.name);
        map.put(k, key);
    }

    public ResultStore(boolean keepAlive) {
        super();
        this.keepAlive = keepAlive;
        // Each instance gets a fresh random UUID string.
        storeId = UUID.randomUUID().toString();
        entries = new HashMap();
    }

    public final HashMap entries;

    public final boolean keepAlive;

    public final String storeId;
}
