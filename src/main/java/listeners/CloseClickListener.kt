/*
 * Forwards a tap on the paywall's close control to the fragment's closeScreen, so all closing
 * logic stays in that fragment.
 */
package listeners

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap

/**
 * Closes the paywall.
 */
class CloseClickListener(
    private val fragment: PurchaseOptionsFragmentArtleap,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.closeScreen()
    }
}
