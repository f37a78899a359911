package app.filebox;

import java.io.FileNotFoundException;
import java.security.NoSuchAlgorithmException;

import org.jetbrains.annotations.NotNull;

import reactive.FileFlowable;

public interface FileBoxSource {

    /**
     * The returned flowable is non-null; failures may also be thrown as checked exceptions.
     */
    @NotNull
    FileFlowable<FileBoxResult> loadDirectory(@NotNull FileBoxRequest fileBoxRequest) throws FileNotFoundException, NoSuchAlgorithmException;
}
