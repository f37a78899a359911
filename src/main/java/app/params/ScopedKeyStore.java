package app.params;

public abstract class ScopedKeyStore {

    public abstract ScopedKey a(String prefix, String name);

    public abstract ScopedKey b(ScopedKey key);

    public abstract void d(ScopedKey key);
}
