/*
 * Creates a BrandFilterSource from Android resources, the filters repository, the screen type and
 * the collection slug. Each get() reads all four providers afresh and constructs a new source.
 */
package com.zenvavex.goat.filters.domain;

import android.content.res.Resources;

import com.zenvavex.goat.repo.commons.FiltersRepository;
import com.nortevan.filter.FilterScreenType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterConfigFactory implements Factory<BrandFilterSource> {

    private final Provider<Resources> resourcesProvider;
  private final Provider<FiltersRepository> repositoryProvider;

  private final Provider<FilterScreenType> filterProvider;

  private final Provider<String> sourceIdProvider;

  /**
   * The third parameter's name does not match the field it fills; it supplies the screen type. The
   * fourth supplies the slug.
   */
  public FilterConfigFactory(Provider<Resources> resourcesProvider, Provider<FiltersRepository> repositoryProvider,
                             Provider<FilterScreenType> filterRulesProvider, Provider<String> sourceProvider
  ) {
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterRulesProvider;
    this.sourceIdProvider = sourceProvider;
  }

  public static FilterConfigFactory create(Provider<Resources> resourcesProvider, Provider<FiltersRepository> repositoryProvider, Provider<FilterScreenType> filterRulesProvider, Provider<String> sourceProvider) {
    return new FilterConfigFactory(resourcesProvider, repositoryProvider, filterRulesProvider, sourceProvider);
  }

  /**
   * Unlike SizeContextFactory2, this has no null check, because a constructor call never yields
   * null.
   */
  public static BrandFilterSource provideFilterConfig(Resources resources, FiltersRepository filtersRepository, FilterScreenType screen, String key) {
    return new BrandFilterSource(resources, filtersRepository, screen, key);
  }

  @Override
  public BrandFilterSource get() {
    // Arguments are fetched in constructor order. In the filters component the slug arrives
    // already normalized and cached.
    return provideFilterConfig(resourcesProvider.get(), repositoryProvider.get(), filterProvider.get(), sourceIdProvider.get());
  }
}
