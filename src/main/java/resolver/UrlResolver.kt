package resolver

import android.net.Uri
import app.filebox.FileExtension
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Names the local file of a url: the SHA-256 of the url, so two urls never share a file, and the
 * extension of the url's last path segment.
 */
class UrlResolver {

    @Throws(NoSuchAlgorithmException::class)
    fun resolve(url: String): ResolvedUrl {
        val fileName = Uri.parse(url).lastPathSegment.orEmpty()
        val extension = fileName.substringAfterLast('.', "")
        val digest = MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
        val encodedFileName = digest.joinToString("") { "%02x".format(it) }
        return ResolvedUrl(fileName, encodedFileName, FileExtension(extension))
    }
}
