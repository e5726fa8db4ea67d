/*
 * Builds the calendar component. createFactory returns a builder whose create checks its five
 * dependencies for null and wraps them in a component. The component's createPresenter assembles a
 * CalendarPresenter from a CalendarPageLoader, the listener, the user cache, a
 * WantedProductIdsImpl and a dispatcher provider. Nothing is cached, so each createPresenter call
 * builds a new loader and calls createInteractor twice. The loader and the presenter therefore
 * hold separate WantedProductIdsImpl objects over the same wants repository getter.
 */
package com.nortevan.calendar.conductor;

import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.repo.productvariant.ProductVariantRepoComponent;
import com.zenvavex.goat.user.wants.interactor.WantedProductIdsImpl;
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent;
import com.nortevan.calendar.implementation.CalendarPageLoader;
import com.nortevan.calendar.presentation.CalendarListener;
import com.nortevan.calendar.presentation.CalendarPresenter;
import com.nortevan.dispatchers.DispatcherProviderHolder;

import dagger.internal.Preconditions;

public final class DaggerConductorComponent {
    public static CalendarComponent.ComponentBuilder createFactory() {
        return new ConductorComponentFactory();
    }

    private static final class ConductorComponentFactory implements CalendarComponent.ComponentBuilder {
        @Override
        public CalendarComponent create(CalendarListener presenterModule, ProductVariantRepoComponent productVariantRepo, CurrencyRepoProvider currencyRepo, WantsRepoComponent userWantsRepo, DispatcherProviderHolder dispatcher) {
            // Null dependencies fail here with a NullPointerException, when the component is
            // built, instead of later when a presenter is created.
            Preconditions.checkNotNull(presenterModule);
            Preconditions.checkNotNull(productVariantRepo);
            Preconditions.checkNotNull(currencyRepo);
            Preconditions.checkNotNull(userWantsRepo);
            Preconditions.checkNotNull(dispatcher);
            // The argument order differs from create's: the constructor takes the dispatcher first
            // and the listener last.
            return new ConductorComponentImpl(dispatcher, productVariantRepo, currencyRepo, userWantsRepo, presenterModule);
        }
    }

    private static final class ConductorComponentImpl implements CalendarComponent {
        private final ConductorComponentImpl selfComponent;
        private final ProductVariantRepoComponent productVariantRepo;
        private final CurrencyRepoProvider currencyRepo;
        private final WantsRepoComponent userWantsRepo;
        private final CalendarListener presenterModule;
        private final DispatcherProviderHolder dispatcher;

        @Override
        public CalendarPresenter createPresenter() {
            // checkNotNullFromComponent turns a null from a dependency getter into a
            // NullPointerException. The user cache and the dispatcher provider are fetched from
            // their dependencies again on every call.
            return new CalendarPresenter(this.createImplementation(), presenterModule, Preconditions.checkNotNullFromComponent(productVariantRepo.provideUserCache()), this.createInteractor(), Preconditions.checkNotNullFromComponent(dispatcher.getDispatcherProvider()));
        }

        private CalendarPageLoader createImplementation() {
            // The loader gets the product variant repo, the currency repo, its own interactor and
            // the user cache, all read from the dependencies at this moment.
            return new CalendarPageLoader(Preconditions.checkNotNullFromComponent(productVariantRepo.provideProductVariantRepo()), Preconditions.checkNotNullFromComponent(currencyRepo.getCurrencyRepo()),
                    this.createInteractor(), Preconditions.checkNotNullFromComponent(productVariantRepo.provideUserCache()));
        }

        private WantedProductIdsImpl createInteractor() {
            // Each call wraps the wants repository in a new interactor.
            return new WantedProductIdsImpl(Preconditions.checkNotNullFromComponent(userWantsRepo.getWantsRepository()));
        }

        private ConductorComponentImpl(final DispatcherProviderHolder dispatcher, final ProductVariantRepoComponent productVariantRepo, final CurrencyRepoProvider currencyRepo, final WantsRepoComponent userWantsRepo, final CalendarListener listener) {
            this.selfComponent = this;
            this.productVariantRepo = productVariantRepo;
            this.currencyRepo = currencyRepo;
            this.userWantsRepo = userWantsRepo;
            // The listener is stored under presenterModule and later passed as the presenter's
            // second argument.
            this.presenterModule = listener;
            this.dispatcher = dispatcher;
        }
    }
}
