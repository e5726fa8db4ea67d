package com.nortevan.search

import com.zenvavex.goat.api2.ApiConfig

// Lazily builds the shared search API component, double-checked under a class lock.
fun ApiConfig.searchApiComponent(): SearchApiComponent {
  val holder = SearchApiComponent
  if (holder.instance == null) {
    synchronized(SearchApiComponent::class) {
      if (holder.instance == null) {
        // Built with this config only on the first call; later configs are ignored.
        holder.instance = DaggerSearchComponent.creator().create(this)
      }
    }
  }
  return holder.instance!!
}
