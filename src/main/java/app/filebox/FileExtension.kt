/*
 * Wraps the extension text stored as a record's fileExtension.
 */
package app.filebox

data class FileExtension(val extensionText: String)
