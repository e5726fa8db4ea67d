/*
 * Lets any ApiConfig obtain the repository component through the shared singleton in
 * InteractiveVideoRepoComponent.
 */
package com.nortevan.interactivevideo.repo.android

import com.zenvavex.goat.api2.ApiConfig

fun <C : ApiConfig> C.interactiveVideoRepoComponent(): RepoComponent =
    InteractiveVideoRepoComponent.getInstance(this)
