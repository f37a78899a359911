/*
 * Phases of one photo page load, from MediaViewModel to StatusObserver.
 */
package media

enum class MediaStatus {
    LOADING,
    LOADED,
    ERROR
}
