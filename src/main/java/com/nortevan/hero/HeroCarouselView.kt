/*
 * Shows a hero section as swipeable pages in a ViewPager2 whose adapter comes from
 * HeroEpoxyController. setHeroSection stores the section and hands it to the controller, which
 * builds one page per picture. When a page is selected, it calls back into this view, which finds
 * the picture's position and forwards the full list to heroListener. Settling scrolls are also
 * reported to heroListener.
 */
package com.nortevan.hero

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem
import com.nortevan.hero.HeroListener as HeroItemListener

class HeroCarouselView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), HeroItemListener {

    /**
     * This is lazy because the child view exists only after inflation; it is first read in
     * onFinishInflate.
     */
    private val viewPager by lazy {
        findViewById<ViewPager2>(HeroViewIds.viewPager)
    }
    private val epoxyController = HeroEpoxyController(this)
    private val spacingDecoration =
        IndicatorDecoration(
            context,
            context.resources.getDimensionPixelOffset(HeroDimenIds.heroDimen),
            HeroColorIds.secondaryColor
        )
    var heroListener: HeroListener? = null

    /**
     * Set by setHeroSection; reading it in onHeroItemSelected before that call throws.
     */
    private lateinit var heroSection: FeedSection.HeroSection

    fun setHeroSection(hero: FeedSection.HeroSection) {
        heroSection = hero
        epoxyController.setData(hero)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        viewPager.apply {
            adapter = epoxyController.adapter
            addItemDecoration(spacingDecoration)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Notify the listener once the pager starts settling on a page.
                    if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                        heroListener?.onPageSettled()
                    }
                }
            })
        }
    }

    override fun onHeroItemSelected(heroPicture: SimplePictureItem, heroView: View) {
        val pictures = heroSection.pictures
        // indexOf compares with equals, so for pictures [a, b, c] selecting b sends index 1, and a
        // picture that is not in the list sends -1.
        heroListener?.onPicturesSelected(
            pictures = pictures,
            selectedPictureIndex = pictures.indexOf(heroPicture)
        )
    }

    /**
     * Class to listen for hero actions.
     */
    interface HeroListener {
        fun onPicturesSelected(pictures: List<SimplePictureItem>, selectedPictureIndex: Int)

        fun onPageSettled()
    }
}
