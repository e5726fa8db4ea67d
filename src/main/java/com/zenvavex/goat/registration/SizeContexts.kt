/*
 * Static factories for registration size handling: one builds a SizeContextImpl from the API
 * client and user cache, and the other supplies the pre-fill flag.
 */
package com.zenvavex.goat.registration

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.sizeselection.PreFillUserSizePreferences
import com.zenvavex.goat.sizeselection.domain.SizeContext
import com.zenvavex.goat.sizeselection.domain.SizeContextImpl
import com.zenvavex.goat.user.repo.cache.UserCache
import kotlin.jvm.JvmStatic

abstract class SizeContexts {
    companion object {
        @JvmStatic
        fun createSizeContext(goatApiClient: GoatApiClient, userCache: UserCache): SizeContext {
            return SizeContextImpl(goatApiClient, userCache)
        }

        @JvmStatic
        @PreFillUserSizePreferences
        fun isPreFillEnabled(): Boolean {
            // Hard-coded, so this qualified flag is always false.
            return false
        }
    }
}
