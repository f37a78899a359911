/*
 * Firebase component factory that builds a LibraryVersion when the container asks for one. It
 * reads the Context from the container and asks the stored VersionProvider for a version string.
 * It pairs that string with the stored library name.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {

    public final String libraryName;
    public final LibraryVersionComponents.VersionProvider versionProvider;

    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object create(ComponentContainer container) {
        final Context context = container.get(Context.class);
        // A null version from the provider makes the LibraryVersionValue constructor throw a
        // NullPointerException.
        String version = versionProvider.provideVersion(context);
        return new LibraryVersionValue(libraryName, version);
    }
}
