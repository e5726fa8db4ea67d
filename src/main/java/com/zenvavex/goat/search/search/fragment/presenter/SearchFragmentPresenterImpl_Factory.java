/*
 * Builds SearchFragmentPresenterImpl instances for Dagger from eight providers. get() constructs
 * the presenter from the view, interactor and cache providers, then fills the BasePresenter
 * members and finally the Gson field. Every call yields a new instance and draws one value from
 * each provider. create and newInstance are static entry points that wrap the two constructors.
 */
package com.zenvavex.goat.search.search.fragment.presenter;

import android.content.Context;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.network.transformer.UiSchedulersTransformer;
import com.zenvavex.goat.base.presenter.BasePresenter_MembersInjector;
import com.zenvavex.goat.cache.SearchCache;
import com.zenvavex.goat.search.search.fragment.interactor.SearchInteractor;
import com.zenvavex.goat.search.search.fragment.view.SellSearchView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFragmentPresenterImpl_Factory implements Factory<SearchFragmentPresenterImpl> {
  /**
   * The first three providers feed the constructor, and the other five supply members that are set
   * after construction.
   */
  private final Provider<SellSearchView> viewProvider;

  private final Provider<SearchInteractor> searchInteractorProvider;

  private final Provider<SearchCache> searchCacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthPrefs> sharedPrefsProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> httpErrorConverterProvider;

  private final Provider<Gson> gsonProvider;

  public SearchFragmentPresenterImpl_Factory(
      Provider<SellSearchView> viewProvider,
      Provider<SearchInteractor> searchInteractorProvider,
      Provider<SearchCache> searchCacheProvider,
      Provider<Context> contextProvider,
      Provider<AuthPrefs> sharedPrefsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> httpErrorConverterProvider,
      Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.searchInteractorProvider = searchInteractorProvider;
    this.searchCacheProvider = searchCacheProvider;
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.httpErrorConverterProvider = httpErrorConverterProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchFragmentPresenterImpl get() {
    // Constructor arguments are resolved first, because fields cannot be set until the instance
    // exists.
    SearchFragmentPresenterImpl instance = newInstance(viewProvider.get(), searchInteractorProvider.get(), searchCacheProvider.get());
    // Base class members are set before the subclass's Gson field, which matches Dagger's
    // supertype-first injection order.
    BasePresenter_MembersInjector.setContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.setSharedPrefs(instance, sharedPrefsProvider.get());
    BasePresenter_MembersInjector.setUiSchedulersTransformer(instance, uiSchedulersTransformerProvider.get());
    BasePresenter_MembersInjector.setHttpErrorConverter(instance, httpErrorConverterProvider.get());
    // Reuses the members injector's static setter, so the field assignment lives in one place.
    SearchFragmentPresenterImpl_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them, so values are drawn only when get() runs.
   */
  public static SearchFragmentPresenterImpl_Factory create(
      Provider<SellSearchView> viewProvider,
      Provider<SearchInteractor> searchInteractorProvider,
      Provider<SearchCache> searchCacheProvider,
      Provider<Context> contextProvider,
      Provider<AuthPrefs> sharedPrefsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> httpErrorConverterProvider,
      Provider<Gson> gsonProvider) {
    return new SearchFragmentPresenterImpl_Factory(
        viewProvider, 
        searchInteractorProvider, 
        searchCacheProvider, 
        contextProvider, 
        sharedPrefsProvider, 
        uiSchedulersTransformerProvider, 
        httpErrorConverterProvider, 
        gsonProvider);
  }

  /**
   * Calls the package-private constructor, which this class can reach because it shares the
   * package; no members are set here, so callers must inject them separately.
   */
  public static SearchFragmentPresenterImpl newInstance(SellSearchView view,
      SearchInteractor searchInteractor, SearchCache searchCache) {
    return new SearchFragmentPresenterImpl(view, searchInteractor, searchCache);
  }
}
