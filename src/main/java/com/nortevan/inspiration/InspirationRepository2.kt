/*
 * Fetches uploaded and liked pictures page by page and keeps a running list of each in its own
 * relay. Each fetch subscribes on the io scheduler, passes errors through the px error
 * transformer, and maps response items to PictureItem. It then appends them to the stored list,
 * which page 1 empties first. The Single emits everything gathered so far, not just the new page,
 * so pages should be requested in order from 1.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import com.zenvavex.goat.cms.feedmodels.PictureItem
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Converter

class InspirationRepository2(
    private val inspirationApi: InspirationApiService,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    private val pXErrorHandler: PerimeterXHandler,
    private val ioScheduler: Scheduler) : InspirationRepository {

    /**
     * Holds the list built up across pages; BehaviorRelay keeps the latest value for the next page
     * to append to.
     */
    private val likedPhotosRelay = BehaviorRelay.create<ArrayList<PictureItem>>()
    private val uploadedPhotosRelay = BehaviorRelay.create<ArrayList<PictureItem>>()

    override fun fetchUploadedPage(page: Int, perPage: Int): Single<List<PictureItem>> {
        return inspirationApi.getMyShoppablePhotos(page, perPage)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
            .map { inspirationResponse ->
                if (page == 1) {
                    uploadedPhotosRelay.accept(arrayListOf())
                }

                val items = mutableListOf<PictureItem>()

                inspirationResponse.items.forEach { item ->
                    items.add(item.toFeedItem())
                }

                // Mutates the stored list in place, then re-emits it; a page fetched before any
                // page 1 starts from an empty list.
                val photos = uploadedPhotosRelay.value ?: arrayListOf()
                photos.addAll(items)
                uploadedPhotosRelay.accept(photos)

                // toList returns a snapshot, so later pages do not change lists already emitted.
                return@map uploadedPhotosRelay.value!!.toList()
            }
            .subscribeOn(ioScheduler)
    }

    override fun fetchLikedPage(page: Int, perPage: Int): Single<List<PictureItem>> {
        return inspirationApi.getMyVotes(page, perPage)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
            .map { inspirationResponse ->
                if (page == 1) {
                    likedPhotosRelay.accept(arrayListOf())
                }

                val items = mutableListOf<PictureItem>()

                inspirationResponse.items.forEach { item ->
                    items.add(item.toFeedItem())
                }

                val photos = likedPhotosRelay.value ?: arrayListOf()
                photos.addAll(items)
                likedPhotosRelay.accept(photos)

                return@map likedPhotosRelay.value!!.toList()
            }
            .subscribeOn(ioScheduler)
    }
}
