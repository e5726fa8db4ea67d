/*
 * Dagger members injector that fills the four fields of an already constructed BasePresenter.
 * create stores one Provider per field. injectMembers then takes a value from each provider and
 * hands it to a static setter. The setters write the fields directly and are public and static, so
 * other injectors can call them for the same fields. Living in BasePresenter's package lets them
 * reach its package-private context and sharedPrefs.
 */
package com.zenvavex.goat.base.presenter;

import android.content.Context;

import com.zenvavex.goat.base.network.transformer.UiSchedulersTransformer;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  @Override
  public void injectMembers(BasePresenter instance) {
    // Fields are set in this order: context, error converter, scheduler transformer, preferences.
    // Each provider is asked again on every injection, so two presenters get whatever instances
    // the providers return on each call.
    setContext(instance, contextProvider.get());
    setHttpErrorConverter(instance, httpErrorConverterProvider.get());
    setUiSchedulersTransformer(instance, uiSchedulersTransformerProvider.get());
    setSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static MembersInjector<BasePresenter> create(Provider<Context> contextProvider,
      Provider<Converter<ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> httpErrorConverterProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<AuthPrefs> sharedPrefsProvider) {
    return new BasePresenter_MembersInjector(
        contextProvider,
        httpErrorConverterProvider,
        uiSchedulersTransformerProvider,
        sharedPrefsProvider);
  }

  public static void setContext(BasePresenter instance, Context context) {
    instance.context = context;
  }

  public static void setHttpErrorConverter(BasePresenter instance,
      Converter<ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2> httpErrorConverter) {
    instance.httpErrorConverter = httpErrorConverter;
  }

  public static void setUiSchedulersTransformer(BasePresenter instance,
      UiSchedulersTransformer uiSchedulersTransformer) {
    instance.uiSchedulersTransformer = uiSchedulersTransformer;
  }

  public static void setSharedPrefs(BasePresenter instance, AuthPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  private Provider<Context> contextProvider;

  private Provider<Converter<ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> httpErrorConverterProvider;

  private Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  private Provider<AuthPrefs> sharedPrefsProvider;

  /**
   * Private, so instances come only from create, which passes its four providers through
   * unchanged.
   */
  private BasePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Converter<ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> httpErrorConverterProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<AuthPrefs> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.httpErrorConverterProvider = httpErrorConverterProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }
}
