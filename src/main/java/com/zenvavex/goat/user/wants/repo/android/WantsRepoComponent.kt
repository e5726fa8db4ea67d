/*
 * Exposes a single accessor that supplies the wants repository.
 */
package com.zenvavex.goat.user.wants.repo.android

import com.zenvavex.goat.user.wants.repo.WantsRepository

interface WantsRepoComponent {
    fun getWantsRepository(): WantsRepository
}
