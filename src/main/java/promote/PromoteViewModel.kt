package promote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.elvalia.artisan.cartoon.photo.editor.ui.main.PromoteState
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin

/**
 * Activity-scoped state of the promotions: the screens report IDLE when they show and PROMOTE_PURCHASE_CLOSED
 * when a paywall closes, and a paywall records its launch origin in [promoteCheckViewState].
 */
class PromoteViewModel : ViewModel() {

    val promoteState = MutableLiveData(PromoteState.IDLE)

    val promoteCheckViewState = MutableLiveData(PromoteCheckViewState())

    /** Each closing of a paywall, for the screens that refresh what a purchase changes. */
    val onEventCompleted = MutableLiveData<PromoteState>()

    /** The launch origin of the paywall shown last. */
    val onPurchaseTypeCalculated: LiveData<PurchaseLaunchOrigin?> = promoteCheckViewState.map { it.promoteTabBundle }

    fun setPromoteState(state: PromoteState) {
        promoteState.value = state
        if (state == PromoteState.PROMOTE_PURCHASE_CLOSED) onEventCompleted.value = state
    }

    fun updatePromoteState(state: PromoteState) {
        setPromoteState(state)
    }

    /** Records the launch origin of the paywall that is now shown. */
    fun updateCurrentActiveFragmentTag(bundle: PurchaseFragmentBundle?) {
        promoteCheckViewState.value =
            (promoteCheckViewState.value ?: PromoteCheckViewState()).copy(promoteTabBundle = bundle?.purchaseLaunchOrigin)
    }
}
