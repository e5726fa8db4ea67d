/*
 * Builds the object graph for an instant modal presenter by hand. create returns a component
 * factory whose create null-checks its arguments and stores the ID, coordinator and buy-bar
 * repository provider in a ComponentImpl. Each createPresenter call then assembles a fresh chain:
 * a BuyBarCopyServiceImpl from the buy-bar repository, an InstantModalCopyFetcher from that
 * service and the ID, and finally an InstantModalPresenter from the ID, the fetcher and the
 * coordinator.
 */
package com.nortevan.instantmodal;

import com.nortevan.buybar.BuyBarCopyServiceImpl;
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider;
import com.nortevan.instantmodal.repo.android.InstantModalRepositoryBase;

import dagger.internal.Preconditions;

public final class InstantModalComponentFactory {
  public static InstantModalPresenterFactory.Component create() {
    return new ComponentFactoryImpl();
  }

  private static final class ComponentFactoryImpl implements InstantModalPresenterFactory.Component {
    @Override
    public InstantModalPresenterFactory create(int id,
        InstantModalCoordinator presenterParams, InstantModalRepositoryBase repo,
        BuyBarRepositoryProvider buyBarRepo) {
      Preconditions.checkNotNull(id);
      Preconditions.checkNotNull(presenterParams);
      Preconditions.checkNotNull(repo);
      Preconditions.checkNotNull(buyBarRepo);
      return new ComponentImpl(repo, buyBarRepo, id, presenterParams);
    }
  }

  private static final class ComponentImpl implements InstantModalPresenterFactory {
    private final ComponentImpl self = this;

    private final InstantModalCoordinator presenterParams;

    private final Integer id;

    private final BuyBarRepositoryProvider buyBarRepo;

    private ComponentImpl(InstantModalRepositoryBase repo, BuyBarRepositoryProvider buyBarRepo,
        Integer id, InstantModalCoordinator coordinator) {
      this.id = id;
      this.buyBarRepo = buyBarRepo;
      this.presenterParams = coordinator;
    }

    @Override
    public InstantModalPresenter createPresenter() {
      // Nothing is cached, so each call yields a new presenter with its own fetcher and copy
      // service.
      return new InstantModalPresenter(this.id, createPresenterDependency(), this.presenterParams);
    }

    private InstantModalCopyFetcher createPresenterDependency() {
      return new InstantModalCopyFetcher(this.id, createBuyBarInteractor());
    }

    private BuyBarCopyServiceImpl createBuyBarInteractor() {
      // The repository is fetched from buyBarRepo anew at each presenter creation. A null return
      // throws through checkNotNullFromComponent instead of reaching the service.
      return new BuyBarCopyServiceImpl(Preconditions.checkNotNullFromComponent(this.buyBarRepo.getBuyBarRepository()));
    }
  }
}
