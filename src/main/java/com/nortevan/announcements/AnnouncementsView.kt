/*
 * Hosts the announcements screen. It binds its children on inflation, turns close clicks into
 * events on a shared flow, and maps each tab click to a pager page index. It keeps the tab
 * underlines in step with the selected page. The state it renders carries nothing, so render does
 * no work.
 */
package com.nortevan.announcements

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.nortevan.announcements.tabs.UpdatesTabType
import com.nortevan.blackfriday.announcements.databinding.AnnouncementsViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Announcements screen with a close button and a view pager holding the general and the personal updates tab.
 */
class AnnouncementsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ViewRenderer<AnnouncementsState, AnnouncementsEvent> {
    private lateinit var binding: AnnouncementsViewBinding
    /**
     * With no collector, tryEmit drops the event. With a collector, one event can wait in the
     * extra buffer slot. Under the default suspend overflow, a second event sent before the first
     * is collected is dropped, because tryEmit cannot suspend.
     */
    private val eventChannel: MutableSharedFlow<AnnouncementsEvent> = MutableSharedFlow(extraBufferCapacity = 1)
    override val events: SharedFlow<AnnouncementsEvent> = eventChannel.asSharedFlow()

    /**
     * Reads binding on each access, so this getter fails if it is used before onFinishInflate.
     */
    private val viewPager get() = binding.viewPager

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AnnouncementsViewBinding.bind(this)

        binding.close.setOnClickListener { onCloseClicked(it) }

        // The page listener changes underlines only when a page is selected, so the general tab
        // gets its starting underline here.
        binding.generalUpdatesTab.paintFlags = binding.generalUpdatesTab.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.viewPager.addOnPageChangeListener(PageChangeListener(binding))

        binding.generalUpdatesTab.setOnClickListener { onGeneralTabClicked(binding, it) }
        binding.yourUpdatesTab.setOnClickListener { onYourTabClicked(binding, it) }
    }

    override fun render(state: AnnouncementsState) {}

    /**
     * The view must be inflated before this is called, because it goes through binding.
     */
    fun setPagerAdapter(adapter: PagerAdapter) {
        viewPager.adapter = adapter
    }

    private fun onCloseClicked(view: View) {
        eventChannel.tryEmit(AnnouncementsEvent.CloseClicked)
    }

    private fun onGeneralTabClicked(binding: AnnouncementsViewBinding, view: View) {
        // The enum ordinal is used as the page index, so the adapter's page order must follow the
        // declaration order of UpdatesTabType.
        binding.viewPager.currentItem = UpdatesTabType.GENERAL_UPDATES.ordinal
    }

    private fun onYourTabClicked(binding: AnnouncementsViewBinding, view: View) {
        binding.viewPager.currentItem = UpdatesTabType.YOUR_UPDATES.ordinal
    }

    // Underlines the tab of the selected page and clears the underline of the other one.
    private class PageChangeListener(
        private val binding: AnnouncementsViewBinding,
    ) : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            // OR with the flag sets the underline, and AND with its inverse clears it. Either way,
            // every other paint flag stays as it was.
            binding.generalUpdatesTab.paintFlags =
                if (position == UpdatesTabType.GENERAL_UPDATES.ordinal) binding.generalUpdatesTab.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                else binding.generalUpdatesTab.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.yourUpdatesTab.paintFlags =
                if (position == UpdatesTabType.YOUR_UPDATES.ordinal) binding.yourUpdatesTab.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                else binding.yourUpdatesTab.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            super.onPageSelected(position)
        }
    }
}
