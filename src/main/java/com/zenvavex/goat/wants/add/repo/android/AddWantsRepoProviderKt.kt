/*
 * Extension that lets any API config obtain the shared repository provider, which is built on the
 * first call.
 */
package com.zenvavex.goat.wants.add.repo.android

import com.zenvavex.goat.api2.ApiConfig

fun <C : ApiConfig> C.addWantsRepoComponent(): AddWantsRepoProvider {
    return AddWantsRepoComponent.getInstance(this)
}
