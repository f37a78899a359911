/*
 * Identifies a load by its URL, which also keys activeRequests.
 */
package app.filebox

data class FileBoxRequest(val url: String)
