/*
 * Dagger factory that builds an MParticleAnalyticsTracker from three string providers: an API key,
 * a secret and a build flavor.
 */
package com.zenvavex.goat.base.libs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<MParticleAnalyticsTracker> {
  private final Provider<String> mparticleApiKeyProvider;

  private final Provider<String> mParticleSecretProvider;

  private final Provider<String> buildFlavorProvider;

  public ConfigFactory(Provider<String> mparticleApiKeyProvider,
      Provider<String> mParticleSecretProvider, Provider<String> buildFlavorProvider) {
    this.mparticleApiKeyProvider = mparticleApiKeyProvider;
    this.mParticleSecretProvider = mParticleSecretProvider;
    this.buildFlavorProvider = buildFlavorProvider;
  }

  @Override
  public MParticleAnalyticsTracker get() {
    // Each get() reads all three providers and builds a fresh tracker, so any reuse of one tracker
    // has to come from outside this class.
    return newInstance(mparticleApiKeyProvider.get(), mParticleSecretProvider.get(), buildFlavorProvider.get());
  }

  public static ConfigFactory create(Provider<String> mparticleApiKeyProvider,
      Provider<String> mParticleSecretProvider, Provider<String> buildFlavorProvider) {
    return new ConfigFactory(mparticleApiKeyProvider, mParticleSecretProvider, buildFlavorProvider);
  }

  /**
   * Takes the values directly, so callers that already hold them can build a tracker without
   * providers.
   */
  public static MParticleAnalyticsTracker newInstance(String mparticleApiKey,
      String mParticleSecret, String buildFlavor) {
    return new MParticleAnalyticsTracker(mparticleApiKey, mParticleSecret, buildFlavor);
  }
}
