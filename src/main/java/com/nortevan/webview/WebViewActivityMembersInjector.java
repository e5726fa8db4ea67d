package com.nortevan.webview;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

/**
 * Static setters that write directly into WebViewActivity fields. They do no null checks, so
 * callers validate values first. Each writes the field assigned in its body, whatever its method
 * name reads.
 */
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
}
