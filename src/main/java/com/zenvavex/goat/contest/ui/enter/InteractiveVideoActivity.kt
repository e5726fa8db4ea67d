/*
 * Plays a single video inside an InteractiveVideoController, in one of two modes chosen by the
 * "requestType" extra. MEGA_PRIZE takes its video from a prize, while TRIVIA takes a URL and an
 * optional title. Each mode builds a Video and a screen setup that places the close and sound
 * buttons. The activity also serves as the InteractiveVideoView2 callback target. An unrecognized
 * link ends the screen with RESULT_OK, and it, like back, leaves with a slide-down transition.
 * Intents must come from the matching create* factory so that the extras each branch reads are
 * present.
 */
package com.zenvavex.goat.contest.ui.enter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.contest.R
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.interactivevideo.conductor.InteractiveVideoController
import com.nortevan.interactivevideo.models.AnimationsSetup
import com.nortevan.interactivevideo.models.ButtonPosition
import com.nortevan.interactivevideo.models.ButtonType
import com.nortevan.interactivevideo.models.InteractiveVideoScreenSetup
import com.nortevan.interactivevideo.models.MediaType2
import com.nortevan.interactivevideo.models.Video
import com.nortevan.interactivevideo.presentation.InteractiveVideoView2

class InteractiveVideoActivity :
  ConductorActivity(),
  InteractiveVideoView2 {

  override fun attachBaseContext(newBase: Context) {
    // No component is cached here: each time the wrapper invokes this lambda, a new component is
    // created.
    val contextWrapper = InjectorContextWrapper(newBase) {
      BlackFridayComponent.BlackFridayComponentFactory.createComponent((application as GoatApplication).appConfig)
    }
    super.attachBaseContext(contextWrapper)
  }

  override fun onRouterCreated(router: Router) {
    if (!router.hasRootController()) {
      // The cast throws if "requestType" is missing, so both create* factories always store it.
      val requestType = intent.extras!!.run { getSerializable("requestType") as RequestType }
      val video: Video
      val setup: InteractiveVideoScreenSetup
      when (requestType) {
        RequestType.MEGA_PRIZE -> {
          val prize: ContestRoundEntity.Prize = intent.extras!!.getParcelable("prize")!!
          // The second media asset supplies the URL. A null list, or a list with one asset
          // (getOrNull(1) gives null), yields an empty string.
          val videoURL = prize.mediaAssets?.getOrNull(1)?.videoUrl ?: ""
          video = Video(-2020, videoURL, null, null, null, emptyList(), "Enter Tickets", null)
          setup = InteractiveVideoScreenSetup(
            hashMapOf(
              ButtonType.CLOSE to ButtonPosition.BOTTOM_CENTER,
              ButtonType.SOUND_TOGGLE to ButtonPosition.BOTTOM_RIGHT
            ),
            AnimationsSetup()
          )
        }

        // "videoUrl" is required here, while "videoTitle" may be absent or null.
        RequestType.TRIVIA -> {
          val url = intent.extras!!.getString("videoUrl")!!
          val title: String? = intent.extras!!.getString("videoTitle", null)
          video = Video(-2021, url, title, null, null, emptyList(), "Enter Trivia", null)
          // Differs from the prize layout by moving the sound toggle to the top right and delaying
          // the initial scaling animation by 1000 ms.
          setup = InteractiveVideoScreenSetup(
            hashMapOf(
              ButtonType.CLOSE to ButtonPosition.BOTTOM_CENTER,
              ButtonType.SOUND_TOGGLE to ButtonPosition.TOP_RIGHT
            ),
            AnimationsSetup(initialScalingAnimationDelayInMillis = 1000)
          )
        }
      }

      val controller = InteractiveVideoController.newInstance(video, setup)
      lifecycle.addObserver(controller)
      // newInstance is treated as possibly returning null, and the root is set only for a non-null
      // controller.
      if (controller != null) {
        router.setRoot(RouterTransaction.with(controller))
      }
    }
  }

  /**
   * Any link the video view does not recognize closes the screen as a success. In the prize mode,
   * the same prize is also returned to the caller in the result's "prize" extra.
   */
  override fun handleUnrecognizedLink(link: String) {
    val requestType = intent.extras!!.run { getSerializable("requestType") as RequestType }
    when (requestType) {
      RequestType.MEGA_PRIZE -> {
        val result = Intent()
        val prize = intent.extras!!.getParcelable<Parcelable>("prize")!!
        setResult(RESULT_OK, result.putExtra("prize", prize))
      }

      RequestType.TRIVIA -> {
        setResult(RESULT_OK)
      }
    }
    finish()
    // Applied right after finish so that the exit uses the slide-down pair rather than the default
    // transition.
    overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
  }

  override fun onErrorLoadingVideo(error: Throwable) {}

  override fun goBack() {
    onBackPressed()
  }

  /**
   * Back also exits with the slide-down pair, so goBack and the system back button leave the same
   * way.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
  }

  override fun share(fileUri: String, assetType: MediaType2) {
  }

  override fun shop(collectionSlug: String, collectionType: String) {
  }

  /**
   * Stored in the intent as a Serializable extra and read back by both onRouterCreated and
   * handleUnrecognizedLink.
   */
  private enum class RequestType {
    MEGA_PRIZE,
    TRIVIA
  }

  companion object {
    @JvmStatic
    fun createMegaPrizeIntent(context: Context, prize: ContestRoundEntity.Prize): Intent {
      val extras = Bundle()
      extras.putParcelable("prize", prize)
      extras.putSerializable("requestType", RequestType.MEGA_PRIZE)

      return Intent(context, InteractiveVideoActivity::class.java).apply {
        putExtras(extras)
      }
    }

    @JvmStatic
    fun createTriviaIntent(context: Context, url: String, title: String?): Intent {
      val extras = Bundle()
      extras.putString("videoUrl", url)
      extras.putString("videoTitle", title)
      extras.putSerializable("requestType", RequestType.TRIVIA)

      return Intent(context, InteractiveVideoActivity::class.java).apply {
        putExtras(extras)
      }
    }
  }
}
