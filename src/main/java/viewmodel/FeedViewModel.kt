package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ia.OpenIntentEvent

/** Activity-wide state the screens share: the image the app was opened with. */
class FeedViewModel(application: Application) : AndroidViewModel(application) {

    val openIntentEvent = MutableLiveData<OpenIntentEvent>()

    val feedData: LiveData<OpenIntentEvent>
        get() = openIntentEvent
}
