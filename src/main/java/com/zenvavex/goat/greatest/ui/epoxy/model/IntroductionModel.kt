/*
 * Binds an introduction section of an Epoxy list: an HTML title, teaser and intro text, the first
 * picture loaded with Glide, and a caption-and-credits line. The holder makes links in the teaser
 * and intro clickable. It catches links into collections on the web domain and passes the
 * collection id to the controller listener. Other links fall through to the link library's default
 * handling. Epoxy must set introductionSection before bind, which reads it as a lateinit value.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.android.buildCaptionWithCredits
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.greatest.R
import com.zenvavex.goat.greatest.domain.models.GreatestEntity
import com.zenvavex.goat.greatest.ui.epoxy.GreatestEpoxyController
import com.bumptech.glide.Glide
import me.saket.bettermovementmethod.BetterLinkMovementMethod

@EpoxyModelClass
abstract class IntroductionModel : EpoxyModelWithHolder<IntroductionModel.IntroductionHolder>() {

  override fun getDefaultLayout(): Int = R.layout.model_introduction

  @EpoxyAttribute
  lateinit var introductionSection: GreatestEntity.SectionItem.Introduction

  @EpoxyAttribute
  var clickListener: GreatestEpoxyController.Listener? = null

  override fun bind(holder: IntroductionHolder) {
    super.bind(holder)

    // Each text is set only when its value is non-null, so a null leaves whatever text a reused
    // holder already shows.
    introductionSection.title?.let {
      holder.subjectTextView.text = DisplayUtils.fromHtml(it).trim()
    }

    introductionSection.subtitle?.let {
      // Literal <ins> strings are removed before HTML parsing; only that exact opening form is
      // stripped.
      holder.teaserTextView.text = DisplayUtils.fromHtml(it.replace("<ins>", "")).trim()
    }

    introductionSection.intro?.let {
      holder.introTextView.text = DisplayUtils.fromHtml(it.replace("<ins>", "")).trim()
    }

    Glide
      .with(holder.context)
      .load(introductionSection.pictures.getOrNull(0)?.mediumUrl)
      .into(holder.introductionImageVIew)

    val captionCredits = buildCaptionWithCredits(holder.context, introductionSection.caption, introductionSection.credits)
    if (captionCredits.isNotEmpty()) {
      holder.captionCreditsTextView.visibility = View.VISIBLE
      holder.captionCreditsTextView.text = captionCredits
      // Without a caption the text is aligned to the end, otherwise to the start.
      if (introductionSection.caption.isNullOrEmpty()) {
        holder.captionCreditsTextView.gravity = Gravity.END
      } else {
        holder.captionCreditsTextView.gravity = Gravity.START
      }
    } else {
      holder.captionCreditsTextView.visibility = View.GONE
    }
  }

  /**
   * Inner, so the link listener reads clickListener from the model that created this holder, at
   * the time of the click.
   */
  inner class IntroductionHolder : ViewBindingHolder() {
    val subjectTextView: TextView by bindView(R.id.subject_text_view)
    val teaserTextView: TextView by bindView(R.id.teaser_text_view)
    val introductionImageVIew: ImageView by bindView(R.id.introduction_image_view)
    val introTextView: TextView by bindView(R.id.intro_text_view)
    val captionCreditsTextView: TextView by bindView(R.id.caption_credits_text_view)

    override fun bindView(itemView: View) {
      super.bindView(itemView)
      BetterLinkMovementMethod.linkifyHtml(teaserTextView, introTextView)
        .setOnLinkClickListener { _, url ->
          if (url.contains(itemView.resources.getString(R.string.environment_web_domain)) && url.contains("collections", true)) {
            // For example, a URL ending in collections/summer yields summer; returning true marks
            // the click as handled.
            val collection = url.substringAfter("collections/")
            clickListener?.onCollectionClicked(collection)
            return@setOnLinkClickListener true
          }
          false
        }
    }
  }
}
