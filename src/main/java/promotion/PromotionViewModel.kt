package promotion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Drives the promotions pager's auto-scroll: [autoScrollTask] publishes a tick to
 * [promotionListLiveData] every [PromotionAutoScrollTask.PERIOD_MS]; a replaced task is stopped.
 */
class PromotionViewModel : ViewModel() {

    val promotionListLiveData = MutableLiveData<Int>()

    var autoScrollTask: PromotionAutoScrollTask? = null
        set(value) {
            field?.stop()
            field = value
        }

    override fun onCleared() {
        autoScrollTask = null
    }
}
