package com.nortevan.inspiration

import com.zenvavex.goat.cms.feedmodels.PictureItem
import io.reactivex.c0

/**
 * Fetches one page of liked or uploaded pictures by page and size.
 */
interface InspirationRepository {

  fun fetchLikedPage(page: Int, perPage: Int): c0<List<PictureItem>>

  fun fetchUploadedPage(page: Int, perPage: Int): c0<List<PictureItem>>
}
