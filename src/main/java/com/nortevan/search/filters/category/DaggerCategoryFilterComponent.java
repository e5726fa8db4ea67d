/*
 * Builds the category filter component: builder returns a FactoryBuilder whose build rejects a
 * null facet or coordinator and wraps both in a ComponentImpl. Every createPresenter call returns
 * a new CategoryFilterStore made from that same facet and coordinator; nothing is cached.
 */
package com.nortevan.search.filters.category;

import com.nortevan.search.Facet;

import dagger.internal.Preconditions;

public final class DaggerCategoryFilterComponent {
    public static CategoryFilterComponent.Builder builder() {
        return new DaggerCategoryFilterComponent.FactoryBuilder();
    }

    private static final class ComponentImpl implements CategoryFilterComponent {
        private final Facet facet;

        private final CategoryFilterCoordinator presenterInput;

        private final ComponentImpl componentSelf;

        private ComponentImpl(Facet facet, CategoryFilterCoordinator coordinator) {
            super();
            this.componentSelf = this;
            this.facet = facet;
            this.presenterInput = coordinator;
        }

        @Override
        public CategoryFilterStore createPresenter() {
            return new CategoryFilterStore(this.facet, this.presenterInput);
        }
    }

    private static final class FactoryBuilder implements CategoryFilterComponent.Builder {
        @Override
        public CategoryFilterComponent build(Facet facet, CategoryFilterCoordinator coordinator) {
            // checkNotNull throws NullPointerException, so a null argument fails here rather than
            // later inside the store.
            Preconditions.checkNotNull(facet);
            Preconditions.checkNotNull(coordinator);
            return new DaggerCategoryFilterComponent.ComponentImpl(facet, coordinator);
        }
    }
}
