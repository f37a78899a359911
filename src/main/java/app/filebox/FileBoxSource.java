/*
 * Loads a directory for a request as a Flowable of results; callers must handle the checked
 * FileNotFoundException and NoSuchAlgorithmException.
 */
package app.filebox;

import java.io.FileNotFoundException;
import java.security.NoSuchAlgorithmException;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Flowable;

public interface FileBoxSource {

    @NotNull
    Flowable<FileBoxResult> loadDirectory(@NotNull FileBoxRequest fileBoxRequest) throws FileNotFoundException, NoSuchAlgorithmException;
}
