/*
 * Declares a single accessor that supplies a MicropostRepository instance.
 */
package com.zenvavex.goat.base.view

import com.zenvavex.goat.micropost.repo.MicropostRepository

interface MicropostRepoProvider {
    fun getMicropostRepository(): MicropostRepository
}
