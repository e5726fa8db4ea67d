/*
 * Holds microposts in one concurrent map, keyed both by id and by the hash code of the slug, so
 * that slug lookups and id deletions work on the same entries. save and deleteMicropost do their
 * work inside Single.create, so nothing happens until the Single is subscribed. getMicropost reads
 * the map at call time and returns a finished Single.
 */
package com.zenvavex.goat.micropost.repo.android.cache

import com.zenvavex.goat.errors.NoSuchValueError
import com.zenvavex.goat.micropost.models.MicropostDSO
import com.zenvavex.goat.micropost.repo.cache.MicropostCache
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.ConcurrentHashMap

class InMemoryMicropostCache : MicropostCache {

    // Each micropost is stored twice: under its id and under its slug's hash code
    private val micropostsByKey = ConcurrentHashMap<Int, MicropostDSO>()

    /**
     * Each subscription writes both keys again, so saving twice only overwrites the same two
     * entries.
     */
    override fun save(micropost: MicropostDSO): Single<MicropostDSO> {
        return Single.create { emitter ->
            putMicropost(micropost, emitter)
        }
    }

    override fun clear() {
        micropostsByKey.clear()
    }

    override fun deleteMicropost(id: Int): Single<MicropostDSO> {
        return Single.create { emitter ->
            deleteMicropostById(id, emitter)
        }
    }

    /**
     * A save made after this call is not seen by the Single already returned.
     */
    override fun getMicropost(slug: String): Single<MicropostDSO> {
        val micropostToReturn = micropostsByKey[slug.hashCode()]

        return if (micropostToReturn == null) {
            Single.error(NoSuchValueError("No micropost with slug $slug found"))
        } else {
            Single.just(micropostToReturn)
        }
    }

    // Removes every entry holding the matching micropost and emits it
    private fun deleteMicropostById(id: Int, emitter: SingleEmitter<MicropostDSO>) {
        // Removing through the values iterator drops the map entry itself, so one pass clears both
        // the id entry and the slug entry.
        val iterator = micropostsByKey.values.iterator()
        var deleted: MicropostDSO? = null
        while (iterator.hasNext()) {
            val micropost = iterator.next()
            if (micropost.id == id) {
                iterator.remove()
                deleted = micropost
            }
        }
        if (deleted != null) {
            emitter.onSuccess(deleted)
            return
        }

        emitter.onError(NoSuchValueError("Could not delete micropost with id $id. No such micropost found"))
    }

    private fun putMicropost(micropost: MicropostDSO, emitter: SingleEmitter<MicropostDSO>) {
        micropostsByKey[micropost.id] = micropost
        micropostsByKey[micropost.slug.hashCode()] = micropost

        emitter.onSuccess(micropost)
    }
}
