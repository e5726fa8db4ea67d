package com.nortevan.inspiration

import com.zenvavex.goat.cms.feedmodels.PictureItem
import io.reactivex.c0

/**
 * getPictures loads further items; refresh reloads what is already loaded.
 */
interface InspirationContentSource {
  fun getPictures(): c0<List<PictureItem>>
  fun refresh(): c0<List<PictureItem>>
}
