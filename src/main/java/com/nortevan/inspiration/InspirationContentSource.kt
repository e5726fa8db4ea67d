/*
 * Supplies lists of picture items as one-shot Rx results, either fetched or refreshed.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.cms.feedmodels.PictureItem
import io.reactivex.Single

interface InspirationContentSource {
  fun getPictures(): Single<List<PictureItem>>
  fun refresh(): Single<List<PictureItem>>
}
