/*
 * builder() hands out a Builder, and its base and args setters each store a non-null value.
 * build() throws if either setter was never called, then wraps both values in Impl.
 */
package com.zenvavex.goat.addressforms;

import com.zenvavex.goat.addressforms.ui.selector.state.StateSelectionViewModel;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.states.StatesLoader;

import dagger.internal.Preconditions;

/**
 * Written by hand in place of Dagger's generated component.
 * Builds a StateSelectorProvider for one country over the app component's states repository.
 */
public final class ComponentBuilderFactory {
  private ComponentBuilderFactory() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent base;
    private CountryIsoCode args;

    private Builder() {
    }

    public Builder base(AppComponent base) {
      // A null argument throws here, not later at build().
      this.base = Preconditions.checkNotNull(base);
      return this;
    }

    public Builder args(CountryIsoCode args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    public StateSelectorProvider build() {
      // Throws IllegalStateException naming the missing type when a setter was skipped.
      Preconditions.checkBuilderRequirement(base, AppComponent.class);
      Preconditions.checkBuilderRequirement(args, CountryIsoCode.class);
      return new Impl(base, args);
    }
  }

  private static final class Impl implements StateSelectorProvider {
    private final AppComponent base;
    private final CountryIsoCode args;

    private Impl(AppComponent base, CountryIsoCode args) {
      this.base = base;
      this.args = args;
    }

    @Override
    public StateSelectionViewModel getStateSelector() {
      // Nothing is cached: each call reads getStatesRepository again and builds a new StatesLoader
      // and view model for this country's ISO code. A null repository throws.
      return new StateSelectionViewModel(args.getCountryIsoCode(), new StatesLoader(
          Preconditions.checkNotNullFromComponent(base.getStatesRepository())));
    }
  }
}
