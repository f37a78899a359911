/*
 * Holds a size and a non-null DirectoryType in final fields set only by the constructor.
 */
package app.filebox;

import com.elvalia.filebox.core.DirectoryType;

import org.jetbrains.annotations.NotNull;

public final class DirectoryEntry {

    public final long size;

    @NotNull
    public final DirectoryType type;

    public DirectoryEntry(long size, @NotNull DirectoryType type) {
        this.size = size;
        this.type = type;
    }
}
