/*
 * Builds price filter presenters. factory returns a builder, and build captures a Facet, a
 * CurrencyRepoProvider and a PriceFilterCoordinator. Each createPresenter call pairs the facet and
 * coordinator with a newly made currency interactor.
 */
package com.nortevan.search.filters.price;

import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.nortevan.currency.v2.interactor.CurrencyInteractorImpl;
import com.nortevan.search.Facet;

public final class DaggerPriceFilterComponent {
    public static PriceFilterComponent.ComponentBuilder factory() {
        return new PriceFilterComponentFactoryImpl();
    }

    private static final class PriceFilterComponentFactoryImpl implements PriceFilterComponent.ComponentBuilder {
        @Override
        public PriceFilterComponent build(Facet facet, CurrencyRepoProvider currencyRepoProvider, PriceFilterCoordinator priceFilterCoordinator) {
            // All three inputs are null-checked before the component exists, so a missing one
            // fails here with NullPointerException.
            dagger.internal.Preconditions.checkNotNull(facet);
            dagger.internal.Preconditions.checkNotNull(currencyRepoProvider);
            dagger.internal.Preconditions.checkNotNull(priceFilterCoordinator);
            return new PriceFilterComponentImpl(currencyRepoProvider, facet, priceFilterCoordinator);
        }
    }

    private static final class PriceFilterComponentImpl implements PriceFilterComponent {
        private final PriceFilterComponentImpl component = this;

        private final CurrencyRepoProvider currencyRepository;

        private final PriceFilterCoordinator dependencies;

        private final Facet facet;

        private PriceFilterComponentImpl(CurrencyRepoProvider currencyRepoProvider, Facet facet, PriceFilterCoordinator priceFilterCoordinator) {
            this.facet = facet;
            this.currencyRepository = currencyRepoProvider;
            this.dependencies = priceFilterCoordinator;
        }

        private CurrencyInteractorImpl createInteractor() {
            // The repository is fetched from the provider on each call rather than once at build
            // time; a null result fails through checkNotNullFromComponent.
            return new CurrencyInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(this.currencyRepository.getCurrencyRepo()));
        }

        @Override
        public PriceFilterViewModel createPresenter() {
            // Each call builds a new view model and a new interactor, so each presenter gets its
            // own interactor instance.
            return new PriceFilterViewModel(this.facet, createInteractor(), this.dependencies);
        }
    }
}
