/*
 * Opens the paywall's terms page through a view intent built from the terms_url string resource.
 */
package listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap

/**
 * Opens the terms of use in the browser.
 */
class TermsOfUseClickListener(
    private val fragment: PurchaseOptionsFragmentArtleap,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The system picks the app that handles the URL; if none is installed, startActivity
        // throws ActivityNotFoundException.
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.terms_url))))
    }
}
