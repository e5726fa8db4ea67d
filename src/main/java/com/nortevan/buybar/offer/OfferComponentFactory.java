/*
 * Builds the object graph for the offer tab by hand. builder() hands out a factory whose create
 * rejects any null argument and wraps the inputs in OfferComponentImpl, which keeps them in fields
 * and builds nothing up front. inject then sets the fragment's feature flag manager.
 * createPresenter assembles a new OfferViewModel on every call, composing
 * BuyBarOfferRepositoryImpl from the stored dependencies and an adapter over the offer repository.
 * Nothing is cached, so each presenter gets its own repository chain.
 */
package com.nortevan.buybar.offer;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.buybar.offer.repo.android.OfferRepoProvider;
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider;
import com.nortevan.consumerSegment.ConsumerSegmentProvider;
import com.nortevan.featureflag.FeatureFlagComponent;

public final class OfferComponentFactory {
	/**
	 * Returns a new, stateless Builder on each call, typed as OfferTabComponent.Factory so callers
	 * never see the concrete class.
	 */
	public static OfferTabComponent.Factory builder() {
		return new Builder();
	}

	private static final class Builder implements OfferTabComponent.Factory {
		/**
		 * Checks all eleven arguments with checkNotNull, which throws NullPointerException on the
		 * first null, before any component is constructed, so a half-built component is never
		 * returned.
		 */
		@Override // com.nortevan.buybar.offer.OfferTabComponent.Factory
		public OfferTabComponent create(String productTemplateSlug, OfferTabCallbacks callbacks, BuyBarRepositoryProvider buyBarRepositoryProvider, OfferRepoProvider offerRepoProvider, ProductTemplateRepoModule productTemplateRepoModule, AnalyticsProvider analyticsProvider, OfferTabDependencies offerTabDependencies, UserRepoComponent userRepoComponent, ConsumerSegmentProvider consumerSegmentProvider, RegionDependencies regionDependencies, FeatureFlagComponent featureFlagComponent) {
			dagger.internal.Preconditions.checkNotNull(productTemplateSlug);
			dagger.internal.Preconditions.checkNotNull(callbacks);
			dagger.internal.Preconditions.checkNotNull(buyBarRepositoryProvider);
			dagger.internal.Preconditions.checkNotNull(offerRepoProvider);
			dagger.internal.Preconditions.checkNotNull(productTemplateRepoModule);
			dagger.internal.Preconditions.checkNotNull(analyticsProvider);
			dagger.internal.Preconditions.checkNotNull(offerTabDependencies);
			dagger.internal.Preconditions.checkNotNull(userRepoComponent);
			dagger.internal.Preconditions.checkNotNull(consumerSegmentProvider);
			dagger.internal.Preconditions.checkNotNull(regionDependencies);
			dagger.internal.Preconditions.checkNotNull(featureFlagComponent);
			// The slug and callbacks come first in create but last in the constructor, so this
			// positional order must stay matched to the constructor signature.
			return new OfferComponentImpl(buyBarRepositoryProvider, offerRepoProvider, productTemplateRepoModule, analyticsProvider, offerTabDependencies, userRepoComponent, consumerSegmentProvider, regionDependencies, featureFlagComponent, productTemplateSlug, callbacks);
		}
	}

	/**
	 * Holds the inputs given to create and turns them into the fragment's injected field and its
	 * presenter on demand.
	 */
	private static final class OfferComponentImpl implements OfferTabComponent {
		private final RegionDependencies regionDependencies;
		private final AnalyticsProvider analyticsProvider;
		private final ConsumerSegmentProvider consumerSegmentProvider;
		private final FeatureFlagComponent featureFlagComponent;
		private final OfferTabCallbacks offerTabCallbacks;
		private final OfferComponentImpl self;
		private final String productTemplateSlug;
		private final OfferRepoProvider offerRepoProvider;
		private final UserRepoComponent userRepoComponent;
		private final OfferTabDependencies offerTabDependencies;

		private OfferComponentImpl(BuyBarRepositoryProvider buyBarRepositoryProvider, OfferRepoProvider provider, ProductTemplateRepoModule repoModule, AnalyticsProvider analyticsProvider, OfferTabDependencies offerTabDependencies, UserRepoComponent userRepoComponent, ConsumerSegmentProvider consumerSegmentProvider, RegionDependencies regionDependencies, FeatureFlagComponent featureFlagComponent, String productTemplateSlug, OfferTabCallbacks callbacks) {
			this.self = this;
			this.productTemplateSlug = productTemplateSlug;
			this.offerTabDependencies = offerTabDependencies;
			this.offerRepoProvider = provider;
			this.regionDependencies = regionDependencies;
			this.analyticsProvider = analyticsProvider;
			this.offerTabCallbacks = callbacks;
			this.consumerSegmentProvider = consumerSegmentProvider;
			this.userRepoComponent = userRepoComponent;
			this.featureFlagComponent = featureFlagComponent;
		}

		/**
		 * Wraps the offer repository in a fresh adapter on each call; checkNotNullFromComponent
		 * throws NullPointerException if the provider hands back null.
		 */
		private OfferRepositoryAdapter offerRepositoryAdapter() {
			return new OfferRepositoryAdapter(dagger.internal.Preconditions.checkNotNullFromComponent(this.offerRepoProvider.getOfferRepo()));
		}

		/**
		 * Sets the fragment's feature flag manager through the shared static injector and returns
		 * the same instance; the manager is fetched from featureFlagComponent at call time.
		 */
		private OfferTabFragment injectOfferTabFragment(OfferTabFragment instance) {
			OfferFeatureFlagInjector.injectFeatureFlagManager(instance, dagger.internal.Preconditions.checkNotNullFromComponent(this.featureFlagComponent.featureFlagManager()));
			return instance;
		}

		@Override // com.nortevan.buybar.offer.OfferTabComponent
		public void inject(OfferTabFragment fragment) {
			injectOfferTabFragment(fragment);
		}

		/**
		 * Builds a new repository per call for the tab's product template slug. It pulls six
		 * collaborators from offerTabDependencies, the region interactor and a new offer
		 * repository adapter, and any of these coming back null fails with NullPointerException.
		 */
		private BuyBarOfferRepositoryImpl buyBarOfferRepositoryImpl() {
			return new BuyBarOfferRepositoryImpl(this.productTemplateSlug, dagger.internal.Preconditions.checkNotNullFromComponent(this.offerTabDependencies.getBuyBarInteractor()), dagger.internal.Preconditions.checkNotNullFromComponent(this.offerTabDependencies.getProductTemplateInteractor()), dagger.internal.Preconditions.checkNotNullFromComponent(this.offerTabDependencies.getCurrencyInteractor()), dagger.internal.Preconditions.checkNotNullFromComponent(this.offerTabDependencies.getBuyBarFeatureComponent()), offerRepositoryAdapter(), dagger.internal.Preconditions.checkNotNullFromComponent(this.offerTabDependencies.getUserInteractor()), dagger.internal.Preconditions.checkNotNullFromComponent(this.offerTabDependencies.getSizeWatcher()), dagger.internal.Preconditions.checkNotNullFromComponent(this.regionDependencies.getSelectRegionInteractor()));
		}

		/**
		 * Each call returns a new view model over a new repository, wired to the analytics
		 * listener, the callbacks from create, the consumer segment repository and the user cache,
		 * so two calls yield two independent presenters.
		 */
		@Override // com.nortevan.buybar.offer.OfferTabComponent
		public OfferViewModel createPresenter() {
			return new OfferViewModel(buyBarOfferRepositoryImpl(), dagger.internal.Preconditions.checkNotNullFromComponent(this.analyticsProvider.getListener()), this.offerTabCallbacks, dagger.internal.Preconditions.checkNotNullFromComponent(this.consumerSegmentProvider.getConsumerSegmentRepository()), dagger.internal.Preconditions.checkNotNullFromComponent(this.userRepoComponent.getUserCache()));
		}
	}
}
