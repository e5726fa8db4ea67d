/*
 * Declares the micropost cache contract: saving, deleting by id and looking up by slug return
 * RxJava Singles, while clearing is synchronous.
 */
package com.zenvavex.goat.micropost.repo.cache

import com.zenvavex.goat.micropost.models.MicropostDSO
import io.reactivex.Single

interface MicropostCache {

    fun save(micropost: MicropostDSO): Single<MicropostDSO>
    fun clear()
    fun deleteMicropost(id: Int): Single<MicropostDSO>
    fun getMicropost(slug: String): Single<MicropostDSO>
}
