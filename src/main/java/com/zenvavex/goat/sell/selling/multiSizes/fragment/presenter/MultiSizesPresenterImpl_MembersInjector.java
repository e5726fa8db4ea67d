/*
 * Dagger members injector that sets the sharedPrefs, gson and resources fields of a
 * MultiSizesPresenterImpl from three providers. The static inject methods write those fields
 * directly, so the fields must stay non-private and this class must stay in their package.
 */
package com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiSizesPresenterImpl_MembersInjector implements MembersInjector<MultiSizesPresenterImpl> {
  private final Provider<AuthPrefs> sharedPrefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Resources> resourcesProvider;

  public MultiSizesPresenterImpl_MembersInjector(Provider<AuthPrefs> sharedPrefsProvider,
      Provider<Gson> gsonProvider, Provider<Resources> resourcesProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(MultiSizesPresenterImpl instance) {
    // Calls each provider once per injectMembers, in the order prefs, gson, then resources.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectSharedPrefs(MultiSizesPresenterImpl instance, AuthPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectGson(MultiSizesPresenterImpl instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectResources(MultiSizesPresenterImpl instance, Resources resources) {
    instance.resources = resources;
  }
}
