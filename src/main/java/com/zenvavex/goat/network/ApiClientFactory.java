/*
 * Dagger factory that builds a HeadersInterceptor from seven providers: resources, auth
 * preferences, a clearable cookie jar and four strings. get() reads one value from each provider
 * and passes them to newInstance, so every call constructs a new interceptor. create() only wraps
 * the constructor, and newInstance builds the interceptor directly when all seven values are
 * already in hand.
 */
package com.zenvavex.goat.network;

import android.content.res.Resources;

import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiClientFactory implements Factory<HeadersInterceptor> {
   private final Provider<ClearableCookieJar> cookieJarProvider;
   private final Provider<Resources> resourcesProvider;
   private final Provider<AuthPrefs> sharedPrefsProvider;
   private final Provider<String> stringProvider;
   private final Provider<String> stringProvider2;
   private final Provider<String> stringProvider3;
   private final Provider<String> stringProvider4;

   /**
    * The parameters come in a different order than the fields are declared (resources first, then
    * prefs, then cookie jar), so match callers against this signature, not against the field list.
    */
   public ApiClientFactory(Provider<Resources> resourcesProvider, Provider<AuthPrefs> sharedPrefsProvider, Provider<ClearableCookieJar> cookieJarProvider, Provider<String> stringProvider, Provider<String> stringProvider2, Provider<String> stringProvider3, Provider<String> stringProvider4) {
      this.resourcesProvider = resourcesProvider;
      this.sharedPrefsProvider = sharedPrefsProvider;
      this.cookieJarProvider = cookieJarProvider;
      this.stringProvider = stringProvider;
      this.stringProvider2 = stringProvider2;
      this.stringProvider3 = stringProvider3;
      this.stringProvider4 = stringProvider4;
   }

   public static ApiClientFactory create(Provider<Resources> resourcesProvider, Provider<AuthPrefs> sharedPrefsProvider, Provider<ClearableCookieJar> cookieJarProvider, Provider<String> stringProvider, Provider<String> stringProvider2, Provider<String> stringProvider3, Provider<String> stringProvider4) {
      return new ApiClientFactory(resourcesProvider, sharedPrefsProvider, cookieJarProvider, stringProvider, stringProvider2, stringProvider3, stringProvider4);
   }

   /**
    * The four strings are passed by position only. Swapping two string providers would silently
    * swap the values HeadersInterceptor receives, because the shared String type cannot catch the
    * mistake.
    */
   public static HeadersInterceptor newInstance(Resources resources, AuthPrefs sharedPrefs, ClearableCookieJar cookieJar, String string1, String string2, String string3, String string4) {
      return new HeadersInterceptor(resources, sharedPrefs, cookieJar, string1, string2, string3, string4);
   }

   @Override
   public HeadersInterceptor get() {
      // Arguments are read in constructor order: resources, prefs, cookie jar, then string
      // providers one through four.
      return newInstance(this.resourcesProvider.get(), this.sharedPrefsProvider.get(), this.cookieJarProvider.get(), this.stringProvider.get(), this.stringProvider2.get(), this.stringProvider3.get(), this.stringProvider4.get());
   }
}
