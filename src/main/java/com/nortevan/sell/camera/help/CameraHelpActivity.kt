/*
 * Shows a swipeable set of camera help pages with a radio-button indicator and a title and
 * subtitle per page. onCreate reads an optional CameraHelpEnum from the Intent, wires a ViewPager
 * to CameraHelpAdapter and opens on page 0, then jumps to the page whose index is the enum's
 * value. A page-change listener keeps the indicator and texts in step with the selected page. It
 * also asks the adapter to scale pages so the centred one is full size and its neighbours are
 * shrunk to 0.9.
 */
package com.nortevan.sell.camera.help

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.nortevan.commons.utils.DisplayUtils
import com.nortevan.sell.ArrayIds
import com.nortevan.sell.LayoutIds
import com.nortevan.sell.ViewIds

class CameraHelpActivity : AppCompatActivity() {

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_camera_help)
        val che = intent.getSerializableExtra("camera_help_enum_extra") as CameraHelpEnum?
        val titles = resources.getStringArray(ArrayIds.camera_help_titles)
        val subtitles = resources.getStringArray(ArrayIds.camera_help_subtitles)

        findViewById<View>(ViewIds.close_button).setOnClickListener(::onBackClicked)
        val rg = findViewById<RadioGroup>(ViewIds.page_indicator)
        val title = findViewById<TextView>(ViewIds.help_title)
        val subtitle = findViewById<TextView>(ViewIds.help_subtitle)
        val viewPager = findViewById<ViewPager>(ViewIds.help_pager)
        viewPager.pageMargin = DisplayUtils.dpToPx(this, 12f).toInt()

        val helpAdapter = CameraHelpAdapter(this@CameraHelpActivity)
        // Keeps every page attached instead of destroyed when it goes off screen.
        viewPager.offscreenPageLimit = CameraHelpAdapter.pageCount() - 1
        viewPager.adapter = helpAdapter
        // Selection is posted to run after the adapter is set; a null enum opens page 0.
        viewPager.postDelayed({ selectPage(viewPager, che) }, 10)
        val layoutParams = viewPager.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = DisplayUtils.screenHeight(this@CameraHelpActivity) - DisplayUtils.dpToPx(this@CameraHelpActivity, 48f).toInt()

        // Indicator and texts start on page 0; onPageSelected updates them if selectPage moves
        // elsewhere.
        rg.check(rg.getChildAt(0).id)
        title.text = titles[0]
        subtitle.text = subtitles[0]
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                // p1 is the 0..1 offset toward the next page: at 0.5 the current page scales down
                // to 0.95 and the next grows from 0.9 up to 0.95.
                val scaleFactor = 0.1f * p1
                helpAdapter.setPageScale(1 - scaleFactor, p0)
                if (p0 + 1 < viewPager.adapter!!.count) {
                    helpAdapter.setPageScale(0.9f + scaleFactor, p0 + 1)
                }
                if (p0 > 0) {
                    helpAdapter.setPageScale(0.9f, p0 - 1)
                }
            }

            override fun onPageSelected(p0: Int) {
                // Titles, subtitles and indicator update only for pages that have an indicator
                // button.
                if (rg.getChildAt(p0) != null) {
                    rg.check(rg.getChildAt(p0).id)
                    title.text = titles[p0]
                    subtitle.text = subtitles[p0]

                    if (viewPager.currentItem + 1 < viewPager.adapter!!.count) {
                        helpAdapter.setPageScale(0.9f, viewPager.currentItem + 1)
                    }
                }
                if (p0 > 0) {
                    helpAdapter.setPageScale(0.9f, p0 - 1)
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {
                // When scrolling settles, scales are reset to exact values: 1 for the current page
                // and 0.9 for each neighbour.
                if (p0 == ViewPager.SCROLL_STATE_IDLE) {
                    helpAdapter.setPageScale(1f, viewPager.currentItem)
                    if (viewPager.currentItem > 0) {
                        helpAdapter.setPageScale(0.9f, viewPager.currentItem - 1)
                    }
                    if (viewPager.currentItem + 1 < viewPager.adapter!!.count) {
                        helpAdapter.setPageScale(0.9f, viewPager.currentItem + 1)
                    }
                }

            }
        })
    }

    private fun onBackClicked(view: View) {
        finish()

    }

    private fun selectPage(vp: ViewPager, che: CameraHelpEnum?) {
        vp.currentItem = che?.value ?: 0
    }
}
