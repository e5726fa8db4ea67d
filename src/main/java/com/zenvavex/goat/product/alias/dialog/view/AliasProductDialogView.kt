/*
 * A dialog layout that binds its child views once inflation is done and fills them from
 * setProductInfo. It sends taps on three buttons to a listener. onFinishInflate must run before
 * setProductInfo, because setProductInfo uses the lateinit binding. The product id is stored so
 * the action button can report it.
 */
package com.zenvavex.goat.product.alias.dialog.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.product.alias.dialog.view.databinding.AliasProductDialogBinding
import com.bumptech.glide.Glide

class AliasProductDialogView(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs), View.OnClickListener {
    /**
     * Stays -1 until setProductInfo runs, so a tap on the action button before then reports -1.
     */
    private var productId = -1

    private lateinit var binding: AliasProductDialogBinding
    var listener: AliasProductDialogViewListener? = null
    fun setProductInfo(productId: Int,
                       productPrice: String?,
                       isResellable: Boolean,
                       isFashionProduct: Boolean,
                       productImageUrl: String?,
                       showDeleteButton: Boolean,
                       isAliasInstalled: Boolean,
                       isAliasEnabled: Boolean,
                       isAliasApparelEnabled: Boolean) {
        this.productId = productId

        // The placeholder icon shows until Glide finishes loading the image into the icon view.
        Glide.with(binding.iconView)
                .load(productImageUrl)
                .placeholder(AliasDialogViewIds.ICON_RES_ID)
                .into(binding.iconView)
        binding.footerView.text = productPrice
        binding.aliasProductDialogDeleteButton.visibility = if (showDeleteButton) View.VISIBLE else View.GONE

        // The two fashion subtitles need every other flag true and differ only in
        // isAliasInstalled. For example, fashion=true, installed=false, enabled=true,
        // apparel=false falls through to the default subtitle.
        val subtitleRes: Int = if (isFashionProduct && isAliasInstalled && isAliasEnabled && isAliasApparelEnabled) {
            AliasProductDialogStringIds.SUBTITLE_FASHION_ALIAS_INSTALLED
        } else if (isFashionProduct && !isAliasInstalled && isAliasEnabled && isAliasApparelEnabled) {
            AliasProductDialogStringIds.SUBTITLE_FASHION_ALIAS_NOT_INSTALLED
        } else {
            AliasProductDialogStringIds.SUBTITLE_DEFAULT
        }

        binding.subtitleView.text = resources.getString(subtitleRes)
        // The button label depends only on isAliasInstalled, the same flag the controller checks
        // to choose between its target and the app store.
        binding.actionButton.text = resources.getString(
                if (isAliasInstalled) AliasProductDialogStringIds.ACTION_ALIAS_INSTALLED else AliasProductDialogStringIds.ACTION_ALIAS_NOT_INSTALLED
        )
    }

    override fun onClick(v: View) {
        // Views are matched by reference against the bound buttons. Taps on other views, or with
        // no listener set, do nothing.
        if (v === binding.closeButton) {
            listener?.onCloseClicked()
        } else if (v === binding.actionButton) {
            listener?.onAliasClicked(productId)
        } else if (v === binding.aliasProductDialogDeleteButton) {
            listener?.onDeleteClicked()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AliasProductDialogBinding.bind(this)
        binding.closeButton.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.aliasProductDialogDeleteButton.setOnClickListener(this)
        // OR-ing keeps the existing paint flags and adds the underline.
        binding.aliasProductDialogDeleteButton.paintFlags = binding.aliasProductDialogDeleteButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
