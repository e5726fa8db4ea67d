/*
 * Exposes the wants repository. The Dagger component extends this interface, so callers reach the
 * repository through this one accessor.
 */
package com.zenvavex.goat.wants.add.repo.android

import com.zenvavex.goat.wants.add.repo.AddWantsRepository

interface AddWantsRepoProvider {
    fun getRepository(): AddWantsRepository
}
