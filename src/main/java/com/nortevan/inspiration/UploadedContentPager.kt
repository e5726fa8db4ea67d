/*
 * Pages through uploaded pictures, returning each requested page as a Single.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.cms.feedmodels.PictureItem
import io.reactivex.Single

interface UploadedContentPager {

  fun fetchPage(page: Int, perPage: Int): Single<List<PictureItem>>
}
