/*
 * Writes a base URL and a debugging flag into an activity's fields. The instance form pulls both
 * values from providers on every injectMembers() call. The static setters let a component write
 * values it has already resolved, as the brand-pages component does.
 */
package com.nortevan.manifesto;

public final class BrandPagesWebActivityMembersInjector implements dagger.MembersInjector<BrandPagesWebActivity> {
  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<Boolean> debuggingEnabledProvider;

  public BrandPagesWebActivityMembersInjector(javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<Boolean> debuggingEnabledProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.debuggingEnabledProvider = debuggingEnabledProvider;
  }

  public static dagger.MembersInjector<BrandPagesWebActivity> create(
      javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<Boolean> debuggingEnabledProvider) {
    return new BrandPagesWebActivityMembersInjector(baseUrlProvider, debuggingEnabledProvider);
  }

  @Override
  public void injectMembers(BrandPagesWebActivity instance) {
    // Both providers are queried on every call, flag first. A provider that builds a fresh value
    // therefore yields a new one per injection.
    setShowHeader(instance, debuggingEnabledProvider.get());
    setBrandUrl(instance, baseUrlProvider.get());
  }

  public static void setBrandUrl(BrandPagesWebActivity instance, String baseUrl) {
    instance.baseUrl = baseUrl;
  }

  public static void setShowHeader(BrandPagesWebActivity instance, boolean debuggingEnabled) {
    instance.debuggingEnabled = debuggingEnabled;
  }
}
