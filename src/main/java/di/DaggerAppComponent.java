/*
 * Builds the application graph from one Application. The factory rejects a null application and
 * makes the component, whose initialize wires the providers so that the billing manager and the
 * default paywall repository are each made on the first get and then reused. The paywall interface
 * provider is unscoped but returns that one cached repository each time. Each activityComponent
 * call makes a new activity graph whose purchase view-model provider builds a fresh
 * PurchaseViewModel on every get, sharing the application and the repository.
 */
package di;

import android.app.Application;

import com.elvalia.artisan.cartoon.photo.editor.data.DefaultPaywallRepository;
import com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase.PurchaseViewModel;
import com.elvalia.billinglib.BillingManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import injection.ActivityComponent;
import javax.inject.Provider;
import paywall.PaywallRepository;

/**
 * The component Dagger generates for {@link AppComponent}, written by hand in the generated form.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application) {
      // Fails at once on a null application rather than later, when a provider first needs it.
      Preconditions.checkNotNull(application);
      return new AppComponentImpl(application);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final Provider<PurchaseViewModel> purchaseViewModelProvider;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // Not scoped: each get makes a new view model, so the caller of get owns the instance it
      // receives.
      this.purchaseViewModelProvider = new Provider<PurchaseViewModel>() {
        @Override
        public PurchaseViewModel get() {
          return new PurchaseViewModel(appComponentImpl.application,
              appComponentImpl.providePaywallRepositoryProvider.get());
        }
      };
    }

    @Override
    public Provider<PurchaseViewModel> getPurchaseViewModelProvider() {
      return purchaseViewModelProvider;
    }

    @Override
    public Provider<PaywallRepository> getPaywallRepositoryProvider() {
      // Hands out the application graph's own provider, so the activity graph sees the same single
      // repository.
      return appComponentImpl.providePaywallRepositoryProvider;
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final Application application;

    private Provider<Application> applicationProvider;

    private Provider<BillingManager> provideBillingManagerProvider;

    private Provider<DefaultPaywallRepository> defaultPaywallRepositoryProvider;

    private Provider<PaywallRepository> providePaywallRepositoryProvider;

    private AppComponentImpl(Application applicationParam) {
      this.application = applicationParam;
      initialize(applicationParam);
    }

    private void initialize(final Application applicationParam) {
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck caches the first result, so every get returns one BillingManager for this
      // component; a null from the module throws at that first get.
      this.provideBillingManagerProvider = DoubleCheck.provider(new Provider<BillingManager>() {
        @Override
        public BillingManager get() {
          return Preconditions.checkNotNullFromProvides(
              AppModule.INSTANCE.provideBillingManager(applicationProvider.get()));
        }
      });
      // Also cached: one DefaultPaywallRepository per component, built from the application and
      // the shared billing manager.
      this.defaultPaywallRepositoryProvider = DoubleCheck.provider(new Provider<DefaultPaywallRepository>() {
        @Override
        public DefaultPaywallRepository get() {
          return new DefaultPaywallRepository(applicationProvider.get(), provideBillingManagerProvider.get());
        }
      });
      // Left unwrapped because it only hands back the cached repository as its interface, so each
      // get returns that same object.
      this.providePaywallRepositoryProvider = new Provider<PaywallRepository>() {
        @Override
        public PaywallRepository get() {
          return Preconditions.checkNotNullFromProvides(
              AppModule.INSTANCE.providePaywallRepository(defaultPaywallRepositoryProvider.get()));
        }
      };
    }

    @Override
    public Provider<BillingManager> getBillingManagerProvider() {
      return provideBillingManagerProvider;
    }

    @Override
    public Provider<PaywallRepository> getPaywallRepositoryProvider() {
      return providePaywallRepositoryProvider;
    }

    @Override
    public ActivityComponent activityComponent() {
      // A new activity graph on each call; two calls give two graphs, but both share this
      // component's single billing manager and repository.
      return new ActivityComponentImpl(this);
    }
  }
}
