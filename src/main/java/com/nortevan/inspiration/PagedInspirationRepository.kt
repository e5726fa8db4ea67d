package com.nortevan.inspiration

import com.zenvavex.goat.cms.feedmodels.PictureItem
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger

class PagedInspirationRepository(
  private val section: InspirationSection,
  private val getLikedContentInteractor: LikedContentPager,
  private val getUploadedContentInteractor: UploadedContentPager
) : InspirationContentSource {

  /**
   * Next page to request, starting at 1. After pages 1–3 load it is 4.
   */
  private val nextPage = AtomicInteger(1)

  private var lastPageSize = 0

  private fun fetchPage(page: Int, perPage: Int) =
    when (section) {
      InspirationSection.UPLOADED_CONTENT -> getUploadedContentInteractor.fetchPage(page, perPage)
      InspirationSection.LIKED_CONTENT -> getLikedContentInteractor.fetchPage(page, perPage)
    }

  override fun getPictures(): Single<List<PictureItem>> =
    fetchPage(nextPage.getAndIncrement(), PAGE_SIZE).doOnSuccess {
      // A page that adds no new items is requested again next time
      if (it.size > lastPageSize) lastPageSize = it.size else nextPage.decrementAndGet()

    }

  /**
   * Requests every page below nextPage again; with nextPage at 4 that is pages 1, 2 and 3.
   */
  override fun refresh(): Single<List<PictureItem>> {
    val pages = ArrayList<Single<List<PictureItem>>>()
    (1 until nextPage.get()).forEach {
      pages.add(fetchPage(it, PAGE_SIZE))
    }

   // The pages are fetched one after another, as the repository appends them in call order; the
   // last page's list holds every item.
   return Single.concat(pages).lastOrError()
  }

  companion object {
    private const val PAGE_SIZE = 20
  }
}
