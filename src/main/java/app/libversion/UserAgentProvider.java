/*
 * Builds a user-agent string of library/version tokens. The tokens for the Set passed to the
 * constructor are formatted once and kept as a fixed base. Each getUserAgent call appends whatever
 * libraries the registry currently holds, reading that set while synchronized on it.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentProvider implements UserAgentSource {

    public final String baseUserAgent;
    public final UserAgentRegistry registry;

    public UserAgentProvider(Set<LibraryVersion> libs, UserAgentRegistry registry) {
        String baseUserAgent = formatLibraries(libs);
        this.baseUserAgent = baseUserAgent;
        this.registry = registry;
    }

    /**
     * Joins the entries as name/version pairs, in the set's iteration order. For example,
     * {core/1.2, ui/3} gives "core/1.2 ui/3", and an empty set gives "".
     */
    public static String formatLibraries(Set<LibraryVersion> libraryVersions) {
        StringBuilder baseUserAgentBuilder = new StringBuilder();
        Iterator<LibraryVersion> it = libraryVersions.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = it.next();
            baseUserAgentBuilder.append(libraryVersion.getLibraryName())
                    .append('/')
                    .append(libraryVersion.getVersion());
            // A space goes only between entries, so the result never ends with a trailing space.
            if (it.hasNext()) {
                baseUserAgentBuilder.append(' ');
            }
        }
        return baseUserAgentBuilder.toString();
    }

    @Override
    public final String getUserAgent() {
        Set<LibraryVersion> dynamicVersions;
        synchronized (registry.registeredLibraries) {
            dynamicVersions = Collections.unmodifiableSet(registry.registeredLibraries);
        }

        // With no registered libraries, only the base string is returned, with no extra space.
        if (dynamicVersions.isEmpty()) {
            return baseUserAgent;
        }
        Set<LibraryVersion> registeredVersions;
        synchronized (registry.registeredLibraries) {
            registeredVersions = Collections.unmodifiableSet(registry.registeredLibraries);
        }
        // One space separates the base from the registered tokens. For example, base "core/1.2"
        // plus registered {ads/5} gives "core/1.2 ads/5".
        return baseUserAgent + ' ' + formatLibraries(registeredVersions);

    }

}
