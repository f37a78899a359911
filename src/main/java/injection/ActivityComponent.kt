package injection

import com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase.PurchaseViewModel
import dagger.Subcomponent
import paywall.PaywallRepository
import javax.inject.Provider

/**
 * What the screens of an activity are given: the onboarding paywall's view model and the paywall repository.
 */
@Subcomponent
interface ActivityComponent {

    val purchaseViewModelProvider: Provider<PurchaseViewModel>

    val paywallRepositoryProvider: Provider<PaywallRepository>
}
