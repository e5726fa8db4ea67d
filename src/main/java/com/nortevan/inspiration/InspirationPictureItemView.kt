/*
 * Shows one picture at half the screen width, scaled to its aspect ratio and loaded with Glide. A
 * click reports the item position and section to the listener.
 */
package com.nortevan.inspiration

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.cms.feedmodels.PictureItem
import com.bumptech.glide.Glide

class InspirationPictureItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle), View.OnClickListener {

  private var picture: PictureItem? = null

  var itemPosition: Int = 0
  /**
   * Must be set through setSection before any click, or onClick throws on the uninitialised
   * lateinit.
   */
  private lateinit var inspirationSection: InspirationSection
  var clickListener: SectionSelectionListener? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    setOnClickListener(this)
  }

  override fun onClick(v: View?) {
    clickListener?.onPictureClicked(itemPosition, inspirationSection)
  }

  fun setImage(picture: PictureItem) {
    this.picture = picture
    // The medium URL doubles as transition name and tag for this view.
    transitionName = picture.mediumUrl
    tag = picture.mediumUrl
    layoutParams.width = DisplayUtils.getScreenWidth(context) / 2
    // Height comes from the width and aspect: a 1080 px screen gives width 540, and an aspect of
    // 1.5 gives height 360.
    layoutParams.height = (layoutParams.width / picture.pictureAspect).toInt()
    Glide.with(this).run {
      load(picture.mediumUrl)
        .into(this@InspirationPictureItemView)
    }
  }

  fun setSection(section: InspirationSection) {
    inspirationSection = section
  }
}
