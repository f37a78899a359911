/*
 * Gives a directory for a folder name; FileStorage picks the implementation.
 */
package storage

import java.io.File

interface DirectoryProvider {

    fun getFolder(folderName: String): File
}
