/*
 * Base fragment that links a ViewPager of image pages to a radio group indicator and a continue
 * button. Subclasses must set the four lateinit views before calling onViewCreated here, which
 * registers the page listener. Scroll callbacks scale the images so the settled page is full size
 * and its neighbours shrink by DIM_FACTOR. Selecting page index 3 turns on the button's progress
 * state.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenvavex.goat.view.image.ImageFragment
import com.zenvavex.goat.view.image.ImageFragmentAdapter

open class Seller101PagerFragment : Fragment(), ViewPager.OnPageChangeListener {
    lateinit var viewPager: ViewPager
    lateinit var adapter: ImageFragmentAdapter
    lateinit var radioGroup: RadioGroup
    lateinit var btnOk: Seller101Button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager.addOnPageChangeListener(this)
    }

    // Shrinks the current page and grows the next one while the pager scrolls.
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        (adapter.getRegisteredFragment(position) as ImageFragment).setImageScale(1 - positionOffset * DIM_FACTOR)
        // The next page grows from 0.9 to 1 as positionOffset goes from 0 to 1, mirroring the
        // current page; e.g. offset 0.5 scales both to 0.95. The last page has no next page to
        // scale.
        if (position + 1 < adapter.count) {
            (adapter.getRegisteredFragment(position + 1) as ImageFragment).setImageScale(
                positionOffset * DIM_FACTOR + (1 - DIM_FACTOR)
            )
        }
    }

    override fun onPageSelected(position: Int) {
        // Expects one radio child per page, in page order.
        radioGroup.check(radioGroup.getChildAt(position).id)
        if (viewPager.currentItem + 1 < adapter.count) {
            (adapter.getRegisteredFragment(viewPager.currentItem + 1) as ImageFragment).setImageScale(
                1 - DIM_FACTOR
            )
        }
        // Reaching page index 3 enables progress, which onOkClicked in the screen fragment
        // requires before moving on; nothing here turns it back off.
        if (position == 3) {
            btnOk.isProgressEnabled = true
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Once idle, it snaps the current page to full size and its neighbours to 0.9.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            val adapter = viewPager.adapter as ImageFragmentAdapter
            (adapter.getRegisteredFragment(
                viewPager.currentItem
            ) as ImageFragment).setImageScale(1f)
            if (viewPager.currentItem > 0) {
                (adapter.getRegisteredFragment(viewPager.currentItem - 1) as ImageFragment).setImageScale(
                    1 - DIM_FACTOR
                )
            }
            if (viewPager.currentItem + 1 < adapter.count) {
                (adapter.getRegisteredFragment(viewPager.currentItem + 1) as ImageFragment).setImageScale(
                    1 - DIM_FACTOR
                )
            }
        }
    }

    companion object {
        private val DIM_FACTOR = 0.1f
    }
}
