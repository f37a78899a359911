/*
 * Abstract value type pairing a library name with its version string.
 */
package app.libversion;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersion {

    public abstract String getLibraryName();

    public abstract String getVersion();

}
