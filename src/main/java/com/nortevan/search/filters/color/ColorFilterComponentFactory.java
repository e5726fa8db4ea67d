/*
 * Supplies the factory that builds a color filter component from a Facet and a
 * ColorFilterCoordinator. builder returns a fresh factory on each call; create rejects null
 * arguments and wraps them in an implementation. That implementation builds a new ColorFilterStore
 * from the same two values each time createPresenter is called.
 */
package com.nortevan.search.filters.color;

import com.nortevan.search.Facet;

import dagger.internal.Preconditions;

public final class ColorFilterComponentFactory {
  public static ColorFilterComponent.ColorFilterComponentFactory builder() {
    return new ColorFilterComponentBuilder();
  }

  private static final class ColorFilterComponentBuilder
      implements ColorFilterComponent.ColorFilterComponentFactory {
    @Override
    public ColorFilterComponent create(Facet facet, ColorFilterCoordinator dependencies) {
      // Dagger's checkNotNull throws a NullPointerException here, so neither field of the
      // implementation is ever null.
      Preconditions.checkNotNull(facet);
      Preconditions.checkNotNull(dependencies);
      return new ColorFilterComponentImpl(facet, dependencies);
    }
  }

  private static final class ColorFilterComponentImpl implements ColorFilterComponent {
    private final Facet facet;

    private final ColorFilterCoordinator dependencies;

    private final ColorFilterComponentImpl colorFilterComponentImpl;

    @Override
    public ColorFilterStore createPresenter() {
      return new ColorFilterStore(facet, dependencies);
    }

    private ColorFilterComponentImpl(Facet facet, ColorFilterCoordinator dependencies) {
      this.colorFilterComponentImpl = this;
      this.facet = facet;
      this.dependencies = dependencies;
    }
  }
}
