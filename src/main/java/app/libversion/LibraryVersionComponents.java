/*
 * Builds Firebase components that each add one LibraryVersion to the container's set of that type,
 * either from a fixed version string or from one read through a Context.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

@SuppressWarnings("rawtypes")
public final class LibraryVersionComponents {

    public static Component<?> constant(String libraryName, String version) {
        LibraryVersionValue libraryVersion = new LibraryVersionValue(libraryName, version);
        Component.Builder builder = Component.intoSetBuilder(LibraryVersion.class);
        // The value is built once, when constant is called. Every request for this component then
        // returns that same instance.
        builder.factory(container -> libraryVersion);
        return builder.build();
    }

    public static Component<?> fromContext(String libraryName, VersionProvider<Context> versionProvider) {
        Component.Builder builder = Component.intoSetBuilder(LibraryVersion.class);
        // Declaring Context as a required dependency makes the container supply it, which
        // LibraryVersionComponent.create needs when it calls container.get(Context.class).
        builder.add(Dependency.required(Context.class));
        builder.factory(new LibraryVersionComponent(libraryName, versionProvider));
        return builder.build();
    }

    @SuppressWarnings("unused")
    public interface VersionProvider<T> {
        String provideVersion(Context context);
    }

}
