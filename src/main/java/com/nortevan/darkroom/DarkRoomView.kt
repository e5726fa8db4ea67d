/*
 * Pages through a list of pictures and turns user actions into DarkRoomEvent values for whoever
 * collects getEvents. State comes in through render or renderState, which hands the pictures to
 * DarkRoomAdapter and records itemCount. The navigation buttons and the next-page bound read that
 * count, and the page-change callback reads the adapter's items. Item views call back through the
 * DarkRoomListener methods. Toolbar buttons, the popup menu and page changes also emit events, all
 * with tryEmit on one shared flow.
 */
package com.nortevan.darkroom

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.nortevan.darkroom.databinding.DarkRoomViewBinding
import com.zenvavex.goat.cms.feedmodels.Picture
import com.nortevan.presentation.ScreenView
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.i

internal class DarkRoomView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs), ScreenView, DarkRoomListener {

    private lateinit var binding: DarkRoomViewBinding
    private val adapter = DarkRoomAdapter(this)
    /**
     * Built on the first menu click and reused. It uses no locking, so it must only be touched on
     * the UI thread.
     */
    private val menuPopup by lazy(LazyThreadSafetyMode.NONE) {
        val anchorView = binding.darkRoomMenuButton
        PopupMenu(context, anchorView).apply {
            inflate(R.menu.dark_room_menu)
        }
    }

    /**
     * With no replay, values emitted while nobody collects are lost. One extra buffer slot lets
     * tryEmit succeed once while a collector is busy; a further emit returns false and is dropped.
     */
    private val events = MutableSharedFlow<DarkRoomEvent>(extraBufferCapacity = 1)
    private val pageChangeListener = PageChangeListener()

    /**
     * Size of the last rendered picture list; navigation uses this rather than the adapter.
     */
    private var itemCount = 0

    internal val viewPager: ViewPager2 get() = binding.darkRoomViewPager
    val currentItem: Picture get() = adapter.items[viewPager.currentItem]
    /**
     * Found by equality search, so equal pictures resolve to the first match rather than to the
     * pager position.
     */
    private val currentItemIndex get() = adapter.items.indexOf(currentItem)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DarkRoomViewBinding.bind(this)
        viewPager.adapter = adapter
        viewPager.g(pageChangeListener)

        binding.darkRoomNextButton.setOnClickListener(::onNextClicked)
        binding.darkRoomPreviousButton.setOnClickListener(::onPreviousClicked)
        binding.darkRoomCloseButton.setOnClickListener(::onCloseClicked)
        binding.darkRoomMenuButton.setOnClickListener(::onMenuClicked)
    }

    private fun onNextClicked(view : View) {
        goToNextPage()
    }

    private fun onPreviousClicked(view : View) {
        goToPreviousPage()
    }

    private fun onCloseClicked(view : View) {
        closeDarkRoom()
    }

    private fun onMenuClicked(view: View) {
        showMenu()
    }

    private fun setButtonEnabled(view: ImageView, enabled: Boolean) {
        view.run {
            isEnabled = enabled
            // Disabled buttons are shown at half opacity.
            alpha = if (enabled) 1f else .5f
        }
    }

    private fun goToNextPage() {
        val count = itemCount
        val position = viewPager.currentItem
        // Example: with 3 items at position 2, 3 < 3 fails and nothing happens.
        if (position + 1 < count) {
            viewPager.setCurrentItem(position + 1, true)
        }
    }

    private fun goToPreviousPage() {
        val position = viewPager.currentItem
        if (position - 1 >= 0) {
            viewPager.setCurrentItem(position - 1, true)
        }
    }

    private fun showMenu() {
        // The picture is captured when the menu opens, so a choice applies to it even if the page
        // changes meanwhile. The listener is replaced on each opening.
        val currentItem = currentItem
        menuPopup.run {
            setOnMenuItemClickListener {
                onMenuItemClicked(currentItem, it)
            }
            show()
        }
    }

    /**
     * Returns true when the item was handled and false so other handlers may take it.
     */
    private fun onMenuItemClicked(picture: Picture, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.dark_room_menu_share -> {
                events.tryEmit(DarkRoomEvent.SharePictureClick(picture))
                return true
            }
            R.id.dark_room_menu_report -> {
                events.tryEmit(DarkRoomEvent.ReportClick)
                return true
            }
            else -> return false
        }
    }

    private fun updateNavigation(position: Int) {
        val count = itemCount
        binding.darkRoomPreviousButton.run {
            setButtonEnabled(this, position > 0)
        }
        binding.darkRoomNextButton.run {
            // Example: one item at position 0 disables both buttons. With count 0, next stays
            // disabled.
            setButtonEnabled(this, (count > 0 && position < count - 1))
        }
    }

    override fun onLikeClick(picture: Picture) {
        events.tryEmit(DarkRoomEvent.LikeStyle(picture))
    }

    override fun getEvents(): Flow<DarkRoomEvent> = i.b(events)

    override fun render(state: Any) {
        // A state of any other type throws ClassCastException.
        renderState(state as DarkRoomState)
    }

    override fun onItemClick(picture: Picture, isHotSpotClicked: Boolean) {
        // Pictures without products produce no tap event.
        if (picture.productCount == 0) return
        events.tryEmit(DarkRoomEvent.OnDarkRoomItemClick(picture, isHotSpotClicked))
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun c(position: Int) {
            super.c(position)
            updateNavigation(position)
            val picture = adapter.items[position]
            // Product names are joined with commas, e.g. products named A and B give "A,B". No
            // products give an empty string.
            val pictureProdDesc = picture.products.joinToString(",") { it.name }
            events.tryEmit(DarkRoomEvent.OnPageChanged(position, picture.id, pictureProdDesc))
        }
    }

    fun closeDarkRoom() {
        // Carries the shown picture's index in the adapter and its like state.
        events.tryEmit(DarkRoomEvent.CloseDarkRoom(currentItemIndex, currentItem.isLiked))
    }
    fun reportPicture() {
        val pictureId = currentItem.id
        events.tryEmit(DarkRoomEvent.ConfirmReportPost(pictureId))
    }

    fun renderState(state: DarkRoomState) {
        val count = state.pictures.size
        // Update the navigation buttons when the item count changes
        if (itemCount != count) {
            itemCount = count
            // Before the first items arrive the pager has no position, so the requested one is
            // used.
            updateNavigation(if (adapter.items.isEmpty()) state.currentPosition else viewPager.currentItem)
        }
        // Handle new items arriving
        val currentEmpty = adapter.items.isEmpty()
        adapter.updateItems(state.pictures)
        // Jumps without animation only when the adapter was empty before this update, so later
        // renders keep the user's page. Example: a first state with 10 pictures and
        // currentPosition 4 sets itemCount to 10, updates the buttons for 4 and opens page 4.
        if (currentEmpty) {
            viewPager.setCurrentItem(state.currentPosition, false)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewPager.n(pageChangeListener)
        viewPager.g(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        viewPager.n(pageChangeListener)
        super.onDetachedFromWindow()
    }

    companion object
}
