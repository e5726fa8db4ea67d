/*
 * Image item view that Epoxy fills through the imageUrl prop; once all props are set, loadImage
 * has Glide load that URL into the bound image view. The binding is created only in
 * onFinishInflate, so loading has to come after inflation.
 */
package com.nortevan.spaces.collections.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.bumptech.glide.Glide
import com.nortevan.spaces.collections.databinding.BucketListItemBinding

class BucketListItemView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private lateinit var binding: BucketListItemBinding

    @ModelProp
    lateinit var imageUrl: String

    @AfterPropsSet
    fun loadImage() {
        Glide.with(context).load(imageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.j.b).into(binding.bucketListItem)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BucketListItemBinding.bind(this)
    }
}
