package cache

import android.content.Context
import java.io.File

/** Files of one edit session in the app's cache folder, named with the session's [cachePrefix]. */
class CacheFileProvider(private val context: Context, val cachePrefix: Long) {

    fun file(name: String): File {
        val dir = File(context.cacheDir, "edit").apply { mkdirs() }
        return File(dir, "${cachePrefix}_$name")
    }
}
