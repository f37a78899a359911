package media

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment
import io.reactivex.functions.Consumer
import libraries.ErrorReporter

/** The chosen photo could not be loaded: the progress overlay goes and the error is reported. */
class ImageLoadErrorConsumer(private val fragment: MediaSelectionFragment) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        fragment.binding.progressLayout.visibility = View.GONE
        ErrorReporter.report(error)
    }
}
