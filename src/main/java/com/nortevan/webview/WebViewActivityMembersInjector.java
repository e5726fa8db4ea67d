/*
 * Writes injected values straight into fields of a WebViewActivity through nine static setters,
 * one per field. WebViewComponent calls those setters directly, without providers. An instance of
 * this class instead holds one Provider per field and, in injectMembers, calls each provider once
 * and hands the result to its setter. Each setter writes the field named by its parameter; for
 * example, injectTitle writes baseUrl and injectAppUrl writes versionName.
 */
package com.nortevan.webview;

import javax.inject.Provider;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

public final class WebViewActivityMembersInjector implements dagger.MembersInjector<WebViewActivity> {
  public static void injectUrl(WebViewActivity instance, String appLinkUrl) {
    instance.appLinkUrl = appLinkUrl;
  }

  public static void injectTitle(WebViewActivity instance, String baseUrl) {
    instance.baseUrl = baseUrl;
  }

  public static void injectUserAgent(WebViewActivity instance, String buildFlavor) {
    instance.buildFlavor = buildFlavor;
  }

  public static void injectHeaders(WebViewActivity instance, String cfClientId) {
    instance.cfClientId = cfClientId;
  }

  public static void injectCookies(WebViewActivity instance, String cfClientSecret) {
    instance.cfClientSecret = cfClientSecret;
  }

  /**
   * The setter takes a primitive boolean, so when injectMembers unboxes a null from
   * webDebuggingEnabledProvider it throws a NullPointerException.
   */
  public static void injectShowToolbar(WebViewActivity instance, boolean webDebuggingEnabled) {
    instance.webDebuggingEnabled = webDebuggingEnabled;
  }

  public static void injectPageTitle(WebViewActivity instance, String locale) {
    instance.locale = locale;
  }

  public static void injectPrefs(WebViewActivity instance, AuthPrefs sharedPreferencesRepo) {
    instance.sharedPreferencesRepo = sharedPreferencesRepo;
  }

  public static void injectAppUrl(WebViewActivity instance, String versionName) {
    instance.versionName = versionName;
  }

  private final Provider<String> appLinkUrlProvider;
  private final Provider<String> baseUrlProvider;
  private final Provider<String> buildFlavorProvider;
  private final Provider<String> cfClientIdProvider;
  private final Provider<String> cfClientSecretProvider;
  private final Provider<Boolean> webDebuggingEnabledProvider;
  private final Provider<String> localeProvider;
  private final Provider<AuthPrefs> sharedPreferencesRepoProvider;
  private final Provider<String> versionNameProvider;

  /**
   * Stores the nine providers without calling them; values are fetched only when injectMembers
   * runs, once per injected activity.
   */
  public WebViewActivityMembersInjector(Provider<String> appLinkUrlProvider, Provider<String> baseUrlProvider, Provider<String> buildFlavorProvider, Provider<String> cfClientIdProvider, Provider<String> cfClientSecretProvider, Provider<Boolean> webDebuggingEnabledProvider, Provider<String> localeProvider, Provider<AuthPrefs> sharedPreferencesRepoProvider, Provider<String> versionNameProvider) {
    this.appLinkUrlProvider = appLinkUrlProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.buildFlavorProvider = buildFlavorProvider;
    this.cfClientIdProvider = cfClientIdProvider;
    this.cfClientSecretProvider = cfClientSecretProvider;
    this.webDebuggingEnabledProvider = webDebuggingEnabledProvider;
    this.localeProvider = localeProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.versionNameProvider = versionNameProvider;
  }

  /**
   * Calls the providers in a fixed order, so a provider that throws leaves the earlier fields set
   * and the later ones untouched.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    injectUrl(instance, appLinkUrlProvider.get());
    injectTitle(instance, baseUrlProvider.get());
    injectUserAgent(instance, buildFlavorProvider.get());
    injectHeaders(instance, cfClientIdProvider.get());
    injectCookies(instance, cfClientSecretProvider.get());
    injectShowToolbar(instance, webDebuggingEnabledProvider.get());
    injectPageTitle(instance, localeProvider.get());
    injectPrefs(instance, sharedPreferencesRepoProvider.get());
    injectAppUrl(instance, versionNameProvider.get());
  }
}
