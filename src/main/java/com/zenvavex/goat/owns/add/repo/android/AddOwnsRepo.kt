/*
 * Extension that gives any ApiConfig the shared owns repository provider.
 */
package com.zenvavex.goat.owns.add.repo.android

import com.zenvavex.goat.api2.ApiConfig

fun <C: ApiConfig> C.addOwnsRepoComponent(): OwnsRepoProvider =
    AddOwnsComponent.getAddOwnsComponent(this)
