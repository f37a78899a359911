package editviewmodel

import android.view.View
import androidx.lifecycle.Observer
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.data.magic.WrongDateTimeError
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.EditFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.EditFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.main.PromoteState
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin
import com.google.android.material.snackbar.Snackbar
import java.io.IOException

/** The categories become the tabs of the style list. */
class CanvasSizeObserver(private val fragment: EditFragment, private val kind: Int) : Observer<List<StyleCategory>> {
    override fun onChanged(value: List<StyleCategory>) {
        fragment.binding.categorySelectionView.setCategories(value)
    }
}

/** The active category's tab is selected. */
class CategoryDimensionObserver(private val fragment: EditFragment, private val session: EditSession) : Observer<String> {
    override fun onChanged(value: String) {
        if (session.tabStyles.containsKey(value)) fragment.binding.categorySelectionView.selectTab(value)
    }
}

/** The shown styles and the applied one go to the style list. */
class TemplateUpdateRequestObserver(private val fragment: EditFragment, private val kind: Int) : Observer<StyleSelection> {
    override fun onChanged(value: StyleSelection) {
        fragment.binding.categorySelectionView.setStyles(value.items, value.selectedIndex)
    }
}

/** The deep link's style was applied: the list scrolls to it. */
class FeedDeeplinkHandledObserver(private val fragment: EditFragment, private val kind: Int) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.binding.categorySelectionView.scrollToStyle(value)
    }
}

/** The photo and the result go to the edit view; an error reaches the user as a snackbar. */
class EditStateObserver(private val fragment: EditFragment, private val kind: Int) : Observer<EditState> {
    override fun onChanged(value: EditState) {
        val editView = fragment.binding.editView
        if (editView.sourceBitmap !== value.source) editView.setImgBitmap(value.source)
        if (editView.magicBitmap !== value.result) editView.setMagicBitmap(value.result)
        fragment.binding.seekBar.isEnabled = value.result != null
        val error = value.error ?: return
        val message = when (error) {
            is WrongDateTimeError -> R.string.edit_wrong_date_time
            is IOException -> R.string.edit_server_unreachable
            else -> R.string.unknown_error
        }
        Snackbar.make(fragment.binding.root, message, Snackbar.LENGTH_LONG).show()
        fragment.editStateViewModel?.errorShown()
    }
}

/** The PRO button shows for a user who has not bought the app. */
class ProBadgeRequestObserver(private val fragment: EditFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.proButton.visibility = if (value) View.VISIBLE else View.GONE
    }
}

/** A new bundle (another photo) is taken by the session. */
class CurrentEditBundleObserver(private val fragment: EditFragment, private val kind: Int) : Observer<EditFragmentBundle> {
    override fun onChanged(value: EditFragmentBundle) {
        val session = fragment.editStateViewModel ?: return
        if (session.editFragmentBundle != value) {
            session.editFragmentBundle = value
            session.updateFor(session.pendingQuery)
        }
    }
}

/** A closed paywall may have made the user a buyer: watermark, PRO badge and locks are refreshed. */
class PromoteEventObserver(private val fragment: EditFragment) : Observer<PromoteState> {
    override fun onChanged(value: PromoteState) {
        if (value != PromoteState.PROMOTE_PURCHASE_CLOSED) return
        fragment.refreshProStatus()
        fragment.editStateViewModel?.refreshProBadge()
    }
}

/** The origin of the paywall shown, which names the trigger of the ad after it. */
class PurchaseTypeObserver(private val fragment: EditFragment, private val kind: Int) : Observer<PurchaseLaunchOrigin?> {
    override fun onChanged(value: PurchaseLaunchOrigin?) {
        fragment.purchaseOrigin = value
    }
}
