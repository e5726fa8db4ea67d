/*
 * Turns a contest view state into an Epoxy model list: a round header, round-winner and trivia
 * bubbles, and then the current round's prizes, each sent by prize type to a grid, hero-video,
 * surprise-drop or trivia model. The controller is also the click listener for several of the
 * models it builds. It keeps the trivia state and surprise drop from the last build that showed
 * them, so later clicks can pass them on to the MainContestListener. playerViewsManager and
 * videoStatesStorage must be set before any video model is built, because every video builder
 * reads them.
 */
package com.zenvavex.goat.contest.ui.main.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.contest.api.response.DisplayLayout
import com.zenvavex.goat.contest.api.response.PrizeType2
import com.zenvavex.goat.contest.model.ActiveSurpriseDropState
import com.zenvavex.goat.contest.model.TriviaState
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel
import com.zenvavex.goat.contest.ui.main.listener.MainContestListener
import com.zenvavex.goat.contest.ui.main.listener.MegaPrizeListener
import com.zenvavex.goat.contest.ui.main.listener.PrizeButtonListener
import com.zenvavex.goat.contest.ui.main.listener.SurpriseDropListener
import com.zenvavex.goat.contest.ui.main.listener.TriviaListener
import com.zenvavex.goat.repo.contest.model.ActiveSurpriseDropEntity
import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

/**
 * Implements four model listener interfaces; every override either forwards to bfEpoxyListener or
 * does nothing when the state it needs is absent.
 */
class BlackFridayEpoxyController(
    private val bfEpoxyListener: MainContestListener
) : TypedEpoxyController<BlackFridayViewModel.ViewState>(),
    SurpriseDropListener,
    TriviaListener,
    MegaPrizeListener,
    PrizeButtonListener {

    /**
     * Read by all four video builders; reading it before it is assigned throws
     * UninitializedPropertyAccessException during buildModels.
     */
    lateinit var playerViewsManager: PlayerViewsManager
    lateinit var videoStatesStorage: VideoStatesStorage

    /**
     * The video URL comes from the first media asset and stays null when there are no assets,
     * whereas the grid builders turn a missing URL into an empty string.
     */
    private fun buildMegaPrize(prize: ContestRoundEntity.Prize, position: Int) {
        val mediaAsset = prize.mediaAssets?.getOrNull(0)
        val megaPrize =
            MegaPrizeVideoHeroViewModel().apply {
                // The index is the position in the filtered prize list, not in round.prizes, so
                // the same prize shown at two positions gets two IDs.
                id(prize.prizeId + position)
                megaPrize(prize)
                props(
                    FeedVideoProps(
                        videoId = -2020,
                        url = mediaAsset?.videoUrl,
                        aspectRatio = 0.75f
                    )
                )
                playerViewListener(playerViewsManager)
                videoStatesStorage(videoStatesStorage)
                // Both clicks come back through this controller's overrides before reaching
                // bfEpoxyListener; the grid models below are given bfEpoxyListener directly.
                megaPrizeClickListener(this@BlackFridayEpoxyController)
                enterTicketsClickListener(this@BlackFridayEpoxyController)
            }

        add(megaPrize)
    }

    private fun buildPrizeGrid(prize: ContestRoundEntity.Prize, position: Int) {
        // Only DisplayLayout.GRID gets the grid cell; every other gridType value gets the
        // full-width model.
        if (prize.gridType == DisplayLayout.GRID) {
            add(PrizeGridViewModel().apply {
                id(prize.prizeId + position)
                prize(prize)
                enterTicketsClickListener(bfEpoxyListener)
                props(
                    FeedVideoProps(
                        videoId = -2020,
                        url = prize.mediaAssets?.getOrNull(0)?.videoUrl.orEmpty(),
                        aspectRatio = 1f
                    )
                )
                playerViewListener(playerViewsManager)
                videoStatesStorage(videoStatesStorage)
            })
        } else {
            add(PrizeFullGridViewModel().apply {
                id(prize.prizeId + position)
                prize(prize)
                enterTicketsClickListener(bfEpoxyListener)
                props(
                    FeedVideoProps(
                        videoId = -2020,
                        url = prize.mediaAssets?.getOrNull(0)?.videoUrl.orEmpty(),
                        aspectRatio = 1f
                    )
                )
                playerViewListener(playerViewsManager)
                videoStatesStorage(videoStatesStorage)
            })
        }
    }

    private fun buildSurpriseDrop(drop: ActiveSurpriseDropState) {
        // Set as a side effect of building, so the drop click handlers act on whatever drop was
        // rendered last; a later build without a drop does not reset it.
        currentSurpriseDrop = drop.surpriseDropEntity
        add(SurpriseDropVideoHeroViewModel().apply {
            // Fixed ID, so each build can have only one surprise-drop model.
            id("surpriseDrop")
            contest(drop)
            // Produces a null list when productAssets is null, and an empty string for each asset
            // without an image URL.
            tags(drop.surpriseDropEntity.productAssets?.map { it.imageUrl.orEmpty() })
            subtitle(drop.subtitle)
            contestRounds(drop.dropButtonState)
            props(
                FeedVideoProps(
                    videoId = 0,
                    url = drop.videoUrl,
                    aspectRatio = 0.75f
                    )
            )
            // The divider shows only while the drop button is in the PRE_HEAT sale state.
            showDivider(drop.dropButtonState == SaleState.PRE_HEAT)
            roundListener(this@BlackFridayEpoxyController)
            playerViewListener(playerViewsManager)
            videoStatesStorage(videoStatesStorage)
        })
    }

    private fun buildTrivia(trivia: TriviaState) {
        // Saved for onPlayTriviaClicked and onShareTriviaClicked; like currentSurpriseDrop, a
        // later build without trivia does not clear it.
        currentTrivia = trivia
        add(
            TriviaVideoHeroViewModel().apply {
                id("triviaEntryPoint")
                triviaState(trivia)
                props(
                    FeedVideoProps(
                        videoId = 0,
                        url = trivia.themeAssetUrl,
                        aspectRatio = 0.75f
                    )
                )
                listener(this@BlackFridayEpoxyController)
                playerViewListener(playerViewsManager)
                videoStatesStorage(videoStatesStorage)
            }
        )
    }

    /**
     * Both are null until the matching placeholder prize has been built, so clicks that arrive
     * before then are ignored.
     */
    private var currentTrivia: TriviaState? = null
    private var currentSurpriseDrop: ActiveSurpriseDropEntity? = null

    /**
     * The saved trivia is only checked for non-null; none of its content is passed on.
     */
    override fun onPlayTriviaClicked() {
        currentTrivia?.let {
            bfEpoxyListener.onTriviaEntryPointModelClick(true)
        }
    }

    override fun onEnterDropClicked() {
        currentSurpriseDrop?.let { drop ->
            bfEpoxyListener.openSurpriseDrop(drop)
        }
    }

    override fun onPurchasedDropClicked() {
        currentSurpriseDrop?.let { drop ->
            bfEpoxyListener.showSurpriseDrop(drop)
        }
    }

    /**
     * Null share fields become empty strings, and a null ticket total becomes 0 after converting
     * to Int.
     */
    override fun onShareTriviaClicked() {
        currentTrivia?.let { trivia ->
            bfEpoxyListener.shareTriviaResult(
                imageShareAssetUrl = trivia.imageShareAssetUrl.orEmpty(),
                videoShareAssetUrl = trivia.videoShareAssetUrl.orEmpty(),
                shareText = trivia.shareText.orEmpty(),
                shareLink = trivia.shareLink.orEmpty(),
                triviaId = trivia.triviaId,
                totalTicketsEarned = trivia.totalTicketsEarned?.toInt() ?: 0
            )
        }
    }

    /**
     * Bubble clicks pass the bubble's message along with two true flags, unlike the entry-point
     * click, which passes one.
     */
    private fun onTriviaBubbleClick(message: String) {
        bfEpoxyListener.onTriviaEntryPointModelClick(true, true, message)
    }

    /**
     * Hidden prizes are matched by ID, e.g. hiddenPrizes = {"p1"} makes "p1" false and "p2" true.
     */
    private fun shouldShowPrize(
        state: BlackFridayViewModel.ViewState,
        prizeId: String
    ): Boolean = prizeId !in state.hiddenPrizes

    override fun onPrizeButtonClick(prize: ContestRoundEntity.Prize) {
        bfEpoxyListener.onPrizeButtonClick(prize)
    }

    override fun onMegaPrizeClick(prize: ContestRoundEntity.Prize) {
        bfEpoxyListener.onPrizeSelected(prize)
    }

    /**
     * Models are added in a fixed order: round header, winner bubbles, live trivia bubbles, then
     * prizes, and Epoxy shows them in that order.
     */
    override fun buildModels(data: BlackFridayViewModel.ViewState) {
        // Without contest info the build adds no models, so the list is empty.
        val contest = data.contestInfo ?: return
        val round = data.contestCurrentRoundInfo
        val triviaState = data.triviaState
        // Clicking the header asks the listener to reload the contest.
        add(RoundInfoViewModel().apply {
            id("round info")
            contestInfo(contest)
            listener {
                bfEpoxyListener.refreshContest()
            }
        })

        // Add round winner bubbles
        contest.rounds?.forEachIndexed { index, r ->
            r.prizesWon.forEach { prizeWon ->
                if (prizeWon.prizeType == ContestEntity.PrizeType.NOMINATION_FOR_PRIZE && prizeWon.creditsWon > 0) {
                    // Bubble IDs come from prizeWon.itemId, so the same item won in two rounds
                    // would produce duplicate IDs. The round label is 1-based: the first round
                    // (index 0) shows as round 1.
                    add(TriviaBubbleViewModel().apply {
                        this.id(prizeWon.itemId)
                        roundWinner(index + 1)
                        listener {
                            bfEpoxyListener.showRoundPrizeBubble(r.roundId,prizeWon.itemId,it)
                        }
                    })
                } else if (prizeWon.prizeType == ContestEntity.PrizeType.NOMINATION_FOR_PRIZE && prizeWon.creditsWon == 0L) {
                    // Builds the same bubble as the branch above when credits are 0, so negative
                    // credits are the only prize nomination that gets no bubble.
                    add(TriviaBubbleViewModel().apply {
                        this.id(prizeWon.itemId)
                        roundWinner(index + 1)
                        listener{
                            bfEpoxyListener.showRoundPrizeBubble(r.roundId,prizeWon.itemId,it)
                        }
                    })
                } else if (prizeWon.prizeType == ContestEntity.PrizeType.NOMINATION_FOR_TRIVIA &&
                    shouldShowPrize(
                        data, prizeWon.itemId)) {
                    // Trivia nominations can be dismissed: they only appear while their itemId is
                    // not in hiddenPrizes, whereas prize nominations always appear.
                    add(TriviaBubbleViewModel().apply {
                        this.id(prizeWon.itemId)
                        bonusWinner(prizeWon)
                        listener {
                            bfEpoxyListener.showPrizeBubble(prizeWon.itemId, it)
                        }
                    })
                }
            }
        }

        // A bubble appears only in the BONUS_QUESTION_LIVE or LIVE phase; no other phase adds one.
        triviaState?.let{ trivia ->
            if (trivia.currentState == TriviaState.TriviaPhase.BONUS_QUESTION_LIVE) {
                add(TriviaBubbleViewModel().apply {
                    id("bubble view bonus question")
                    bonusQuestionState(trivia)
                    listener {
                        onTriviaBubbleClick(it)
                    }
                })
            }

            if (trivia.currentState == TriviaState.TriviaPhase.LIVE) {
                add(TriviaBubbleViewModel().apply {
                    id("bubble view trivia")
                    triviaState(trivia)
                    listener {
                        onTriviaBubbleClick(it)
                    }
                })
            }
        }


        // Add contest prizes
        round?.let {
            round.prizes?.let {
                // Product and credit prizes with an empty name are dropped before indexing, e.g.
                // [PRODUCT "", GRAND_PRIZE] gives the grand prize index 0.
                it.filter {
                    when (it.prizeType) {
                        PrizeType2.PRODUCT, PrizeType2.CREDITS -> it.prizeName.isNotEmpty()
                        else -> true
                    }
                }.forEachIndexed { index, prize ->
                    when (prize.prizeType) {

                        PrizeType2.PRODUCT, PrizeType2.CREDITS ->
                            buildPrizeGrid(prize, index)

                        PrizeType2.GRAND_PRIZE, PrizeType2.GRAND_PRIZE_CREDITS ->
                            buildMegaPrize(prize, index)

                        // The placeholder renders nothing unless the state also has an active
                        // surprise drop.
                        PrizeType2.SURPRISE_DROP_PLACEHOLDER ->
                            data.activeSurpriseDropState?.let { buildSurpriseDrop(it) }

                        // Trivia renders only when there is trivia state; other prize types are
                        // skipped silently.
                        PrizeType2.TRIVIA_GAME_PLACEHOLDER -> triviaState?.let { buildTrivia(it) }
                        else -> {}
                    }
                }
            }
        }
    }
}
