package app.libversion;

import java.util.HashSet;
import java.util.Set;

public final class UserAgentRegistry {

    public final Set<LibraryVersion> registeredLibraries = new HashSet<>();
}
