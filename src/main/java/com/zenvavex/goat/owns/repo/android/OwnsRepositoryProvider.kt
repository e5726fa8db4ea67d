/*
 * Interface with a single accessor for an OwnsRepository. The ownsRepo extension on ApiConfig
 * returns one of these.
 */
package com.zenvavex.goat.owns.repo.android

import com.zenvavex.goat.owns.repo.OwnsRepository

interface OwnsRepositoryProvider {
  fun ownsRepository(): OwnsRepository

}
