package com.zenvavex.goat.user.wants.repo.android

import com.zenvavex.goat.api2.ApiConfig

/**
 * Convenience function for getting a WantsRepoComponent
 */
fun <C: ApiConfig> C.wantsRepoComponent(): WantsRepoComponent = WantsRepositoryComponent.getComponent(this)
