/*
 * Builds the contest dependency graph. builder returns a ComponentBuilder whose create checks five
 * parent components for null and wraps them in ContestComponentImpl. That object keeps the parent
 * components and sets up five providers in initialize. It hands out a new view model on each
 * presenter call and fills router, analytics, preference and flag fields into screens through the
 * member-injection methods. It also creates subcomponents for entry, round loss, countdown and
 * round win that read dependencies back through the shared parent. View models, repositories and
 * interactors are built anew on each call.
 */
package com.zenvavex.goat.contest.di;

import android.content.Context;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.contest.api.BlackFridayContestRepository;
import com.zenvavex.goat.contest.interactor.BlackFridayInteractor;
import com.zenvavex.goat.contest.interactor.ContestInteractorFactory;
import com.zenvavex.goat.contest.interactor.ProductDetailInteractor;
import com.zenvavex.goat.contest.interactor.TicketsHistoryInteractor;
import com.zenvavex.goat.contest.ui.base.BaseControllerMembersInjector;
import com.zenvavex.goat.contest.ui.base.BlackFridayContainerController;
import com.zenvavex.goat.contest.ui.base.BlackFridayContainerControllerMembersInjector;
import com.zenvavex.goat.contest.ui.base.BlackFridayContainerFragment;
import com.zenvavex.goat.contest.ui.base.ContestViewModel;
import com.zenvavex.goat.contest.ui.captcha.CaptchaPresenterFactoryImpl;
import com.zenvavex.goat.contest.ui.captcha.SurpriseDropCaptchaActivity;
import com.zenvavex.goat.contest.ui.captcha.SurpriseDropCaptchaActivityMembersInjector;
import com.zenvavex.goat.contest.ui.captcha.SurpriseDropCaptchaViewModel;
import com.zenvavex.goat.contest.ui.countdown.BlackFridayCountdownViewModel;
import com.zenvavex.goat.contest.ui.enter.EnterContestController;
import com.zenvavex.goat.contest.ui.enter.EnterControllerMembersInjector;
import com.zenvavex.goat.contest.ui.enter.EnterTicketsViewModel;
import com.zenvavex.goat.contest.ui.history.HistoryControllerMembersInjector;
import com.zenvavex.goat.contest.ui.history.TicketHistoryFragment;
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel;
import com.zenvavex.goat.contest.ui.howto.HowToEarnTicketsViewModel;
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel;
import com.zenvavex.goat.contest.ui.main.ContestMainController;
import com.zenvavex.goat.contest.ui.main.ContestMainMembersInjector;
import com.zenvavex.goat.contest.ui.pre.PreBlackFridayController;
import com.zenvavex.goat.contest.ui.pre.PreBlackFridayControllerMembersInjector;
import com.zenvavex.goat.contest.ui.pre.PreBlackFridayViewModel;
import com.zenvavex.goat.contest.ui.roundend.loser.LoserViewModel;
import com.zenvavex.goat.contest.ui.roundend.loser.RoundEndLoserController;
import com.zenvavex.goat.contest.ui.roundend.loser.RoundEndLoserControllerMembersInjector;
import com.zenvavex.goat.contest.ui.roundend.winner.RoundEndWinnerControllerMembersInjector;
import com.zenvavex.goat.contest.ui.roundend.winner.WinnerController;
import com.zenvavex.goat.contest.ui.roundend.winner.WinnerViewModel;
import com.zenvavex.goat.contest.waitingroom.WaitingRoomRepository;
import com.zenvavex.goat.mvi.MviFirebaseAnalyticsInjector;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.imageloader.ImageLoaderFactory;
import com.nortevan.imageloader.ImageLoaderImpl;
import com.nortevan.product.core.ProductRepoComponent;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerContestComponent {
  /**
   * Each call returns a new builder, and each create call on it yields a separate graph.
   */
  public static BlackFridayComponent.BlackFridayComponentBuilder builder() {
    return new ComponentBuilder();
  }

  private static final class ComponentBuilder implements BlackFridayComponent.BlackFridayComponentBuilder {
    @Override
    public BlackFridayComponent create(AppComponent arg0, UserRepoComponent arg1,
        AnalyticsProvider arg2, TriviaContextComponent arg3, ProductRepoComponent arg4) {
      // Rejects a null dependency here with a NullPointerException, rather than later inside a
      // lookup that uses it.
      Preconditions.checkNotNull(arg0);
      Preconditions.checkNotNull(arg1);
      Preconditions.checkNotNull(arg2);
      Preconditions.checkNotNull(arg3);
      Preconditions.checkNotNull(arg4);
      return new ContestComponentImpl(arg0, arg1, arg2, arg3, arg4);
    }
  }

  private static final class ContestComponentImpl implements BlackFridayComponent {
    private final AppComponent appComponent;

    private final UserRepoComponent userRepoComponent;

    private final TriviaContextComponent triviaContext;

    private final AnalyticsProvider analyticsProvider;

    private final ProductRepoComponent productRepoComponent;

    /**
     * Self reference handed to each subcomponent so it can reach this graph's parent components.
     */
    private final ContestComponentImpl contestComponentImpl = this;

    /**
     * The five Provider fields are filled by initialize, the last step of the constructor, and
     * stay null until then.
     */
    private Provider<Context> contextProvider;

    private Provider<BlackFridayContestRepository> apiProvider;

    private Provider<AnalyticsListener> analyticsListenerProvider;

    private Provider<ImageLoaderImpl> imageLoaderProvider;

    private Provider<BlackFridayInteractor> interactorProvider;

    private ContestComponentImpl(AppComponent appComponentParam,
        UserRepoComponent userRepoComponentParam, AnalyticsProvider analyticsProviderParam,
        TriviaContextComponent triviaContextParam,
        ProductRepoComponent productRepoComponentParam) {
      this.appComponent = appComponentParam;
      this.userRepoComponent = userRepoComponentParam;
      this.triviaContext = triviaContextParam;
      this.analyticsProvider = analyticsProviderParam;
      this.productRepoComponent = productRepoComponentParam;
      // Must run after the fields above are set. initialize reads the appComponent and
      // analyticsProvider fields, not its parameters, so calling it earlier would hand null to
      // ContextProvider, ApiProvider and AnalyticsListenerProvider.
      initialize(appComponentParam, userRepoComponentParam, analyticsProviderParam, triviaContextParam, productRepoComponentParam);
    }

    /**
     * Builds a new repository on every call. checkNotNullFromComponent throws a
     * NullPointerException if the app component returns no contest feed API.
     */
    private WaitingRoomRepository waitingRoomRepository() {
      return new WaitingRoomRepository(Preconditions.checkNotNullFromComponent(appComponent.getContestFeedApi()));
    }

    private CaptchaPresenterFactoryImpl captchaPresenterFactory() {
      // Passes the providers rather than their values, so the factory can resolve them later. The
      // raw cast drops the ImageLoaderImpl type argument so the provider fits the constructor's
      // parameter type.
      return new CaptchaPresenterFactoryImpl(interactorProvider, analyticsListenerProvider, (Provider) imageLoaderProvider);
    }

    /**
     * New interactor per call over the contest API, used only by getHistoryPresenter.
     */
    private TicketsHistoryInteractor ticketsHistoryInteractor() {
      return new TicketsHistoryInteractor(Preconditions.checkNotNullFromComponent(appComponent.getContestApi()));
    }

    private void initialize(final AppComponent appComponentParam,
        final UserRepoComponent userRepoComponentParam,
        final AnalyticsProvider analyticsProviderParam, final TriviaContextComponent triviaContextParam,
        final ProductRepoComponent productRepoComponentParam) {
      // Order matters: interactorProvider is built from apiProvider and imageLoaderProvider from
      // contextProvider, so each source provider must exist first.
      this.contextProvider = new ContextProvider(appComponent);
      this.apiProvider = new ApiProvider(appComponent);
      this.interactorProvider = ContestInteractorFactory.create(apiProvider);
      this.analyticsListenerProvider = new AnalyticsListenerProvider(analyticsProvider);
      this.imageLoaderProvider = ImageLoaderFactory.create(contextProvider);
    }

    /**
     * Besides the router and feature flags, this fragment also receives Firebase analytics through
     * MviFirebaseAnalyticsInjector. Each value is fetched at injection time and must not be null.
     * The same instance is returned.
     */
    private BlackFridayContainerFragment injectBlackFridayContainerFragment(
        BlackFridayContainerFragment instance) {
      MviFirebaseAnalyticsInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalytics()));
      BaseControllerMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getRouter()));
      BaseControllerMembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
      return instance;
    }

    /**
     * Each value is fetched from the app component at injection time, so later changes in the
     * parent are not seen by an already injected controller.
     */
    private BlackFridayContainerController injectBlackFridayContainerController(
        BlackFridayContainerController instance) {
      BlackFridayContainerControllerMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getRouter()));
      BlackFridayContainerControllerMembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
      return instance;
    }

    /**
     * Besides the router and feature flags, the cache preferences go in through injectSharedPrefs.
     */
    private ContestMainController injectContestMainController(ContestMainController instance) {
      ContestMainMembersInjector.injectGoatRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getRouter()));
      ContestMainMembersInjector.injectSharedPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.getCachePrefs()));
      ContestMainMembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
      return instance;
    }

    /**
     * This injector and the next two set only the router on their instance.
     */
    private PreBlackFridayController injectPreBlackFridayController(
        PreBlackFridayController instance) {
      PreBlackFridayControllerMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getRouter()));
      return instance;
    }

    private SurpriseDropCaptchaActivity injectSurpriseDropCaptchaActivity(
        SurpriseDropCaptchaActivity instance) {
      SurpriseDropCaptchaActivityMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getRouter()));
      return instance;
    }

    private TicketHistoryFragment injectTicketHistoryFragment(TicketHistoryFragment instance) {
      HistoryControllerMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getRouter()));
      return instance;
    }

    /**
     * The public entry points below delegate to the private injectors. They expect an already
     * created instance, since nothing here constructs the screen.
     */
    @Override
    public void injectSurpriseDropCaptcha(SurpriseDropCaptchaActivity activity) {
      injectSurpriseDropCaptchaActivity(activity);
    }

    /**
     * Returns a new factory on each call, sharing this graph's providers.
     */
    @Override
    public SurpriseDropCaptchaViewModel.Factory getCaptchaComponent() {
      return captchaPresenterFactory();
    }

    @Override
    public void injectFragment(BlackFridayContainerFragment fragment) {
      injectBlackFridayContainerFragment(fragment);
    }

    @Override
    public void injectContainer(BlackFridayContainerController controller) {
      injectBlackFridayContainerController(controller);
    }

    @Override
    public void injectTicketHistory(TicketHistoryFragment fragment) {
      injectTicketHistoryFragment(fragment);
    }

    /**
     * Each subcomponent factory rejects a null module and returns a new subcomponent tied to this
     * graph. The module supplies the per-screen values.
     */
    @Override
    public EnterTicketsComponent enterTicketsComponent(PrizeModule prizeModule) {
      Preconditions.checkNotNull(prizeModule);
      return new EnterTicketsComponentImpl(contestComponentImpl, prizeModule);
    }

    @Override
    public RoundLoserComponent roundComponent(RoundModule roundModule) {
      Preconditions.checkNotNull(roundModule);
      return new RoundLoserComponentImpl(contestComponentImpl, roundModule);
    }

    @Override
    public CountdownComponent countdownComponent(ContestCountdownModule countdownModule) {
      Preconditions.checkNotNull(countdownModule);
      return new CountdownComponentImpl(contestComponentImpl, countdownModule);
    }

    @Override
    public void injectMainController(ContestMainController controller) {
      injectContestMainController(controller);
    }

    @Override
    public void injectPreController(PreBlackFridayController controller) {
      injectPreBlackFridayController(controller);
    }

    /**
     * Has no dependencies, so it is constructed directly.
     */
    @Override
    public HowToEarnTicketsViewModel getHowToPresenter() {
      return new HowToEarnTicketsViewModel();
    }

    /**
     * Every presenter getter creates a new view model per call. Two calls yield separate instances
     * that receive the same repositories from the parent components.
     */
    @Override
    public ContestViewModel getBaseController() {
      return new ContestViewModel(Preconditions.checkNotNullFromComponent(appComponent.getContestRepository()), Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()), Preconditions.checkNotNullFromComponent(appComponent.getCachePrefs()));
    }

    @Override
    public PreBlackFridayViewModel getPrePresenter() {
      return new PreBlackFridayViewModel(Preconditions.checkNotNullFromComponent(appComponent.getContestRepository()), Preconditions.checkNotNullFromComponent(appComponent.getCachePrefs()), Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()));
    }

    @Override
    public TicketHistoryViewModel getHistoryPresenter() {
      return new TicketHistoryViewModel(Preconditions.checkNotNullFromComponent(appComponent.getContestRepository()), ticketsHistoryInteractor());
    }

    @Override
    public WinnerComponent winnerComponent(WinnerModule winnerModule) {
      Preconditions.checkNotNull(winnerModule);
      return new RoundWinnerSubcomponent(contestComponentImpl, winnerModule);
    }

    /**
     * Draws from three parent components: contest, trivia and cache data from AppComponent, the
     * trivia domain from TriviaContextComponent and the listener from AnalyticsProvider. It also
     * receives a fresh WaitingRoomRepository.
     */
    @Override
    public BlackFridayViewModel getMainPresenter() {
      return new BlackFridayViewModel(Preconditions.checkNotNullFromComponent(appComponent.getContestRepository()), Preconditions.checkNotNullFromComponent(triviaContext.getTriviaDomain()), Preconditions.checkNotNullFromComponent(appComponent.getContestTriviaRepository()), Preconditions.checkNotNullFromComponent(analyticsProvider.getListener()), Preconditions.checkNotNullFromComponent(appComponent.getCachePrefs()), waitingRoomRepository());
    }

    /**
     * Defers reading the contest API until get is called, and repeats the read on every call,
     * throwing if the result is null.
     */
    private static final class ApiProvider implements Provider<BlackFridayContestRepository> {
      private final AppComponent appComponent;

      ApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BlackFridayContestRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getContestApi());
      }
    }

    /**
     * Reads the analytics listener anew on each get and rejects a null result.
     */
    private static final class AnalyticsListenerProvider implements Provider<AnalyticsListener> {
      private final AnalyticsProvider analyticsProvider;

      AnalyticsListenerProvider(AnalyticsProvider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
      }

      @Override
      public AnalyticsListener get() {
        return Preconditions.checkNotNullFromComponent(analyticsProvider.getListener());
      }
    }

    /**
     * Supplies the application Context to the image loader factory. A null context fails with a
     * NullPointerException on get.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getContext());
      }
    }

    /**
     * Created by each call to enterTicketsComponent. It reads the router, repository, listener and
     * resources through the parent graph it holds.
     */
    private static final class EnterTicketsComponentImpl implements EnterTicketsComponent {
      private final EnterTicketsComponentImpl enterTicketsComponentImpl = this;

      private final ContestComponentImpl contestComponentImpl;

      private final PrizeModule prizeModule;

      private EnterTicketsComponentImpl(ContestComponentImpl contestComponentImpl,
          PrizeModule prizeModuleParam) {
        this.contestComponentImpl = contestComponentImpl;
        this.prizeModule = prizeModuleParam;
      }

      private EnterContestController injectEnterContestController(EnterContestController instance) {
        EnterControllerMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(contestComponentImpl.appComponent.getRouter()));
        return instance;
      }

      @Override
      public EnterTicketsViewModel getEnterTicketsPresenter() {
        // The prize comes from the PrizeModule passed at creation, via PrizeProvider. The other
        // three arguments are fetched from the parent components on each call.
        return new EnterTicketsViewModel(PrizeProvider.providePrize(prizeModule), Preconditions.checkNotNullFromComponent(contestComponentImpl.appComponent.getContestRepository()), Preconditions.checkNotNullFromComponent(contestComponentImpl.analyticsProvider.getListener()), Preconditions.checkNotNullFromComponent(contestComponentImpl.appComponent.resourceProvider()));
      }

      @Override
      public void injectEnterTicketsController(EnterContestController controller) {
        injectEnterContestController(controller);
      }
    }

    /**
     * Built from a RoundModule, which supplies every round value given to the loser view model.
     */
    private static final class RoundLoserComponentImpl implements RoundLoserComponent {
      private final RoundLoserComponentImpl roundLoserComponentImpl = this;

      private final ContestComponentImpl contestComponentImpl;

      private final RoundModule roundModule;

      private RoundLoserComponentImpl(ContestComponentImpl contestComponentImpl,
          RoundModule roundModuleParam) {
        this.contestComponentImpl = contestComponentImpl;
        this.roundModule = roundModuleParam;
      }

      private RoundEndLoserController injectRoundEndLoserController(RoundEndLoserController instance) {
        RoundEndLoserControllerMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(contestComponentImpl.appComponent.getRouter()));
        return instance;
      }

      @Override
      public LoserViewModel getLoserPresenter() {
        // RoundStatusFactory throws a NullPointerException if the module has no previous round
        // status, so a loser view model cannot be built without one.
        return new LoserViewModel(RoundStatusFactory.createRoundStatus(roundModule), roundModule.getPrevRoundNumber(), roundModule.getActiveRoundNumber(), roundModule.isLastRound(), Preconditions.checkNotNullFromComponent(contestComponentImpl.appComponent.getContestRepository()));
      }

      @Override
      public void injectLoserController(RoundEndLoserController controller) {
        injectRoundEndLoserController(controller);
      }
    }

    /**
     * Holds the module whose contest start time feeds the countdown view model.
     */
    private static final class CountdownComponentImpl implements CountdownComponent {
      private final CountdownComponentImpl countdownComponentImpl = this;

      private final ContestComponentImpl contestComponentImpl;

      private final ContestCountdownModule contestCountdownModule;

      private CountdownComponentImpl(ContestComponentImpl contestComponentImpl,
          ContestCountdownModule contestCountdownModuleParam) {
        this.contestComponentImpl = contestComponentImpl;
        this.contestCountdownModule = contestCountdownModuleParam;
      }

      @Override
      public BlackFridayCountdownViewModel getCountdownPresenter() {
        // DateTimeFactory rejects a null start time before the view model is built.
        return new BlackFridayCountdownViewModel(DateTimeFactory.createDateTime(contestCountdownModule), Preconditions.checkNotNullFromComponent(contestComponentImpl.appComponent.resourceProvider()));
      }
    }

    /**
     * Unlike the other subcomponents, this one also reaches ProductRepoComponent for product
     * details.
     */
    private static final class RoundWinnerSubcomponent implements WinnerComponent {
      private final RoundWinnerSubcomponent roundWinnerSubcomponent = this;

      private final ContestComponentImpl contestComponentImpl;

      private final WinnerModule winnerModule;

      private RoundWinnerSubcomponent(ContestComponentImpl contestComponentImpl,
          WinnerModule winnerModuleParam) {
        this.contestComponentImpl = contestComponentImpl;
        this.winnerModule = winnerModuleParam;
      }

      private WinnerController injectWinnerControllerMembers(WinnerController instance) {
        RoundEndWinnerControllerMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(contestComponentImpl.appComponent.getRouter()));
        return instance;
      }

      /**
       * New interactor per call over the product repository, used only by getWinnerPresenter.
       */
      private ProductDetailInteractor productDetailInteractor() {
        return new ProductDetailInteractor(Preconditions.checkNotNullFromComponent(contestComponentImpl.productRepoComponent.getProductRepository()));
      }

      @Override
      public WinnerViewModel getWinnerPresenter() {
        // Both strings and the deep-link flag come from the WinnerModule. The contest repository
        // and the product interactor come through the parent graph.
        return new WinnerViewModel(TriviaSubtitleProvider.provideString(winnerModule), TriviaStringProvider.provideString(winnerModule), winnerModule.getFromDeeplink(), Preconditions.checkNotNullFromComponent(contestComponentImpl.appComponent.getContestRepository()), productDetailInteractor());
      }

      @Override
      public void injectWinnerController(WinnerController controller) {
        injectWinnerControllerMembers(controller);
      }
    }
  }
}
