/*
 * Represents a load as in progress, a success with an optional payload, a thrown failure, or a
 * typed error.
 */
package com.telriro.premium.base

sealed interface LoadResult<out T> {
    data object Loading : LoadResult<Nothing>
    data class Success<T>(val payload: T?) : LoadResult<T>
    data class Failed(private val error: Throwable) : LoadResult<Nothing>
    data class Error(val error: LoadError) : LoadResult<Nothing>
}
