/*
 * Shows a swipeable pager of pictures with close, previous, next and more controls, and turns each
 * user interaction into a DarkRoomAction published on events. State arrives through render, which
 * hands the picture list to an Epoxy controller whose adapter backs the pager. The view is also
 * that controller's item listener, so likes and picture clicks come back here and are forwarded as
 * actions. Page selections update the navigation buttons and are reported as OnPageChanged. The
 * page callback is registered after inflation, re-registered on each attach and removed on detach.
 */
package com.zenvavex.goat.darkroom.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.PopupMenu
import androidx.viewpager2.widget.ViewPager2
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.darkroom.presenter.DarkRoomAction
import com.zenvavex.goat.darkroom.presenter.DarkRoomState
import com.zenvavex.goat.darkroom.ui.epoxy.DarkRoomEpoxyController
import com.zenvavex.goat.darkroom.ui.epoxy.DarkRoomItemListener
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class DarkRoomView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), DarkRoomItemListener {

  private val closeButton: ImageView by lazy { findViewById<ImageView>(R.id.closeButton) }
  private val previousButton: ImageView by lazy { findViewById<ImageView>(R.id.previousButton) }
  private val nextButton: ImageView by lazy { findViewById<ImageView>(R.id.nextButton) }
  private val moreButton: ImageView by lazy { findViewById<ImageView>(R.id.moreButton) }
  private val pager: ViewPager2 by lazy { findViewById<ViewPager2>(R.id.viewPager) }

  /**
   * A relay never completes or errors, and subscribers only receive actions emitted after they
   * subscribe.
   */
  private val eventsRelay: PublishRelay<DarkRoomAction> = PublishRelay.create()
  val events: Observable<DarkRoomAction>
    get() = eventsRelay

  private val epoxyController: DarkRoomEpoxyController by lazy {
    DarkRoomEpoxyController(this)
  }

  /**
   * ViewPager2 fires this for swipes and for setCurrentItem calls alike, so button states follow
   * render's initial jump as well as the next and previous clicks.
   */
  private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)
      updateNavigationButtons(position)
      eventsRelay.accept(DarkRoomAction.OnPageChanged(position))
    }
  }

  fun render(state: DarkRoomState) {
    // Read before setData so it tells whether the controller already held pictures from an earlier
    // render.
    val hasData = epoxyController.currentData.let { !it.isNullOrEmpty() }
    // Pushes a new list only when it differs by equals, so identical state does not rebuild the
    // Epoxy models.
    if (epoxyController.currentData != state.pictures) {
      epoxyController.setData(state.pictures)
    }
    // Jumps only until the controller has held a non-empty list: a first render with 5 pictures
    // and index 2 lands on page 2 without animation, while later renders leave the user's position
    // alone.
    if (!hasData) {
      pager.setCurrentItem(state.selectedPictureIndex, false)
    }
  }

  /**
   * Null when the controller has no data yet or the pager index lies past the end of the list.
   */
  private val currentItem: Picture?
    get() = epoxyController.currentData?.getOrNull(pager.currentItem)

  private val currentPicture: Picture
    get() = currentItem ?: error("current picture is null")

  private val stylesItemCount: Int
    get() = epoxyController.currentData?.size ?: 0

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Removing first keeps the callback from being registered twice, since onFinishInflate already
    // registered it before the first attach.
    pager.unregisterOnPageChangeCallback(pageChangeListener)
    pager.registerOnPageChangeCallback(pageChangeListener)
  }

  override fun onDetachedFromWindow() {
    // Matches the registration in onAttachedToWindow, so the callback does not outlive the window.
    pager.unregisterOnPageChangeCallback(pageChangeListener)
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // The lazy child lookups first resolve here, after the children have been inflated.
    pager.registerOnPageChangeCallback(pageChangeListener)
    pager.adapter = epoxyController.adapter

    nextButton.setOnClickListener { showNextPage() }
    previousButton.setOnClickListener { showPreviousPage() }
    closeButton.setOnClickListener { eventsRelay.accept(DarkRoomAction.Dismiss) }
    moreButton.setOnClickListener { showMoreMenu() }
  }

  override fun onLikesClicked(picture: Picture) {
    eventsRelay.accept(DarkRoomAction.LikeStyle(picture))
  }

  override fun onPictureClicked(picture: Picture, isHotSpotClicked: Boolean) {
    eventsRelay.accept(DarkRoomAction.OnDarkRoomItemClick(picture, isHotSpotClicked))
  }

  private fun showNextPage() {
    val stylesItemCount = stylesItemCount
    val nextPageIndex = pager.currentItem + 1
    // With 3 pictures on page 2 the next index is 3, which is not below 3, so the click does
    // nothing.
    if (nextPageIndex < stylesItemCount) {
      pager.setCurrentItem(nextPageIndex, true)
    }
  }

  private fun showPreviousPage() {
    val prevPageIndex = pager.currentItem - 1
    // On page 0 the index would be -1, so the click is ignored.
    if (prevPageIndex >= 0) {
      pager.setCurrentItem(prevPageIndex, true)
    }
  }

  fun showMoreMenu() {
    val popupMenu = PopupMenu(
      ContextThemeWrapper(context, R.style.DarkRoomPopup),
      moreButton
    )
    popupMenu.inflate(R.menu.dark_room_more_menu)
    popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
      val currentPicture = currentItem ?: return@setOnMenuItemClickListener false
      when (menuItem.itemId) {
        R.id.reportItem -> {
          // Report sends only the picture id, whereas share below sends the whole Picture.
          eventsRelay.accept(DarkRoomAction.ReportStyleClicked(currentPicture.id))
          true
        }
        R.id.shareItem -> {
          eventsRelay.accept(DarkRoomAction.SharePictureClick(currentPicture))
          true
        }
        else -> false
      }
    }
    popupMenu.show()
  }

  private fun setButtonEnabled(button: ImageView, enabled: Boolean) {
    button.isEnabled = enabled
    // Half opacity marks the button as disabled visually; isEnabled is what stops the clicks.
    button.alpha = if (enabled) 1.0f else 0.5f
  }

  private fun updateNavigationButtons(currentItem: Int) {
    val stylesItemCount = stylesItemCount

    // Update previous button (disabled if at start)
    setButtonEnabled(previousButton, currentItem > 0)

    // Update next button (disabled if at end)
    val hasMoreItems = stylesItemCount > 0 && currentItem < stylesItemCount - 1
    setButtonEnabled(nextButton, hasMoreItems)
  }
}
