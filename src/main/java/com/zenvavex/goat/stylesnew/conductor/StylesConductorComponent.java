/*
 * Hand-built dependency component for the styles screen. builder returns a builder whose build
 * method rejects any null dependency and stores the four values in a component. Each
 * createPresenter call then builds a new StylesPresenter, wiring a freshly built
 * StylesFeedPresenter, the navigator, a scheduler, the analytics listener and the feature flag
 * manager. Nothing is cached, so repeated calls never share presenters.
 */
package com.zenvavex.goat.stylesnew.conductor;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.cms.repo.android.FeedRepositoryProvider;
import com.zenvavex.goat.stylesnew.presentation.StylesFeedPresenter;
import com.zenvavex.goat.stylesnew.presentation.StylesNavigator;
import com.zenvavex.goat.stylesnew.presentation.StylesPresenter;
import com.nortevan.cmsmapper.VisitTrackingSectionMapper;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.schedulers.ProvidedSchedulerProvider;

import dagger.internal.Preconditions;

public final class StylesConductorComponent {
  public static StylesFactory.StylesComponentBuilder builder() {
    return new BuilderImpl();
  }

  private static final class BuilderImpl implements StylesFactory.StylesComponentBuilder {
    @Override
    public StylesFactory build(
        FeedRepositoryProvider cmsRepository,
        AnalyticsProvider analyticsTracker,
        StylesNavigator stylesView,
        FeatureFlagComponent featureFlags) {
      // Null checks run at build time, so a missing dependency throws NullPointerException here
      // and not later, when a presenter is created.
      Preconditions.checkNotNull(cmsRepository);
      Preconditions.checkNotNull(analyticsTracker);
      Preconditions.checkNotNull(stylesView);
      Preconditions.checkNotNull(featureFlags);
      // The arguments follow ComponentImpl's constructor order, with featureFlags before
      // stylesView, not the order of build's own parameters.
      return new ComponentImpl(cmsRepository, analyticsTracker, featureFlags, stylesView);
    }
  }

  private static final class ComponentImpl implements StylesFactory {
    private final FeedRepositoryProvider cmsRepository;

    private final StylesNavigator stylesView;

    private final ComponentImpl self = this;

    private final AnalyticsProvider analyticsTracker;

    private final FeatureFlagComponent featureFlags;

    private StylesFeedPresenter interactor() {
      // checkNotNullFromComponent throws if the repository getter returns null; each call also
      // creates a new VisitTrackingSectionMapper.
      return new StylesFeedPresenter(Preconditions.checkNotNullFromComponent(cmsRepository.getRepository()), new VisitTrackingSectionMapper());
    }

    @Override
    public StylesPresenter createPresenter() {
      // The analytics listener and feature flag manager are read from their providers on every
      // call and must be non-null, or the call throws.
      return new StylesPresenter(interactor(), stylesView, ProvidedSchedulerProvider.provideScheduler(),
          Preconditions.checkNotNullFromComponent(analyticsTracker.getListener()), Preconditions.checkNotNullFromComponent(featureFlags.featureFlagManager()));
    }

    private ComponentImpl(FeedRepositoryProvider cmsRepository, AnalyticsProvider analyticsTracker,
        FeatureFlagComponent featureFlags, StylesNavigator stylesView) {
      this.cmsRepository = cmsRepository;
      this.stylesView = stylesView;
      this.analyticsTracker = analyticsTracker;
      this.featureFlags = featureFlags;
    }
  }
}
