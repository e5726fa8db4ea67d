/*
 * Builds the dependency-injection component that hands out a OneTrustLocationChecker. factory()
 * returns a builder whose create rejects null dependencies and then builds the component.
 * initialize chains three providers: one takes the OTPublishersHeadlessSDK from the app-level
 * dependencies, a factory wraps it in a OneTrustSdkLocationChecker, and a DoubleCheck keeps the
 * first wrapper. For a given component, getLocationChecker returns that same instance on every
 * call.
 */
package com.zenvavex.goat.onetrust.android;

import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.onetrust.OneTrustLocationChecker;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import javax.inject.Provider;

public final class OneTrustComponents {
  public static OneTrustComponent.OneTrustComponentBuilder factory() {
    return new OneTrustComponentFactory();
  }

  private static final class OneTrustComponentFactory implements OneTrustComponent.OneTrustComponentBuilder {
    @Override
    public OneTrustComponent create(AndroidDependencies dependencies) {
      dagger.internal.Preconditions.checkNotNull(dependencies);
      return new OneTrustComponentImpl(dependencies);
    }
  }

  private static final class OneTrustComponentImpl implements OneTrustComponent {
    private final OneTrustComponentImpl component = this;

    private Provider<OTPublishersHeadlessSDK> sdkProvider;

    private Provider<OneTrustSdkLocationChecker> wrapperProvider;

    private Provider<OneTrustLocationChecker> oneTrustProvider;

    private OneTrustComponentImpl(AndroidDependencies dependencies) {
      initialize(dependencies);
    }

    private static final class OneTrustSdkProvider implements Provider<OTPublishersHeadlessSDK> {
      private final AndroidDependencies appComponent;

      OneTrustSdkProvider(AndroidDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OTPublishersHeadlessSDK get() {
        // Throws if the app-level dependencies return a null SDK, so no wrapper is ever built
        // around null.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getOneTrustSdk());
      }
    }

    private void initialize(final AndroidDependencies dependencies) {
      this.sdkProvider = new OneTrustSdkProvider(dependencies);
      this.wrapperProvider = OneTrustSdkWrapperFactory.create(sdkProvider);
      // DoubleCheck creates the wrapper lazily: the SDK is fetched and wrapped only on the first
      // get(), and later calls return that same object. The raw Provider cast lets the wrapper
      // provider be stored under the OneTrustLocationChecker type.
      this.oneTrustProvider = dagger.internal.DoubleCheck.provider((Provider) wrapperProvider);
    }

    @Override
    public OneTrustLocationChecker getLocationChecker() {
      return oneTrustProvider.get();
    }
  }
}
