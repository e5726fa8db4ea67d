/*
 * Extension on any ApiConfig that gets its OwnsRepositoryProvider from
 * AndroidOwnsRepository.getOrCreate, passing the config itself.
 */
package com.zenvavex.goat.owns.repo.android

import com.zenvavex.goat.api2.ApiConfig

fun <C: ApiConfig> C.ownsRepo(): OwnsRepositoryProvider =
  AndroidOwnsRepository.getOrCreate(this)
