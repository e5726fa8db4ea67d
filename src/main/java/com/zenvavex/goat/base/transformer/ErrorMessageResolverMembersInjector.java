/*
 * Dagger members injector that fills the four injectable fields of an existing
 * ErrorMessageResolver from providers. injectMembers asks each provider for one value and writes
 * it through the matching static inject method, in the order context, error converter, rest
 * interface, session manager. The static methods assign the resolver's package-private and
 * protected fields directly, which only compiles while this class shares ErrorMessageResolver's
 * package.
 */
package com.zenvavex.goat.base.transformer;

import android.content.Context;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.retrofit.RestInterface;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorMessageResolverMembersInjector implements MembersInjector<ErrorMessageResolver> {
  private final Provider<Context> contextProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<AuthPrefs> sessionManagerProvider;

  // The providers are only stored here; none is called until injectMembers runs.
  public ErrorMessageResolverMembersInjector(Provider<Context> contextProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
      Provider<RestInterface> restInterfaceProvider,
      Provider<AuthPrefs> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.restInterfaceProvider = restInterfaceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(ErrorMessageResolver instance) {
    // Each provider's get() is called once per injected instance, so an unscoped provider can hand
    // every resolver its own object.
    injectContext(instance, contextProvider.get());
    injectErrorConverter(instance, errorConverterProvider.get());
    injectRestInterface(instance, restInterfaceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // Overwrites any value the field already held; calling it twice keeps the last context.
  public static void injectContext(ErrorMessageResolver instance, Context context) {
    instance.context = context;
  }

  public static void injectErrorConverter(ErrorMessageResolver instance,
      Converter<ResponseBody, ErrorResponse2> errorConverter) {
    instance.errorConverter = errorConverter;
  }

  public static void injectRestInterface(ErrorMessageResolver instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectSessionManager(ErrorMessageResolver instance, AuthPrefs sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
