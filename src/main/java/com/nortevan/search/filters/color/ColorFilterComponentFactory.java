package com.nortevan.search.filters.color;

import com.nortevan.search.Facet;

import dagger.internal.Preconditions;

public final class ColorFilterComponentFactory {
  /**
   * Each call returns a new factory, and the factory holds no state.
   */
  public static FilterComponent.ComponentFactory builder() {
    return new ColorFilterComponentBuilder();
  }

  private static final class ColorFilterComponentBuilder
      implements FilterComponent.ComponentFactory {
    @Override
    public FilterComponent create(Facet facet, FilterDependencies dependencies) {
      // A null facet or null dependencies throws NullPointerException here, before any component
      // is built.
      Preconditions.checkNotNull(facet);
      Preconditions.checkNotNull(dependencies);
      return new ColorFilterComponentImpl(facet, dependencies);
    }
  }

  private static final class ColorFilterComponentImpl implements FilterComponent {
    private final Facet facet;

    private final FilterDependencies dependencies;

    private final ColorFilterComponentImpl colorFilterComponentImpl;

    @Override
    public ColorFilterStore createPresenter() {
      return new ColorFilterStore(facet, dependencies);
    }

    private ColorFilterComponentImpl(Facet facet, FilterDependencies dependencies) {
      this.colorFilterComponentImpl = this;
      this.facet = facet;
      this.dependencies = dependencies;
    }
  }
}
