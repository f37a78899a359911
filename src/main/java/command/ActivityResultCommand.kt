package command

import android.content.Intent

/** A job started for an activity result; it takes the results of the request codes it owns. */
interface ActivityResultCommand {

    fun canHandle(requestCode: Int): Boolean

    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?)
}
