/*
 * Assigns a Gson into a SearchFragmentPresenterImpl after construction, either from its own
 * provider through injectMembers or through the static injectGson, which the factory also calls.
 */
package com.zenvavex.goat.search.search.fragment.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragmentPresenterImpl_MembersInjector implements MembersInjector<SearchFragmentPresenterImpl> {
  private final Provider<Gson> gsonProvider;

  public SearchFragmentPresenterImpl_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(SearchFragmentPresenterImpl instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(SearchFragmentPresenterImpl instance, Gson gson) {
    // This works because the gson field is package-private and this class is in the same package.
    instance.gson = gson;
  }
}
