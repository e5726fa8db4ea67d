/*
 * Extension that lets any ApiConfig obtain the shared instant modal repository.
 */
package com.nortevan.instantmodal.repo.android

import com.zenvavex.goat.api2.ApiConfig

fun <C: ApiConfig> C.instantModalRepository(): InstantModalRepositoryBase {
    return InstantModalRepository.getRepository(this)
}
