/*
 * Assembles the add-wants presenter from a view, a product id, a size id and eight dependency
 * holders. The factory null-checks every argument and stores them in AddWantsConductorImpl, and
 * nothing is built until getPresenter is called. Each getPresenter call creates a fresh object
 * graph: four interactors and a WantsAddPresenter are built from repositories fetched at that
 * moment. These are then wrapped in an AddWantsPresenter together with the view, the ids, the
 * analytics listener, a second wants interactor and a scheduler. Nothing is cached between calls,
 * so two calls yield two independent presenters.
 */
package com.zenvavex.goat.wants.add.conductor;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.product.template.interactor.ProductTemplateInteractorImpl;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.zenvavex.goat.size.conversion.repo.RepoProvider;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent;
import com.zenvavex.goat.wants.add.interactor.BuyBarWantsInteractor;
import com.zenvavex.goat.wants.add.interactor.UpdateWantsInteractorImpl;
import com.zenvavex.goat.wants.add.presentation.AddWantsPresenter;
import com.zenvavex.goat.wants.add.presentation.WantsAddPresenter;
import com.zenvavex.goat.wants.add.presentation.WantsAddView;
import com.zenvavex.goat.wants.add.repo.android.AddWantsRepoProvider;
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider;
import com.nortevan.schedulers.ProvidedSchedulerProvider;

import dagger.internal.Preconditions;

public final class AddWantsConductorComponent {
    public static AddWantsConductorComponent2.Factory builder() {
        return new ConductorBuilder();
    }

    private static final class ConductorBuilder implements AddWantsConductorComponent2.Factory {
        @Override
        public AddWantsConductorComponent2 create(WantsAddView wantsAddView, String productId, int sizeId, AddWantsRepoProvider addWantsRepoProvider, AnalyticsProvider analyticsProvider, ProductTemplateRepoModule productTemplateRepoModule, RepoProvider repoProvider, UserRepoComponent userRepoComponent, WantsRepoComponent wantsRepoComponent, BuyBarRepositoryProvider buyBarRepositoryProvider) {
            Preconditions.checkNotNull(wantsAddView);
            Preconditions.checkNotNull(productId);
            // sizeId is an int, so it is boxed to an Integer for this check. The check therefore
            // passes for any value, including zero or negatives.
            Preconditions.checkNotNull(sizeId);
            Preconditions.checkNotNull(addWantsRepoProvider);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(productTemplateRepoModule);
            Preconditions.checkNotNull(repoProvider);
            Preconditions.checkNotNull(userRepoComponent);
            Preconditions.checkNotNull(wantsRepoComponent);
            Preconditions.checkNotNull(buyBarRepositoryProvider);
            // The constructor takes the dependency holders first and the view, product id and size
            // id last. This differs from the order of create's parameters, so any edit here must
            // follow the constructor's signature.
            return new AddWantsConductorImpl(addWantsRepoProvider, analyticsProvider, productTemplateRepoModule, repoProvider, userRepoComponent, wantsRepoComponent, buyBarRepositoryProvider, wantsAddView, productId, sizeId);
        }
    }

    private static final class AddWantsConductorImpl implements AddWantsConductorComponent2 {
        private final AddWantsRepoProvider addWantsRepoProvider;
        private final AnalyticsProvider analyticsProvider;
        private final BuyBarRepositoryProvider buyBarRepositoryProvider;
        private final String productId;
        private final ProductTemplateRepoModule productTemplateRepoModule;
        private final RepoProvider repoProvider;
        /**
         * Stored as an Integer, boxed from the int that create received.
         */
        private final Integer sizeId;
        private final AddWantsConductorImpl self;
        private final UserRepoComponent userRepoComponent;
        private final WantsRepoComponent wantsRepoComponent;
        private final WantsAddView wantsAddView;

        /**
         * Each call fetches both repositories again and builds a new interactor. getPresenter
         * reaches this twice, once through createPresenter and once directly, so the two
         * presenters hold separate BuyBarWantsInteractor instances.
         */
        private BuyBarWantsInteractor createWantsInteractor() {
            return new BuyBarWantsInteractor(Preconditions.checkNotNullFromComponent(this.addWantsRepoProvider.getRepository()), Preconditions.checkNotNullFromComponent(this.buyBarRepositoryProvider.getBuyBarRepository()));
        }

        private ProductTemplateInteractorImpl createProductTemplateInteractor() {
            // A null repository from the template module throws at checkNotNullFromComponent
            // before the interactor is constructed.
            return new ProductTemplateInteractorImpl(Preconditions.checkNotNullFromComponent(this.productTemplateRepoModule.getRepository()));
        }

        private UpdateWantsInteractorImpl createWantsSizeInteractor() {
            // Combines the add-wants repository with the repository from WantsRepoComponent into
            // an UpdateWantsInteractorImpl. If either component returns null, construction stops
            // with NullPointerException.
            return new UpdateWantsInteractorImpl(Preconditions.checkNotNullFromComponent(this.addWantsRepoProvider.getRepository()), Preconditions.checkNotNullFromComponent(this.wantsRepoComponent.getWantsRepository()));
        }

        private UserResultInteractorImpl createUserInteractor() {
            return new UserResultInteractorImpl(Preconditions.checkNotNullFromComponent(this.userRepoComponent.getUserRepository()));
        }

        /**
         * WantsAddPresenter receives its arguments in this order: the template interactor, the
         * wants interactor, the update interactor, the RepoProvider repository, then the user
         * interactor. Any holder returning null aborts the build before the presenter exists.
         */
        private WantsAddPresenter createPresenter() {
            return new WantsAddPresenter(createProductTemplateInteractor(), createWantsInteractor(), createWantsSizeInteractor(), Preconditions.checkNotNullFromComponent(this.repoProvider.getRepository()), createUserInteractor());
        }

        @Override
        public AddWantsPresenter getPresenter() {
            // The steps run in this order: createPresenter builds its own interactors first, then
            // the analytics listener is null-checked, then a second wants interactor is built. The
            // scheduler comes from ProvidedSchedulerProvider on every call.
            return new AddWantsPresenter(this.productId, this.sizeId, createPresenter(), this.wantsAddView, Preconditions.checkNotNullFromComponent(this.analyticsProvider.getListener()), createWantsInteractor(), ProvidedSchedulerProvider.provideScheduler());
        }

        /**
         * Only stores references. No holder is queried until getPresenter runs, so repositories
         * are fetched lazily and fetched again on each call.
         */
        private AddWantsConductorImpl(AddWantsRepoProvider addWantsRepoProvider, AnalyticsProvider analyticsProvider, ProductTemplateRepoModule productTemplateRepoModule, RepoProvider repoProvider, UserRepoComponent userRepoComponent, WantsRepoComponent wantsRepoComponent, BuyBarRepositoryProvider buyBarRepositoryProvider, WantsAddView wantsAddView, String productId, Integer sizeId) {
            this.self = this;
            this.productId = productId;
            this.sizeId = sizeId;
            this.productTemplateRepoModule = productTemplateRepoModule;
            this.addWantsRepoProvider = addWantsRepoProvider;
            this.buyBarRepositoryProvider = buyBarRepositoryProvider;
            this.wantsRepoComponent = wantsRepoComponent;
            this.repoProvider = repoProvider;
            this.userRepoComponent = userRepoComponent;
            this.wantsAddView = wantsAddView;
            this.analyticsProvider = analyticsProvider;
        }
    }
}
