/*
 * A list row for one space that Epoxy fills through its annotated props. After the space and
 * listener are set, initialize binds the space card, loads the watermark image with a cross-fade
 * and shows the like count underlined. Taps on the space card report the current space to the
 * listener.
 */
package com.nortevan.blackfriday.spacesoverview.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.nortevan.blackfriday.spacesoverview.ui.databinding.SpacesOverviewItemViewBinding
import com.nortevan.protos.buying.spaces.api.v1.UserSpace
import com.nortevan.spaces.common.ui.space.SpaceView
import com.nortevan.spaces.common.ui.space.bindUserSpace

@ModelView(
    defaultLayout = R.layout.spaces_overview_item_view
)
class SpacesOverviewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @ModelProp
    lateinit var space: UserSpace

    @set:ModelProp
    var clickListener: OnSpaceItemClickListener? = null

    private lateinit var binding: SpacesOverviewItemViewBinding

    private val ivWatermark: ImageView
        get() = binding.ivWatermark
    private val spaceView: SpaceView
        get() = binding.spaceView

    private val tvLikesAmount: TextView
        get() = binding.tvLikesAmount

    /**
     * The binding is created here, once the children exist, so the binding-backed getters cannot
     * be used before inflation finishes. The click lambda reads space and clickListener at tap
     * time, so recycled rows report their newest values. A tap before space is set throws
     * UninitializedPropertyAccessException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SpacesOverviewItemViewBinding.bind(this)

        spaceView.setOnClickListener { clickListener?.onSpaceClick(space) }
    }

    @AfterPropsSet
    fun initialize() {
        spaceView.bindUserSpace(space)

        Glide.with(ivWatermark)
            .load(space.watermark_url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(ivWatermark)

        // Null likes shows "0"; for example, likes 12 shows "12".
        tvLikesAmount.text = space.likes?.toString() ?: "0"
        tvLikesAmount.paintFlags = tvLikesAmount.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
