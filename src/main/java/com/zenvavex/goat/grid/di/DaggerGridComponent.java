/*
 * Builds the grid screen's component from an AppComponent and uses it to inject a GridFragment.
 * The builder needs a non-null base component before build(); inject() then takes the Firebase
 * analytics object from that component and hands it to the fragment through
 * MviFirebaseAnalyticsInjector.
 */
package com.zenvavex.goat.grid.di;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.grid.ui.GridFragment;
import com.zenvavex.goat.mvi.MviFirebaseAnalyticsInjector;

import dagger.internal.Preconditions;

public final class DaggerGridComponent {
    public static GridComponent.GridComponentBuilder builder() {
        return new Builder();
    }

    private static final class Builder implements GridComponent.GridComponentBuilder {
        private AppComponent baseComponent;

        @Override
        public Builder setBaseComponent(AppComponent baseComponent) {
            // Rejects null at once, so a missing component fails here instead of during injection.
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        @Override
        public GridComponent build() {
            // Throws if setBaseComponent was never called, because the component has no other
            // source for analytics.
            Preconditions.checkBuilderRequirement(this.baseComponent, AppComponent.class);
            return new GridComponentImpl(this.baseComponent);
        }
    }

    private static final class GridComponentImpl implements GridComponent {
        private final GridComponentImpl self = this;

        private final AppComponent baseComponent;

        private GridComponentImpl(AppComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        private GridFragment injectGridFragment(GridFragment instance) {
            // Throws if the base component returns null analytics, instead of injecting null into
            // the fragment.
            MviFirebaseAnalyticsInjector.injectFirebaseAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(this.baseComponent.getFirebaseAnalytics()));
            return instance;
        }

        @Override
        public void inject(GridFragment fragment) {
            injectGridFragment(fragment);
        }
    }
}
