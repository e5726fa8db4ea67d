/*
 * Provides the settings flavour of size selection: a SizeContextImpl built from the API client and
 * user cache serves as SizeContext. The qualifier-annotated flags are fixed, with
 * PreFillUserSizePreferences set to true and ShowSubtextAndSaveButton set to false.
 */
package com.zenvavex.goat.sizeselection.ui.main

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.sizeselection.PreFillUserSizePreferences
import com.zenvavex.goat.sizeselection.ShowSubtextAndSaveButton
import com.zenvavex.goat.sizeselection.domain.SizeContext
import com.zenvavex.goat.sizeselection.domain.SizeContextImpl
import com.zenvavex.goat.user.repo.cache.UserCache
import kotlin.jvm.JvmStatic

abstract class SettingsSizeModule {
  companion object {
    @JvmStatic fun bindSizeContext(goatApiClient: GoatApiClient, userCache: UserCache): SizeContext =
      SizeContextImpl(goatApiClient, userCache)

    @PreFillUserSizePreferences
    @JvmStatic fun providePreFillUserSizePreferences() = true

    @ShowSubtextAndSaveButton
    @JvmStatic fun provideShowSubtextAndSaveButton() = false
  }
}
