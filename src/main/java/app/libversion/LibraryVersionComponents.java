package app.libversion;

import android.content.Context;

import fc.Component;
import fc.ConstantFactory;
import fc.Dependency;

@SuppressWarnings("rawtypes")
public final class LibraryVersionComponents {

    /**
     * Fixed name/version pair; a null version throws here, when the component is defined.
     */
    public static Component<?> constant(String libraryName, String version) {
        LibraryVersionValue libraryVersion = new LibraryVersionValue(libraryName, version);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new ConstantFactory(libraryVersion);
        return builder.build();
    }

    /**
     * Defers the version to the provider, which runs with the container's Context at creation.
     */
    public static Component<?> fromContext(String libraryName, VersionProvider<Context> versionProvider) {
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        // Declared so the factory's container.get(Context.class) can be satisfied.
        builder.add(Dependency.of(Context.class));
        builder.factory = new LibraryVersionComponent(libraryName, versionProvider);
        return builder.build();
    }

    @SuppressWarnings("unused")
    public interface VersionProvider<T> {
        String provideVersion(Context context);
    }

}
