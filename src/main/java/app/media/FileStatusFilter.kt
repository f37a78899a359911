/*
 * A predicate that passes only Downloaded and Failure file box results and drops every other
 * result kind.
 */
package app.media

import app.filebox.FileBoxResult

class FileStatusFilter : (FileBoxResult) -> Boolean {

    override fun invoke(result: FileBoxResult): Boolean {
        return (result is FileBoxResult.Downloaded || result is FileBoxResult.Failure)
    }

}
