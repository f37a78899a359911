package com.elvalia.filebox.core

/**
 * Where FileBox keeps its folder: the app cache dir, or the external files dir (falling back to
 * the internal files dir).
 */
enum class DirectoryType {
    CACHE,
    EXTERNAL
}
