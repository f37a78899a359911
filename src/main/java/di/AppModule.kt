/*
 * Tells the object graph how to build its two bindings: the billing manager comes from its own
 * getInstance and is kept once per graph, and the paywall interface is served by the default
 * repository.
 */
package di

import android.app.Application
import com.elvalia.artisan.cartoon.photo.editor.data.DefaultPaywallRepository
import com.elvalia.billinglib.BillingManager
import dagger.Module
import dagger.Provides
import paywall.PaywallRepository
import javax.inject.Singleton

@Module
object AppModule {

    @Provides
    @Singleton
    fun provideBillingManager(application: Application): BillingManager = BillingManager.getInstance(application)

    @Provides
    fun providePaywallRepository(repository: DefaultPaywallRepository): PaywallRepository = repository
}
