/*
 * Hosts the contest result screen as a Conductor controller. It builds its presenter from the
 * trivia id and shared user id stored in its argument Bundle, and turns the presenter's navigation
 * requests into router and coordinator calls. The create function also stores the optional social
 * game result and sets the parent as targetController, which onClose and showGiftShop cast to
 * Coordinator. Closing, by back press or from the screen, asks the coordinator to go back and,
 * unless the gift shop was opened, to show a claim prize reminder. The gift shop flag is saved and
 * restored with instance state, so that rule survives recreation.
 */
package com.nortevan.contest.result

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvavex.goat.android.extensions.createShareTextIntent
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.contest.rankings.TriviaRankingsController
import com.nortevan.contest.socialgame.SocialGameResult
import com.nortevan.presentation.PresentationController
import com.nortevan.presentation.Presenter
import com.nortevan.utils.branch.BranchLinks

class ContestResultsController(args: Bundle) : PresentationController<ContestResultState, ContestResultAction, ContestResultView>(args),
        ContestResultCoordinator,
        TriviaRankingsController.Coordinator {

    /**
     * Packs the arguments into the Bundle that the primary constructor receives. When Conductor
     * rebuilds the controller from its args alone, the ids and result are still there.
     */
    private constructor(
            triviaId: String,
            sharedUserId: String,
            socialGameResult: SocialGameResult?,
            coordinator: Controller
    ) : this(Bundle().apply {
        putString(EXTRA_GAME_ID, triviaId)
        putString(EXTRA_USER_ID, sharedUserId)
        putSerializable(BUNDLE_PROP_SOCIAL_GAME_RESULT, socialGameResult)
    }) {
        targetController = coordinator
    }

    companion object {
        private const val EXTRA_GAME_ID = "com.nortevan.contest.results.extra.triviaId"
        private const val EXTRA_USER_ID = "com.nortevan.contest.results.extra.userId"
        private const val BUNDLE_PROP_SOCIAL_GAME_RESULT = "com.nortevan.contest.results.extra.socialGameResult"

        private const val GIFT_SHOP_OPEN = "giftShopOpen"

        /**
         * The generic bound requires the caller to be both a Controller and a Coordinator, which
         * is what the casts in showGiftShop and onClose rely on.
         */
        fun <C> create(
                triviaId: String,
                sharedUserId: String,
                socialGameResult: SocialGameResult?,
                coordinator: C
        ): ContestResultsController where C : Controller, C : Coordinator {
            return ContestResultsController(triviaId, sharedUserId, socialGameResult, coordinator)
        }
    }

    interface Coordinator {
        fun goBack()

        fun showClaimPrizeReminder(socialGameResult: SocialGameResult)

        fun showGiftShop(slug: String)
    }

    /**
     * Becomes true once the gift shop is requested, and from then on it suppresses the claim prize
     * reminder in onClose.
     */
    private var giftShopOpen = false

    // The typed getSerializable overload only exists from API 33 on.
    private val socialGameResult: SocialGameResult? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        args.getSerializable(BUNDLE_PROP_SOCIAL_GAME_RESULT, SocialGameResult::class.java)
    } else {
        args.getSerializable(BUNDLE_PROP_SOCIAL_GAME_RESULT) as? SocialGameResult
    }

    /**
     * Built lazily on first access, and missing ids become empty strings.
     */
    override val presenter: Presenter<ContestResultState, ContestResultAction> by lazy {
        ContestResultComponent.create(
                args.getString(EXTRA_GAME_ID, ""),
                args.getString(EXTRA_USER_ID, ""),
                this
        ).content
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): ContestResultView {
        return ContestResultView(inflater.context, null)
    }

    /**
     * Only pops this controller. Unlike onClose, it neither tells targetController nor shows a
     * reminder.
     */
    override fun goBack() {
        router.popCurrentController()
    }

    /**
     * The flag is set before delegating, so a later onClose skips the claim prize reminder.
     */
    override fun showGiftShop(slug: String) {
        giftShopOpen = true
        (targetController as Coordinator).showGiftShop(slug)
    }

    override fun openRankings(triviaId: String, sharedUserId: String, isGlobal: Boolean) {
        // Pushes the rankings screen on top of this controller, targeting this controller.
        router.pushController(RouterTransaction.with(
            TriviaRankingsController(
                gameId = triviaId,
                sharedUserId = sharedUserId,
                isGlobal = isGlobal,
                coordinator = this
            )
        ))
    }

    /**
     * Does nothing when no activity is attached. Otherwise it builds a share message from the ids
     * and URLs, wraps it in a text share intent and starts it.
     */
    override fun openShareSheet(triviaId: String, userId: String, baseEndPoint: String, appLinkUrl: String, previewUrl: String) {
        activity?.let {
            val shareTextIntent = it.createShareTextIntent(
                BranchLinks.getTriviaShareMessage(
                    context = it,
                    baseUrl = baseEndPoint,
                    envScheme = appLinkUrl,
                    triviaId = triviaId,
                    userId = userId,
                    url = previewUrl
                )
            )

            it.startActivity(shareTextIntent)
        }
    }

    override fun onClose() {
        val coordinator = targetController
        // Throws IllegalStateException when targetController is null or is not a Coordinator.
        check(coordinator is Coordinator) {
            "targetController not instance of " + Coordinator::class.java.canonicalName
        }
        with (coordinator) {
            goBack()

            // For example, with a non-null result and the gift shop never opened, the coordinator
            // gets goBack and then showClaimPrizeReminder. After showGiftShop, it gets only
            // goBack.
            if (socialGameResult != null && !giftShopOpen) {
                showClaimPrizeReminder(socialGameResult)
            }
        }
    }

    /**
     * Back presses are always reported as consumed and take the same close path as the screen's
     * close action.
     */
    override fun handleBack(): Boolean {
        onClose()
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Keeps the current value when the key is absent from the saved state.
        giftShopOpen = savedInstanceState.getBoolean(GIFT_SHOP_OPEN, giftShopOpen)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(GIFT_SHOP_OPEN, giftShopOpen)
    }
}
