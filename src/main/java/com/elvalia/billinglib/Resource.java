/*
 * Wraps a result in one of three statuses (success, error or loading), with optional data and an
 * optional error. The factory methods decide which fields are set: success and loading carry no
 * error, and error requires one. Callers either test the status flags or unwrap with toResult or
 * result, which turn the error status into a thrown exception.
 */
package com.elvalia.billinglib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A value together with the status of the work that produced it.
 */
public final class Resource<T> {

    @NonNull private final Status status;
    @Nullable private final T data;
    @Nullable private final Throwable error;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(@Nullable T data, @NonNull Throwable error) {
        return new Resource<>(Status.ERROR, data, error);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    @NonNull
    public Status getStatus() {
        return status;
    }

    @Nullable
    public T getData() {
        return data;
    }

    @Nullable
    public Throwable getError() {
        return error;
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public boolean isLoading() {
        return status == Status.LOADING;
    }

    public boolean isError() {
        return status == Status.ERROR;
    }

    /** Returns this resource, or throws its error if it failed. */
    @NonNull
    public Resource<T> toResult() throws Exception {
        // Only the status is checked here, not whether error is set.
        if (status == Status.ERROR) {
            throw asException();
        }
        return this;
    }

    /** The data of a successful resource, null while loading; throws the error if it failed. */
    @Nullable
    public T result() throws Exception {
        switch (status) {
            case SUCCESS:
                return data;
            case ERROR:
                throw asException();
            // LOADING lands here, so a null return can mean either loading or a success whose data
            // is null.
            default:
                return null;
        }
    }

    @NonNull
    public Resource<Status> toStatusResource() {
        // Uses the status as the data and drops the payload; for example, an error resource over a
        // list becomes Resource(status=ERROR, data=ERROR, error=the same throwable).
        return new Resource<>(status, status, error);
    }

    private Exception asException() {
        if (error instanceof Exception) {
            return (Exception) error;
        }
        // A Throwable that is not an Exception, such as an Error, is wrapped to fit the throws
        // Exception signatures. A null error also lands here and gives an IllegalStateException
        // with no cause.
        return new IllegalStateException(error);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Resource)) return false;
        Resource<?> that = (Resource<?>) o;
        return status == that.status
                && (data == null ? that.data == null : data.equals(that.data))
                && (error == null ? that.error == null : error.equals(that.error));
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        result = 31 * result + (data == null ? 0 : data.hashCode());
        result = 31 * result + (error == null ? 0 : error.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Resource(status=" + status + ", data=" + data + ", error=" + error + ")";
    }
}
