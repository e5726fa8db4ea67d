/*
 * Builds trivia components that create trivia view models and inject the router into trivia
 * screens. The factory checks its three arguments for null and passes them to a component that
 * keeps them. Every view model getter constructs a new instance. Each one pulls the trivia domain
 * from the TriviaContextComponent, repositories and the router from the AppComponent, and the
 * listener from the AnalyticsProvider. The component caches nothing, so two calls never return the
 * same view model.
 */
package com.zenvavex.goat.contest.di;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.contest.ui.trivia.TriviaActivity;
import com.zenvavex.goat.contest.ui.trivia.TriviaActivity_MembersInjector;
import com.zenvavex.goat.contest.ui.trivia.TriviaController;
import com.zenvavex.goat.contest.ui.trivia.TriviaController_MembersInjector;
import com.zenvavex.goat.contest.ui.trivia.TriviaBaseViewModel;
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainController;
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainController_MembersInjector;
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel;
import com.zenvavex.goat.contest.ui.trivia.summary.TriviaSummaryViewModel;
import com.zenvavex.goat.contest.ui.trivia.template.TriviaQuestionViewModel;

import dagger.internal.Preconditions;

public final class TriviaComponentModule {
  public static TriviaComponent.TriviaComponentBuilder factory() {
    return new TriviaComponentFactory();
  }

  private static final class TriviaComponentFactory implements TriviaComponent.TriviaComponentBuilder {
    @Override
    public TriviaComponent create(AppComponent baseComponent,
        AnalyticsProvider analyticsComponent, TriviaContextComponent triviaModule) {
      // Failing here with a NullPointerException stops a null parent from surfacing later, when a
      // getter first touches it.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(analyticsComponent);
      Preconditions.checkNotNull(triviaModule);
      return new TriviaComponentImpl(baseComponent, triviaModule, analyticsComponent);
    }
  }

  private static final class TriviaComponentImpl implements com.zenvavex.goat.contest.di.TriviaComponent {
    private final TriviaComponentImpl self = this;

    private final AppComponent baseComponent;

    private final TriviaContextComponent triviaModule;

    private final AnalyticsProvider analyticsComponent;

    private TriviaComponentImpl(AppComponent baseComponent, TriviaContextComponent triviaModule,
        AnalyticsProvider analyticsComponent) {
      this.baseComponent = baseComponent;
      this.triviaModule = triviaModule;
      this.analyticsComponent = analyticsComponent;
    }

    @Override
    public TriviaBaseViewModel getTriviaPresenter() {
      // Asks the TriviaContextComponent for the domain on each call, so whether view models share
      // one domain depends on what that component returns.
      return new TriviaBaseViewModel(Preconditions.checkNotNullFromComponent(triviaModule.getTriviaDomain()));
    }

    @Override
    public TriviaQuestionViewModel getTemplatePresenter() {
      return new TriviaQuestionViewModel(Preconditions.checkNotNullFromComponent(triviaModule.getTriviaDomain()));
    }

    @Override
    public TriviaMainViewModel getTriviaMainPresenter() {
      // Unlike the other view models, this one also takes the trivia repository and the analytics
      // listener, and its constructor argument order must match.
      return new TriviaMainViewModel(Preconditions.checkNotNullFromComponent(triviaModule.getTriviaDomain()), Preconditions.checkNotNullFromComponent(baseComponent.getContestTriviaRepository()), Preconditions.checkNotNullFromComponent(analyticsComponent.getListener()));
    }

    @Override
    public TriviaSummaryViewModel getSummaryPresenter() {
      // Needs no trivia domain, only the trivia and contest repositories from the AppComponent.
      return new TriviaSummaryViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContestTriviaRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getContestRepository()));
    }

    @Override
    public void injectTriviaActivity(TriviaActivity activity) {
      injectActivity(activity);
    }

    @Override
    public void injectMainController(TriviaMainController controller) {
      injectMain(controller);
    }

    @Override
    public void injectBaseController(TriviaController controller) {
      injectView(controller);
    }

    /**
     * Each of the three inject methods sets only the router, taken null-checked from the
     * AppComponent, and returns the same instance it received.
     */
    private TriviaController injectView(TriviaController instance) {
      TriviaController_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(baseComponent.getRouter()));
      return instance;
    }

    private TriviaActivity injectActivity(TriviaActivity instance) {
      TriviaActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(baseComponent.getRouter()));
      return instance;
    }

    private TriviaMainController injectMain(TriviaMainController instance) {
      TriviaMainController_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(baseComponent.getRouter()));
      return instance;
    }
  }
}
