package promote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvalia.artisan.cartoon.photo.editor.ui.main.PromoteState

/**
 * Activity-scoped state of the promotions: the screens report IDLE when they show and PROMOTE_PURCHASE_CLOSED
 * when a paywall closes, and a paywall records its launch origin in [promoteCheckViewState].
 */
class PromoteViewModel : ViewModel() {

    val promoteState = MutableLiveData(PromoteState.IDLE)

    val promoteCheckViewState = MutableLiveData(PromoteCheckViewState())

    fun setPromoteState(state: PromoteState) {
        promoteState.value = state
    }

    fun updatePromoteState(state: PromoteState) {
        setPromoteState(state)
    }
}
