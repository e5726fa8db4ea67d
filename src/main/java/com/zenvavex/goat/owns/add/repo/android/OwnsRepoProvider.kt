/*
 * Exposes the owns repository that a component provides to its consumers.
 */
package com.zenvavex.goat.owns.add.repo.android

import com.zenvavex.goat.owns.add.repo.OwnsRepository

interface OwnsRepoProvider {
    val addOwnsRepository: OwnsRepository
}
