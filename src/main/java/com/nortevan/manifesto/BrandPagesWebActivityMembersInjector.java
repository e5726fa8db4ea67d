package com.nortevan.manifesto;

/**
 * Static setters that write injected values directly into the activity's fields.
 */
public final class BrandPagesWebActivityMembersInjector implements dagger.MembersInjector<BrandPagesWebActivity> {
  public static void setBrandUrl(BrandPagesWebActivity instance, String baseUrl) {
    instance.baseUrl = baseUrl;
  }

  public static void setShowHeader(BrandPagesWebActivity instance, boolean debuggingEnabled) {
    instance.debuggingEnabled = debuggingEnabled;
  }
}
