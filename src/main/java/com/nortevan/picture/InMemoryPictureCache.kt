/*
 * Keeps pictures in memory, grouped under a nullable slug key, and exposes them both as snapshots
 * and as flows. Every write method only sends a CacheOperation to a single actor coroutine, which
 * applies the operations one at a time to a StateFlow that holds the whole map. Reads go straight
 * to that StateFlow, so they never suspend and see whatever map the actor last published. Each
 * applied change builds and assigns a new map, so observers get a fresh value for every operation.
 */
package com.nortevan.picture

import com.zenvavex.goat.cms.feedmodels.Picture
import com.nortevan.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class InMemoryPictureCache(
    dispatchers: DispatcherProvider
) : PictureCache {

    /**
     * A null slug is an ordinary key. A key can also map to null after a removal on a slug that
     * had no list.
     */
    private val picturesBySlug =
        MutableStateFlow<Map<String?, List<Picture>?>>(emptyMap())

    /**
     * The actor below runs in this scope on the default dispatcher, so operations are applied away
     * from the caller's coroutine.
     */
    private val scope = CoroutineScope(dispatchers.defaultDispatcher)

    private sealed class CacheOperation {

        data class InsertPicture(
            val slug: String?,
            val picture: Picture
        ) : CacheOperation()

        data class InsertPictures(
            val slug: String?,
            val picture: List<Picture>
        ) : CacheOperation()

        data class RemovePicture(
            val slug: String?,
            val pictureId: Int
        ) : CacheOperation()

        data class ReplacePictures(
            val slug: String?,
            val pictures: List<Picture>
        ) : CacheOperation()

        data class UpsertPicture(
            val slug: String?,
            val picture: Picture,
        ) : CacheOperation()

        data class UpsertPictures(
            val slug: String?,
            val pictures: List<Picture>,
        ) : CacheOperation()

        object Clear : CacheOperation()
    }

    // All cache mutations are applied one at a time by this actor.
    private val operations = scope.actor<CacheOperation> {
        for (operation in channel) {
            when (operation) {
                is CacheOperation.InsertPicture -> addPictures(
                    slug = operation.slug,
                    pictures = arrayOf(operation.picture)
                )

                is CacheOperation.InsertPictures -> addPictures(
                    slug = operation.slug,
                    pictures = operation.picture.toTypedArray()
                )

                is CacheOperation.UpsertPicture ->
                    mergePictures(
                        slug = operation.slug,
                        pictures = arrayOf(operation.picture)
                    )

                is CacheOperation.UpsertPictures -> {
                    mergePictures(
                        slug = operation.slug,
                        pictures = operation.pictures.toTypedArray()
                    )
                }

                is CacheOperation.RemovePicture ->
                    picturesBySlug.value = picturesBySlug.value
                        .toMutableMap()
                        .let {
                            // When the slug has no list, the safe calls yield null and the slug is
                            // stored with a null value; getPictures returns null for it, just as
                            // for a missing key.
                            it[operation.slug] = it[operation.slug]
                                ?.toMutableList()
                                ?.apply {
                                    // Drops every picture with that id, not only the first.
                                    removeIf { it.id == operation.pictureId }
                                }
                            it
                        }

                is CacheOperation.ReplacePictures ->
                    picturesBySlug.value = picturesBySlug.value
                        .toMutableMap()
                        .let {
                            // Stores the given list as it is and discards whatever the slug held
                            // before, including a null.
                            it[operation.slug] = operation.pictures
                            it
                        }

                CacheOperation.Clear -> picturesBySlug.value = emptyMap()
            }
        }
    }

    /**
     * Like the other write methods, this resumes once the actor has taken the operation from its
     * channel. That can be before the change is applied, so an immediate getPictures may still see
     * the old map.
     */
    override suspend fun clear() {
        operations.send(CacheOperation.Clear)
    }

    override fun observePictures(slug: String?): Flow<List<Picture>?> {
        // Emits again when any slug changes, so collectors may receive the same list more than
        // once.
        return picturesBySlug.map { it[slug] }
    }

    override fun getPictures(slug: String?): List<Picture>? {
        return picturesBySlug.value[slug]
    }

    override suspend fun upsertPictures(slug: String?, pictures: List<Picture>) {
        operations.send(CacheOperation.UpsertPictures(slug, pictures))
    }

    override suspend fun insertPicture(slug: String?, picture: Picture) {
        operations.send(CacheOperation.InsertPicture(slug, picture))
    }

    override suspend fun replacePictures(slug: String?, pictures: List<Picture>) {
        operations.send(CacheOperation.ReplacePictures(slug, pictures))
    }

    override suspend fun insertPictures(slug: String?, pictures: List<Picture>) {
        operations.send(CacheOperation.InsertPictures(slug, pictures))
    }

    override suspend fun upsertPicture(slug: String?, picture: Picture) {
        operations.send(CacheOperation.UpsertPicture(slug, picture))
    }

    override suspend fun removePicture(slug: String?, pictureId: Int) {
        operations.send(CacheOperation.RemovePicture(slug, pictureId))
    }

    override fun observePicture(pictureId: Int, slug: String?): Flow<Picture?> {
        return observePictures(slug).map {
            // Emits null both when the slug has no list and when no picture carries the id.
            it?.firstOrNull { it.id == pictureId }
        }
    }

    private fun addPictures(slug: String?, vararg pictures: Picture) {
        // Appends after the existing entries without comparing ids, so inserting a picture that is
        // already cached leaves two entries with that id.
        val slugPictures = buildList {
            picturesBySlug.value[slug]?.let { addAll(it) }
            addAll(pictures)
        }
        picturesBySlug.value = picturesBySlug.value
            .toMutableMap()
            .let {
                it[slug] = slugPictures
                it
            }
    }

    /**
     * Example: cached [A(1), B(2)] upserted with [B'(2), C(3)] gives [A(1), B'(2), C(3)]. B'
     * overwrites B in place and C is appended.
     */
    private fun mergePictures(slug: String?, vararg pictures: Picture) {
        val slugPictures = picturesBySlug.value[slug]
        val updatedPictures = buildList {
            slugPictures?.let { addAll(it) }
            // Each lookup uses the list as it was before this merge, so two incoming pictures that
            // share an id not yet cached are both appended.
            pictures.forEach { picture ->
                val cachedPicture = slugPictures
                    ?.firstOrNull { it.id == picture.id }
                // Unchanged pictures are left in place
                if (cachedPicture != picture) {
                    // An incoming picture that equals its cached entry is skipped, so that entry
                    // keeps its position. The index from the original list stays valid in the copy
                    // because new pictures are only appended after the copied entries. A null
                    // cachedPicture gives -1.
                    val picturePosition = slugPictures
                        ?.indexOf(cachedPicture) ?: -1
                    if (picturePosition == -1) {
                        add(picture)
                    } else {
                        this[picturePosition] = picture
                    }
                }
            }
        }
        picturesBySlug.value = picturesBySlug.value
            .toMutableMap()
            .apply { put(slug, updatedPictures) }
    }

    companion object
}
