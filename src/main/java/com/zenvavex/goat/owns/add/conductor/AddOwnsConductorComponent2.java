/*
 * Assembles the add-owns presenter from a view, a name, an int amountTextColor and six provider
 * objects. newBuilder returns a Builder whose build rejects null object arguments and stores
 * everything in ComponentImpl; no provider is called at that point. Each getPresenter call builds
 * a fresh OwnsAddPresenterImpl over four new interactors plus the RepoProvider's repository. It
 * then wraps that in an AddOwnsPresenter together with the view, the analytics listener and a
 * scheduler. Nothing is cached, so two calls give two separate presenter graphs.
 */
package com.zenvavex.goat.owns.add.conductor;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.owns.add.interactor.UpdateUserOwnsInteractorImpl;
import com.zenvavex.goat.owns.add.interactor.UserOwnSizesInteractorImpl;
import com.zenvavex.goat.owns.add.presentation.AddOwnsPresenter;
import com.zenvavex.goat.owns.add.presentation.OwnsAddPresenterImpl;
import com.zenvavex.goat.owns.add.presentation.OwnsAddView;
import com.zenvavex.goat.owns.add.repo.android.OwnsRepoProvider;
import com.zenvavex.goat.owns.repo.android.OwnsRepositoryProvider;
import com.zenvavex.goat.product.template.interactor.ProductTemplateInteractorImpl;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.zenvavex.goat.size.conversion.repo.RepoProvider;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.schedulers.ProvidedSchedulerProvider;

public final class AddOwnsConductorComponent2 {
  /**
   * The Builder holds no state, so each call returns an independent builder.
   */
  public static AddOwnsConductorComponent.AddOwnsConductorComponentBuilder newBuilder() {
    return new Builder();
  }

  private static final class Builder implements AddOwnsConductorComponent.AddOwnsConductorComponentBuilder {
    @Override
    public AddOwnsConductorComponent build(OwnsAddView presentation, String name, int amountTextColor,
        OwnsRepoProvider ownsRepoProvider, AnalyticsProvider analyticsProvider,
        OwnsRepositoryProvider ownsRepositoryProvider, ProductTemplateRepoModule productTemplateRepoModule,
        RepoProvider repoProvider, UserRepoComponent userRepoComponent) {
      // Null object arguments throw NullPointerException before any component is created.
      dagger.internal.Preconditions.checkNotNull(presentation);
      dagger.internal.Preconditions.checkNotNull(name);
      dagger.internal.Preconditions.checkNotNull(amountTextColor);
      dagger.internal.Preconditions.checkNotNull(ownsRepoProvider);
      dagger.internal.Preconditions.checkNotNull(analyticsProvider);
      dagger.internal.Preconditions.checkNotNull(ownsRepositoryProvider);
      dagger.internal.Preconditions.checkNotNull(productTemplateRepoModule);
      dagger.internal.Preconditions.checkNotNull(repoProvider);
      dagger.internal.Preconditions.checkNotNull(userRepoComponent);
      // Arguments are passed in a different order from the one build received them in, and the int
      // colour is boxed to Integer. When adding a dependency, keep both parameter lists in step.
      return new ComponentImpl(ownsRepoProvider, analyticsProvider, ownsRepositoryProvider,
          productTemplateRepoModule, repoProvider, userRepoComponent, presentation, name, amountTextColor);
    }
  }

  private static final class ComponentImpl implements AddOwnsConductorComponent {
    private final ComponentImpl componentSelf;

    private final AnalyticsProvider analyticsProvider;

    private final OwnsAddView presentation;

    /**
     * Holds build's OwnsRepositoryProvider argument; only createSizeInteractor reads it, through
     * ownsRepository.
     */
    private final OwnsRepositoryProvider ownsAnalyticsRepositoryProvider;

    /**
     * Holds build's OwnsRepoProvider; both createOwnsInteractor and createSizeInteractor take
     * getAddOwnsRepository from it.
     */
    private final OwnsRepoProvider ownsRepositoryProvider;

    private final ProductTemplateRepoModule prodTemplateRepoProvider;

    private final UserRepoComponent userRepoProvider;

    private final RepoProvider repoProvider;

    private final String name;

    /**
     * Boxed from build's int argument, so it is never null when passed to AddOwnsPresenter.
     */
    private final Integer amountTextColor;

    @Override
    public AddOwnsPresenter getPresenter() {
      // Builds a new presenter graph on every call. A null analytics listener throws
      // NullPointerException, and the scheduler comes from ProvidedSchedulerProvider.
      return new AddOwnsPresenter(name, amountTextColor, createPresenter(), presentation, dagger.internal.Preconditions.checkNotNullFromComponent(analyticsProvider.getListener()), ProvidedSchedulerProvider.provideScheduler());
    }

    private UserOwnSizesInteractorImpl createOwnsInteractor() {
      // Calls getAddOwnsRepository on its own, separately from createSizeInteractor. Whether both
      // interactors share one repository depends on OwnsRepoProvider.
      return new UserOwnSizesInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.getAddOwnsRepository()));
    }

    private UpdateUserOwnsInteractorImpl createSizeInteractor() {
      // Pairs the add-owns repository with the OwnsRepositoryProvider's ownsRepository; a null
      // from either throws NullPointerException.
      return new UpdateUserOwnsInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.getAddOwnsRepository()), dagger.internal.Preconditions.checkNotNullFromComponent(ownsAnalyticsRepositoryProvider.ownsRepository()));
    }

    private ProductTemplateInteractorImpl createTemplateInteractor() {
      return new ProductTemplateInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(prodTemplateRepoProvider.getRepository()));
    }

    private UserResultInteractorImpl createUserInteractor() {
      return new UserResultInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(userRepoProvider.getUserRepository()));
    }

    private OwnsAddPresenterImpl createPresenter() {
      // Java evaluates these arguments left to right. The template, owns, size and user
      // interactors are built in that order, then the RepoProvider's repository is read. Any null
      // repository stops construction with NullPointerException.
      return new OwnsAddPresenterImpl(createTemplateInteractor(), createOwnsInteractor(), createSizeInteractor(), createUserInteractor(), dagger.internal.Preconditions.checkNotNullFromComponent(repoProvider.getRepository()));
    }

    /**
     * Only stores references; no provider is touched until getPresenter runs.
     */
    private ComponentImpl(OwnsRepoProvider ownsRepositoryProviderParam,
        AnalyticsProvider analyticsProviderParam,
        OwnsRepositoryProvider ownsAnalyticsRepositoryProviderParam,
        ProductTemplateRepoModule prodTemplateRepoProviderParam, RepoProvider repoProviderParam,
        UserRepoComponent userRepoProviderParam, OwnsAddView presentationParam, String nameParam,
        Integer amountTextColorParam) {
        this.componentSelf = this;
        this.name = nameParam;
        this.amountTextColor = amountTextColorParam;
        this.prodTemplateRepoProvider = prodTemplateRepoProviderParam;
        this.ownsRepositoryProvider = ownsRepositoryProviderParam;
        this.ownsAnalyticsRepositoryProvider = ownsAnalyticsRepositoryProviderParam;
        this.userRepoProvider = userRepoProviderParam;
        this.repoProvider = repoProviderParam;
        this.presentation = presentationParam;
        this.analyticsProvider = analyticsProviderParam;
    }
  }
}
