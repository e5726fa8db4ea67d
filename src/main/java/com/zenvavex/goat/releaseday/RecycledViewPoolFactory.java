/*
 * Obtains a RecyclerView view pool from ReleaseDayGrid as a Dagger-style factory; a null pool
 * raises NullPointerException.
 */
package com.zenvavex.goat.releaseday;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecycledViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  @Override
  public RecyclerView.RecycledViewPool get() {
    return provideRecycledViewPool();
  }

  public static RecyclerView.RecycledViewPool provideRecycledViewPool() {
    return Preconditions.checkNotNullFromProvides(ReleaseDayGrid.createRecycledViewPool());
  }
}
