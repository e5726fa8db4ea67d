/*
 * Exposes the shared MicropostCache to components that depend on micropost data.
 */
package com.zenvavex.goat.micropost.repo.android

import com.zenvavex.goat.micropost.repo.cache.MicropostCache

interface MicropostCacheProvider {
    val cache: MicropostCache
}
