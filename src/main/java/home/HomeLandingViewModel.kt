package home

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The home landing's activity-scoped view model.
 */
class HomeLandingViewModel(app: Application) : AndroidViewModel(app)
