/*
 * Shows the end state of an AR hero section: a title and thumbnail taken from the section asset's
 * product template, and two buttons whose clicks go to a Listener along with the section. The
 * binding is created in onFinishInflate, so the view must come from an inflated layout, and
 * arHeroEndStateSection must be assigned before bindContent is called.
 */
package com.zenvavex.goat.contentui.epoxy.model.ar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.contentui.ContentUiDrawables
import com.zenvavex.goat.contentui.databinding.ArHeroEndStateBinding
import com.bumptech.glide.Glide

class ArHeroEndStateView : LinearLayout, View.OnClickListener {
    interface Listener {
        fun onPrimaryAction(arHeroEndStateSection: FeedSection.ArHeroEndStateSection)
        fun onSecondaryAction(arHeroEndStateSection: FeedSection.ArHeroEndStateSection)
    }

    /**
     * Nullable; while it is unset, button clicks do nothing.
     */
    var listener: Listener? = null
    lateinit var arHeroEndStateSection: FeedSection.ArHeroEndStateSection
    private lateinit var binding: ArHeroEndStateBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ArHeroEndStateBinding.bind(this)
    }

    /**
     * Reads arHeroEndStateSection, which throws if it has not been assigned yet. The title text
     * becomes null when the asset has no product template.
     */
    fun bindContent() {
        binding.replayButton.setOnClickListener { onPrimaryClick(it) }
        binding.shareButton.setOnClickListener { onSecondaryClick(it) }
        binding.title.text = arHeroEndStateSection.asset.productTemplate?.name
        binding.replayButton.text = arHeroEndStateSection.buttonLabel
        Glide.with(context)
            .load(arHeroEndStateSection.asset.productTemplate?.thumbUrl)
            .placeholder(ContentUiDrawables.PLACEHOLDER_ID)
            .into(binding.thumbnail)
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.replayButton -> listener?.onPrimaryAction(arHeroEndStateSection)
            binding.shareButton -> listener?.onSecondaryAction(arHeroEndStateSection)
        }
    }

    private fun onPrimaryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onPrimaryAction(arHeroEndStateSection)
    }

    private fun onSecondaryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onSecondaryAction(arHeroEndStateSection)
    }
}
