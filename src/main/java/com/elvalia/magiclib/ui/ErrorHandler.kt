/*
 * Ends the magic screen after a failure: unless the user already applied a result, it tracks a
 * lib_error event, forwards any non-null throwable to the shared error reporter, shows an error
 * toast, and then finishes the activity.
 */
package com.elvalia.magiclib.ui

import android.util.Log
import android.widget.Toast
import com.elvalia.artisan.cartoon.photo.editor.R.string as StringResources
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventBox
import libraries.ErrorReporter

class ErrorHandler(val activity: MagicActivity) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (!activity.applied) {
            EventBox.track(
                Event(
                    "lib_error",
                    linkedMapOf<String, Any>("module" to "magic", "ref" to "home"),
                    linkedMapOf<String, Any>()
                )
            )
        }


        if (e != null) {
            // With no listener registered, the error is only logged locally and is not reported,
            // but the toast and finish still happen.
            if (ErrorReporter.listener == null) {
                Log.e(
                    "LyrebirdErrorReporter",
                    "Did you forgot to call LyrebirdErrorReporter.setErrorReporterListener() in your application?"
                )
            }
            ErrorReporter.listener?.reportError(e)
        }

        Toast.makeText(
            activity,
            StringResources.error,
            Toast.LENGTH_SHORT
        ).show()

        activity.finish()
    }
}
