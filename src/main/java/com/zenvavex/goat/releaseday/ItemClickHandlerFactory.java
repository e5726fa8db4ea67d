/*
 * Supplies the grid click handler function held by a ReleaseDayGrid, working as a Dagger-style
 * factory.
 */
package com.zenvavex.goat.releaseday;

import com.zenvavex.goat.grid.presentation.GridComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class ItemClickHandlerFactory implements Factory<Function1<String, GridComponent>> {
  private final ReleaseDayGrid module;

  public ItemClickHandlerFactory(ReleaseDayGrid module) {
    this.module = module;
  }

  @Override
  public Function1<String, GridComponent> get() {
    return provideItemClickHandler(module);
  }

  public static Function1<String, GridComponent> provideItemClickHandler(ReleaseDayGrid instance) {
    // Rejects a null function from the module with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.getFunction());
  }
}
