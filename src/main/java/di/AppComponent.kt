package di

import android.app.Application
import com.elvalia.billinglib.BillingManager
import dagger.BindsInstance
import dagger.Component
import injection.ActivityComponent
import paywall.PaywallRepository
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The application's object graph: the billing manager and the paywall repository, one of each per process.
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    val billingManagerProvider: Provider<BillingManager>

    val paywallRepositoryProvider: Provider<PaywallRepository>

    fun activityComponent(): ActivityComponent

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application): AppComponent
    }
}
