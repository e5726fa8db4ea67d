/*
 * Wires the main screen's presenter and controller from parent components passed in by the caller.
 * builder() returns a factory whose create rejects any null argument, then keeps the components
 * that later calls draw on inside a ComponentImpl. That component caches nothing: createPresenter
 * and attachController ask the parent components for their objects on every call. createPresenter
 * builds a new MainScreenPresenter each time, while attachController fills fields of an existing
 * MainController through ControllerMembersInjector.
 */
package com.zenvavex.goat.main.reworked;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.main.reworked.controller.ControllerMembersInjector;
import com.zenvavex.goat.main.reworked.controller.MainController;
import com.zenvavex.goat.main.reworked.presentation.MainScreenPresenter;
import com.zenvavex.goat.main.reworked.presentation.MainView2;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.collections.CollectionsInteractorImpl;
import com.nortevan.collections.repo.android.CollectionsRepoComponent;
import com.nortevan.config.AppConfig;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.pubnub.PubNubProvider;

import dagger.internal.Preconditions;

public final class ReworkedComponentFactory {
  public static MainComponent.MainComponentFactory builder() {
    return new Builder();
  }

  private static final class Builder implements MainComponent.MainComponentFactory {
    @Override
    public MainComponent create(int position, boolean zoneDismiss, MainView2 mainView,
        UserRepoComponent userRepoComponent, FeatureFlagComponent featureFlagComponent,
        CollectionsRepoComponent collectionsRepoComponent,
        PromoCodeRepositoryProvider promoCodeRepoComponent,
        AndroidDependencies androidInjectComponent, AppConfig configComponent,
        AnalyticsProvider analyticsComponent, PubNubProvider pubNubComponent,
        DispatcherProviderHolder dispatcherProviderHolder) {
      Preconditions.checkNotNull(position);
      Preconditions.checkNotNull(zoneDismiss);
      Preconditions.checkNotNull(mainView);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(featureFlagComponent);
      Preconditions.checkNotNull(collectionsRepoComponent);
      Preconditions.checkNotNull(promoCodeRepoComponent);
      Preconditions.checkNotNull(androidInjectComponent);
      Preconditions.checkNotNull(configComponent);
      Preconditions.checkNotNull(analyticsComponent);
      Preconditions.checkNotNull(pubNubComponent);
      Preconditions.checkNotNull(dispatcherProviderHolder);
      // The arguments are passed in the constructor's order, which differs from create's, so a
      // reorder in either signature must be matched here.
      return new ComponentImpl(userRepoComponent, featureFlagComponent, androidInjectComponent, configComponent, collectionsRepoComponent, promoCodeRepoComponent, analyticsComponent, pubNubComponent, dispatcherProviderHolder, position, zoneDismiss, mainView);
    }
  }

  private static final class ComponentImpl implements MainComponent {
    private final UserRepoComponent userRepoComponent;

    private final FeatureFlagComponent featureFlagComponent;

    private final AndroidDependencies androidInjectComponent;

    private final AppConfig configComponent;

    private final CollectionsRepoComponent collectionsRepoComponent;

    private final PromoCodeRepositoryProvider promoCodeRepoComponent;

    private final AnalyticsProvider analyticsComponent;

    private final PubNubProvider pubNubComponent;

    /**
     * Holds the boxed form of create's int position, which is handed unchanged to every presenter
     * built by createPresenter.
     */
    private final Integer position;

    /**
     * The view given to create as mainView, passed to each presenter built here.
     */
    private final MainView2 presentationArgs;

    private final ComponentImpl self = this;

    private ComponentImpl(UserRepoComponent userRepoComponentParam,
        FeatureFlagComponent featureFlagComponentParam,
        AndroidDependencies androidInjectComponentParam, AppConfig configComponentParam,
        CollectionsRepoComponent collectionsRepoComponentParam,
        PromoCodeRepositoryProvider promoCodeRepoComponentParam,
        AnalyticsProvider analyticsComponentParam, PubNubProvider pubNubComponentParam,
        DispatcherProviderHolder dispatcherProviderHolderParam, Integer positionParam,
        Boolean disableZoneSwitchParam, MainView2 presentationArgsParam) {
      this.position = positionParam;
      this.featureFlagComponent = featureFlagComponentParam;
      this.presentationArgs = presentationArgsParam;
      this.analyticsComponent = analyticsComponentParam;
      this.userRepoComponent = userRepoComponentParam;
      this.pubNubComponent = pubNubComponentParam;
      this.androidInjectComponent = androidInjectComponentParam;
      this.collectionsRepoComponent = collectionsRepoComponentParam;
      this.promoCodeRepoComponent = promoCodeRepoComponentParam;
      this.configComponent = configComponentParam;
    }

    @Override
    public void attachController(MainController controller) {
      // The controller is changed in place, so the instance that injectController returns is not
      // needed.
      injectController(controller);
    }

    @Override
    public MainScreenPresenter createPresenter() {
      // Every call builds a new presenter and reads the feature flag manager, analytics listener,
      // user cache and PubNub client from the parent components again. checkNotNullFromComponent
      // throws NullPointerException if a component returns null, so a bad parent fails here rather
      // than inside the presenter.
      return new MainScreenPresenter(position, Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()), presentationArgs, Preconditions.checkNotNullFromComponent(analyticsComponent.getListener()), Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()), Preconditions.checkNotNullFromComponent(pubNubComponent.getClient()));
    }

    /**
     * Sets six controller fields, reading each value from its parent component. Any null value
     * from a component aborts with NullPointerException, and fields set before the failure stay
     * set. Returns the same instance it was given.
     */
    private MainController injectController(MainController instance) {
      ControllerMembersInjector.injectUserCache(instance, Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()));
      ControllerMembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()));
      ControllerMembersInjector.injectOtSdk(instance, Preconditions.checkNotNullFromComponent(androidInjectComponent.getOneTrustSdk()));
      ControllerMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(androidInjectComponent.getPreferences()));
      // The interactor is built fresh on every injection, so two controllers never share one.
      ControllerMembersInjector.injectCollectionsInteractor(instance, createCollectionsInteractor());
      ControllerMembersInjector.injectAppLinkUrl(instance, Preconditions.checkNotNullFromComponent(configComponent.getAppLinkUrl()));
      return instance;
    }

    private CollectionsInteractorImpl createCollectionsInteractor() {
      // Combines the collections repository and the promo code repository, each checked for null,
      // into one interactor.
      return new CollectionsInteractorImpl(Preconditions.checkNotNullFromComponent(collectionsRepoComponent.getCollectionsRepository()), Preconditions.checkNotNullFromComponent(promoCodeRepoComponent.getPromoCodeRepository()));
    }
  }
}
