/*
 * Custom layout that shows a UserProfileState and turns every tap into a single stream of
 * HomeAction values. Taps arrive by two paths. List rows call this view's listener methods,
 * because the epoxy controller is built with this view as its listener, and those methods push
 * actions into a relay. Header buttons are observed with RxBinding in getEvents, which merges both
 * paths. render passes the state to the controller and sets the visibility of the buttons, the
 * spaces strip and the feedback banner. When the hero section changes, it scrolls the list to the
 * top after the next layout.
 */
package com.zenvavex.goat.user.profile.home.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.kotterknife.bindView
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.zenvavex.goat.user.profile.home.presentation.HomeAction
import com.zenvavex.goat.user.profile.home.presentation.UserProfileState
import com.zenvavex.goat.user.profile.home.ui.epoxy.FeedbackPromptItemView
import com.zenvavex.goat.user.profile.home.ui.epoxy.UserProfileHomeEpoxyController
import com.zenvavex.goat.user.profile.home.ui.spaces.UserProfileSpacesItem
import com.nortevan.protos.buying.spaces.api.v1.UserSpace
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class UserProfileHomeView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), UserProfileHomeListener {

    /**
     * A relay never terminates, so the row callbacks can keep pushing actions. Any action pushed
     * while nothing subscribes to getEvents is dropped.
     */
    private val eventsRelay: com.jakewharton.rxrelay2.PublishRelay<HomeAction> = com.jakewharton.rxrelay2.PublishRelay.create()
    /**
     * The controller is built with this view as its listener, so the rows it creates call back
     * into the on...Click methods below.
     */
    private val epoxyController: UserProfileHomeEpoxyController =
        UserProfileHomeEpoxyController(this, resources)
    private val recyclerView: RecyclerView by bindView(UserProfileHomeViewIds.recyclerView)
    private val settingsButton: TextView by bindView(UserProfileHomeViewIds.settingsButton)
    private val configButton: TextView by bindView(UserProfileHomeViewIds.configButton)
    private val newSpaceButton: TextView by bindView(UserProfileHomeViewIds.newSpaceButton)
    private val blackFridayButton: TextView by bindView(UserProfileHomeViewIds.blackFridayButton)
    private val spacesView: UserProfileSpacesItem by bindView(UserProfileHomeViewIds.spacesView)
    private val feedbackPromptLayout: FeedbackPromptItemView by bindView(UserProfileHomeViewIds.feedbackPromptLayout)
    /**
     * Set when the hero section changes, and cleared as soon as the scroll listener is installed.
     */
    private var scrollToTopPending: Boolean = false

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The views bound with bindView are looked up from inflated children, so they are wired
        // here and not in the constructor.
        recyclerView.adapter = epoxyController.adapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                color = ContextCompat.getColor(
                    recyclerView.context,
                    R.color.home_profile_divider_color
                ),
                addTopDivider = false
            )
        )

        // OR-ing keeps the existing paint flags and only adds an underline.
        newSpaceButton.paintFlags = newSpaceButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        blackFridayButton.paintFlags = blackFridayButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Method references route the strip's item taps and section taps into the same relay as
        // the list rows.
        spacesView.onSpaceClickListener = ::onUserSpaceItemClick
        spacesView.onSpacesClickListener = ::onProfileUserSpacesSectionClick
    }

    override fun onWantsClick() = eventsRelay.accept(HomeAction.WantsSectionClick)

    override fun onBlackFridayClick() = eventsRelay.accept(HomeAction.BlackFridayClick)

    override fun onOrdersClick() = eventsRelay.accept(HomeAction.OrdersSectionClick)

    override fun onOwnsClick() = eventsRelay.accept(HomeAction.OwnsSectionClick)

    override fun onCreditsClick(availableCashOutCredits: String) =
        eventsRelay.accept(HomeAction.CreditsSectionClick(availableCashOutCredits))

    override fun onProfileClick() = eventsRelay.accept(HomeAction.ProfileClick)

    override fun onRetryClick() = eventsRelay.accept(HomeAction.RetryClick)

    override fun onStorageClick() = eventsRelay.accept(HomeAction.StorageSectionClick)

    override fun onInspirationClick() = eventsRelay.accept(HomeAction.InspirationSectionClick)

    override fun onOffersClick(expiringOffersCount: String?) =
        eventsRelay.accept(HomeAction.OffersSectionClick(expiringOffersCount))

    fun onProfileUserSpacesSectionClick() = eventsRelay.accept(HomeAction.SpacesClick)

    /**
     * Only the id of the tapped space goes into the action.
     */
    fun onUserSpaceItemClick(space: UserSpace) = eventsRelay.accept(HomeAction.UserSpaceItemClick(space.id))

    /**
     * The third argument is fixed to true for every banner tap made through this view.
     */
    fun onFeedbackPromptClick(orderNumber: String?, feedbackPromptStartingStepName: String?) =
        eventsRelay.accept(
            HomeAction.FeedbackPromptClick(
                orderNumber,
                feedbackPromptStartingStepName,
                true
            )
        )

    /**
     * The scroll check must run before setData, because it compares the new state with the
     * controller's currentData, which setData replaces.
     */
    fun render(state: UserProfileState) {
        scrollToTopIfNeeded(state)
        epoxyController.setData(state)

        newSpaceButton.isVisible = state.canCreateSpaces
        blackFridayButton.isVisible = state.canOpenBlackFriday
        configButton.isVisible = state.isIdeBuild
        bindSpaces(state)
        bindFeedbackPrompt(state)
    }

    fun setPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        epoxyController.playerViewsManager = playerViewsManager
    }

    fun setVideoStatesStorage(videoStatesStorage: VideoStatesStorage) {
        epoxyController.videoStatesStorage = videoStatesStorage
    }

    /**
     * A BlackFridayClick can arrive from the header button and also through onBlackFridayClick on
     * the relay. Each call builds new click observables over the same buttons.
     */
    fun getEvents(): Observable<HomeAction> {
        val clicks: Observable<HomeAction> = Observable.merge(
            settingsButton.clicks().map { HomeAction.SettingsClick },
            newSpaceButton.clicks().map { HomeAction.SpacesBuilderClick },
            configButton.clicks().map { HomeAction.ConfigClick },
            blackFridayButton.clicks().map { HomeAction.BlackFridayClick }
        )
        return Observable.merge(clicks, eventsRelay)
    }

    /**
     * For null or empty spaces the strip is hidden and binding is skipped, so the strip keeps
     * whatever it showed last.
     */
    private fun bindSpaces(state: UserProfileState) {
        val spaces = state.spaces
        spacesView.isVisible = !spaces.isNullOrEmpty()
        if (spaces.isNullOrEmpty()) return
        spacesView.setSpaces(spaces)
        spacesView.setUserSpacesCount(state.userSpacesCount)
    }

    /**
     * The banner fields are force-unwrapped only when showFeedbackPromptBanner is true, so the
     * state must fill them in that case or a NullPointerException is thrown. The click listener
     * captures this state's order number and step name until the next render replaces it.
     */
    private fun bindFeedbackPrompt(state: UserProfileState) {
        feedbackPromptLayout.isVisible = state.showFeedbackPromptBanner
        if (!state.showFeedbackPromptBanner) return
        feedbackPromptLayout.setFeedbackPhoto(state.feedbackPromptPictureUrl!!)
        feedbackPromptLayout.setFeedbackHeader(state.feedbackHeader!!)
        feedbackPromptLayout.setFeedbackBody(state.feedbackBody!!)
        feedbackPromptLayout.setClickListener {
            onFeedbackPromptClick(state.orderNumber, state.feedbackPromptStartingStepName)
        }
    }

    /**
     * Example: the previous hero section is A and the new one is B. The flag is set, then cleared,
     * and a one-shot layout listener scrolls to position 0. On the first render currentData is
     * null, so a scroll is scheduled only if the new hero section is non-null.
     */
    private fun scrollToTopIfNeeded(state: UserProfileState) {
        if (this.epoxyController.currentData?.heroSection != state.heroSection) {
            scrollToTopPending = true
        }

        if (!scrollToTopPending) return

        scrollToTopPending = false

        // Scroll to the top once the list has been laid out with the new data.
        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener is removed first so the scroll runs once, on the layout that shows
                // the new data, and not on every later layout.
                view.removeOnLayoutChangeListener(this)
                recyclerView.smoothScrollToPosition(0)
            }
        })
    }
}
