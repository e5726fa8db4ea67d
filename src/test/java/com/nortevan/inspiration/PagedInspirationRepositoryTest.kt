/*
 * Runs PagedInspirationRepository over an InspirationRepository2 whose API answers each page with
 * one picture carrying that page number. The request handler just calls each request straight
 * through. Two getPictures calls load pages 1 and 2. refresh is then made to see page 2 answer
 * before page 1 through a CountDownLatch, and must still return each page once, in page order.
 */
package com.nortevan.inspiration

import com.nortevan.inspiration.models.InspirationResponse
import com.nortevan.inspiration.models.PictureItemResponse
import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Converter
import retrofit2.Response

/** The liked pictures' pages over the repository that keeps every page loaded so far. */
class PagedInspirationRepositoryTest {

  /** Set for the refresh: page 1 then answers only after page 2 has (or after a second). */
  private var page2Answered: CountDownLatch? = null

  /**
   * Both calls share getMyVotes, so shoppable photos answer like votes.
   */
  private val api = object : InspirationApiService {
    override fun getMyShoppablePhotos(page: Int, perPage: Int) = getMyVotes(page, perPage)

    override fun getMyVotes(page: Int, perPage: Int): Single<Response<InspirationResponse>> = Single.fromCallable {
      // Blocks page 1 until page 2's success counts the latch down, or one second passes. While
      // the latch is null, nothing waits.
      if (page == 1) page2Answered?.await(1, TimeUnit.SECONDS)
      // Both numeric fields carry the page number, which the assertions read back as id: page 1
      // gives 1, page 2 gives 2.
      Response.success(InspirationResponse(items = listOf(PictureItemResponse(page, page, "picture", 1f, "", "", "", ""))))
    }.doAfterSuccess { if (page == 2) page2Answered?.countDown() }
  }

  private val px = object : PerimeterXHandler {
    override suspend fun <U> executeRequest(networkRequest: suspend () -> U, httpErrorConverter: Converter<ResponseBody, ErrorResponse2>) = networkRequest()
    override fun <U> getErrorTransformer() = SingleTransformer<U, U> { it }
  }

  @Test
  fun refreshKeepsEachPageOnceWhenTheServerAnswersPage2First() {
    // Schedulers.trampoline() queues work on the calling thread instead of a pool.
    val pictures = InspirationRepository2(api, Converter { null }, px, Schedulers.trampoline())
    val repository = PagedInspirationRepository(InspirationSection.LIKED_CONTENT, LikedContentPagerImpl(pictures), UploadedContentPagerImpl(pictures))
    repository.getPictures().blockingGet()
    assertEquals(listOf(1, 2), repository.getPictures().blockingGet().map { it.id })

    // Armed only now, so the two initial loads answer at once.
    page2Answered = CountDownLatch(1)
    assertEquals(listOf(1, 2), repository.refresh().blockingGet().map { it.id })
  }
}
