/*
 * Builds OneTrustSdkLocationChecker instances for injection, each wrapping an SDK taken from the
 * given provider. get() asks the provider again and builds a new wrapper on every call, so any
 * caching has to come from the caller, as with the DoubleCheck in OneTrustComponents.
 */
package com.zenvavex.goat.onetrust.android;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneTrustSdkWrapperFactory implements Factory<OneTrustSdkLocationChecker> {
  private final Provider<OTPublishersHeadlessSDK> sdkProvider;

  public OneTrustSdkWrapperFactory(Provider<OTPublishersHeadlessSDK> sdkProvider) {
    this.sdkProvider = sdkProvider;
  }

  public static OneTrustSdkWrapperFactory create(Provider<OTPublishersHeadlessSDK> sdkProvider) {
    return new OneTrustSdkWrapperFactory(sdkProvider);
  }

  public static OneTrustSdkLocationChecker newInstance(OTPublishersHeadlessSDK sdk) {
    return new OneTrustSdkLocationChecker(sdk);
  }

  @Override
  public OneTrustSdkLocationChecker get() {
    return newInstance(sdkProvider.get());
  }
}
