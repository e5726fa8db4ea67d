/*
 * A container view holding a toolbar, a tab strip and a view pager, all reached through a view
 * binding that is created once inflation finishes. The tabs are wired to the pager at that point,
 * so the binding-backed properties must not be read before onFinishInflate has run.
 */
package com.nortevan.inspiration.pager

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.nortevan.inspiration.databinding.InspirationBinding
import com.nortevan.presentation.ScreenView
import kotlinx.coroutines.flow.map
import reactivecircus.flowbinding.appcompat.navigationClicks

class InspirationPagerView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), ScreenView {

    private lateinit var binding: InspirationBinding

    /**
     * There is nothing to draw because the state type is Unit.
     */
    override fun render(state: Unit) = Unit

    // Toolbar navigation clicks are turned into pager events
    override fun clickEvents() = toolbar.navigationClicks().map { InspirationPagerEvent.NavigationClick }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = InspirationBinding.bind(this)
        tabLayout.setupWithViewPager(viewPager)
    }

    private val tabLayout: TabLayout
        get() = binding.inspirationContainerTabLayout

    private val toolbar: Toolbar
        get() = binding.inspirationContainerToolbar

    /**
     * Public; the TabLayout takes its tab titles from whatever adapter is set on this pager.
     */
    val viewPager: ViewPager
        get() = binding.inspirationViewPager

}
