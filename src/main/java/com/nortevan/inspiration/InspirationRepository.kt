/*
 * Source of liked and uploaded PictureItem lists, each fetched one page at a time as a Single.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.cms.feedmodels.PictureItem
import io.reactivex.Single

interface InspirationRepository {

  fun fetchLikedPage(page: Int, perPage: Int): Single<List<PictureItem>>

  fun fetchUploadedPage(page: Int, perPage: Int): Single<List<PictureItem>>
}
