package cropsize

import android.view.View
import com.elvalia.croppylib.inputview.SizeInputView

/**
 * Forwards clicks to the click listener of sizeInputView; does nothing when none is set.
 */
class SizeInputClickListener(val sizeInputView: SizeInputView) : View.OnClickListener {

    override fun onClick(v: View) {
        sizeInputView.getClickListener()?.let {
            // The size input view is passed on to the set listener.
            it.invoke(sizeInputView)
        }
    }
}
