/*
 * Assembles the size-selection object graph. The Builder collects an AppComponent and a
 * UserRepoComponent, and build() proceeds only when both are set. SizeActComponentImpl then wires
 * providers over them. The API client and user cache are fetched from those parent components on
 * each provider call. The SizeContext built from them is wrapped in DoubleCheck, so every
 * presenter and view model made by one component shares a single SizeContext, while the presenters
 * and view models themselves are new per request.
 */
package com.zenvavex.goat.sizeselection;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.sizeselection.domain.SizeContext;
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeController;
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeModule;
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeModule_BindSizeContextFactory;
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeViewModel;
import com.zenvavex.goat.sizeselection.ui.selection.SizeSelectionPresenter;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerSizeActComponent {
  private DaggerSizeActComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent baseAppComponent;

    private UserRepoComponent userRepoComponent;

    private Builder() {
    }

    public Builder baseAppComponent(AppComponent baseAppComponent) {
      // checkNotNull rejects null at once with a NullPointerException, so a null argument fails at
      // this setter rather than later in build().
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }

    public Builder userRepoComponent(UserRepoComponent userRepoComponent) {
      this.userRepoComponent = Preconditions.checkNotNull(userRepoComponent);
      return this;
    }

    public SizeActComponent build() {
      // Each check throws IllegalStateException naming the class whose setter was never called, so
      // both parents must be supplied before build().
      Preconditions.checkBuilderRequirement(baseAppComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(userRepoComponent, UserRepoComponent.class);
      return new SizeActComponentImpl(baseAppComponent, userRepoComponent);
    }
  }

  private static final class SizeActComponentImpl implements SizeActComponent {
    private final SizeActComponentImpl sizeActComponentImpl = this;

    private javax.inject.Provider<GoatApiClient> goatApiClientProvider;

    private javax.inject.Provider<UserCache> getUserCacheProvider;

    private javax.inject.Provider<SizeContext> bindSizeContextProvider;

    /**
     * Kept because mparticle() reads the analytics tracker from it at call time instead of caching
     * it.
     */
    private final AppComponent baseAppComponent;

    private SizeActComponentImpl(AppComponent baseAppComponentParam,
        UserRepoComponent userRepoComponentParam) {
      this.baseAppComponent = baseAppComponentParam;
      initialize(baseAppComponentParam, userRepoComponentParam);
    }

    private void initialize(final AppComponent baseAppComponentParam,
        final UserRepoComponent userRepoComponentParam) {
      // The two plain providers must be assigned before the next line, because the SizeContext
      // factory captures their current values; reordering would hand it null providers.
      this.goatApiClientProvider = new GoatApiClientProvider(baseAppComponentParam);
      this.getUserCacheProvider = new GetUserCacheProvider(userRepoComponentParam);
      this.bindSizeContextProvider = DoubleCheck.provider(SettingsSizeModule_BindSizeContextFactory.create(goatApiClientProvider, getUserCacheProvider));
    }

    @Override
    public AnalyticsTracker mparticle() {
      // checkNotNullFromComponent throws a NullPointerException if AppComponent returns null, so
      // callers never receive a null tracker.
      return Preconditions.checkNotNullFromComponent(baseAppComponent.getAnalytics());
    }

    @Override
    public SizeSelectionPresenter sizeSelectionPresenter() {
      // A new presenter on each call; the SizeContext is the memoized one shared with
      // settingsSizeViewModel(), while the pre-fill preferences come from a fresh static module
      // call every time.
      return new SizeSelectionPresenter(bindSizeContextProvider.get(),SettingsSizeModule.providePreFillUserSizePreferences());
    }

    @Override
    public SettingsSizeViewModel settingsSizeViewModel() {
      return new SettingsSizeViewModel(bindSizeContextProvider.get());
    }

    @Override
    public void inject(SettingsSizeController settingsSizeController) {
    }

    private static final class GoatApiClientProvider implements javax.inject.Provider<GoatApiClient> {
      private final AppComponent baseAppComponent;

      GoatApiClientProvider(AppComponent baseAppComponent) {
        this.baseAppComponent = baseAppComponent;
      }

      @Override
      public GoatApiClient get() {
        // Delegates every get() to AppComponent without caching here, failing with a
        // NullPointerException if it yields null.
        return Preconditions.checkNotNullFromComponent(baseAppComponent.getGoatApiClient());
      }
    }

    private static final class GetUserCacheProvider implements javax.inject.Provider<UserCache> {
      private final UserRepoComponent userRepoComponent;

      GetUserCacheProvider(UserRepoComponent userRepoComponent) {
        this.userRepoComponent = userRepoComponent;
      }

      @Override
      public UserCache get() {
        // Same as above for the user cache, read from UserRepoComponent on each call.
        return Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache());
      }
    }
  }
}
