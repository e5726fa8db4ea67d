/*
 * Conductor screen that shows trivia rankings through a presenter and sends back navigation to a
 * parent controller. The companion invoke packs the arguments into a Bundle and sets
 * targetController to the coordinator. On first access, the presenter reads those same keys back
 * and gets its graph from RankingsComponent, with this controller as the Navigator. goBack works
 * only when targetController is a Coordinator, which invoke ensures but the plain Bundle
 * constructor does not.
 */
package com.nortevan.contest.rankings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.nortevan.contest.rankings.ui.RankingsView
import com.nortevan.presentation.PresentationController
import com.nortevan.presentation.Presenter
import kotlin.LazyThreadSafetyMode

/**
 * A controller used to display the trivia rankings of a host, along with the theme and date range
 * of the host.
 */
class TriviaRankingsController(args: Bundle) : PresentationController<RankingsModel,
    ViewState, RankingsView>(args), Navigator {

  /**
   * LazyThreadSafetyMode.NONE does no locking, so first access must not race across threads;
   * missing keys yield hostIndex -1, null ids and false flags.
   */
  override val presenter: Presenter<RankingsModel, ViewState> by lazy(LazyThreadSafetyMode.NONE) {
    RankingsComponent.createComponent(this)
        .getRankingsComponentFactory()
        .create(
            hostIndex = args.getInt(HOST_INDEX_KEY, -1),
            gameId = args.getString(GAME_ID_KEY),
            sharedUserId = args.getString(SHARED_USER_ID_KEY),
            isGlobal = args.getBoolean(ARG_IS_GLOBAL),
            isPublic = args.getBoolean(ARG_IS_PUBLIC)
        )
  }

  companion object {
    operator fun <C> invoke(
      isGlobal: Boolean,
      coordinator: C,
      hostIndex: Int = -1,
      gameId: String? = null,
      sharedUserId: String? = null,
      isPublic: Boolean = false
    ) where C : Controller, C : Coordinator =
        TriviaRankingsController(
            bundleOf(
                ARG_IS_GLOBAL to isGlobal,
                HOST_INDEX_KEY to hostIndex,
                GAME_ID_KEY to gameId,
                SHARED_USER_ID_KEY to sharedUserId,
                ARG_IS_PUBLIC to isPublic
            )
        ).apply {
          targetController = coordinator
        }

    const val ARG_IS_GLOBAL = "com.nortevan.contest.rankings.isGlobal"
    const val ARG_IS_PUBLIC = "com.nortevan.contest.rankings.isPublic"
    private const val HOST_INDEX_KEY = "com.nortevan.contest.rankings.hostIndex"
    private const val GAME_ID_KEY = "com.nortevan.contest.rankings.gameId"
    private const val SHARED_USER_ID_KEY = "com.nortevan.contest.rankings.sharedUserId"
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): RankingsView = RankingsView(inflater.context)

  /**
   * Throws if targetController is null or is not a Coordinator.
   */
  override fun goBack() =
      (targetController as Coordinator).goBack()

  interface Coordinator {
    fun goBack()
  }

}
