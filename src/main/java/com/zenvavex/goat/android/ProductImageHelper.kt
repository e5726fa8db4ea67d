/*
 * Holds helpers for product screens: a styled caption followed by credits, a comma-joined list of
 * the selected defect labels, and a Glide listener that switches between a product image and an
 * error image. Each listener callback sets visibility through setImagesVisibility and places the
 * drawable on the target itself. Each callback then returns true, so Glide does not apply the
 * result again.
 */
package com.zenvavex.goat.android

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable

/**
 * Sets the caption at 14 dip and the credits at 12 dip, each with a color resource; a null part
 * becomes empty text.
 */
fun buildCaptionWithCredits(context: Context, caption: String?, credits: String?): CharSequence {
    var spannableCaption = SpannableString("")
    if (caption != null) {
        spannableCaption = SpannableString(caption)
        val absoluteCaptionSize = 14
        // The size span is inclusive at both ends, so text inserted at its edges is also sized,
        // while the color span below does not spread that way.
        spannableCaption.setSpan(AbsoluteSizeSpan(absoluteCaptionSize, true), 0, caption.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val smallColor = ContextCompat.getColor(context, DimenIds.smallSpacing)
        spannableCaption.setSpan(ForegroundColorSpan(smallColor), 0,
            caption.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    var creditsCaption = SpannableString("")
    if (credits != null) {
        creditsCaption = SpannableString(credits)
        val absoluteCreditCaptionSize = 12
        creditsCaption.setSpan(AbsoluteSizeSpan(absoluteCreditCaptionSize, true), 0, credits.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val mediumColor = ContextCompat.getColor(context, DimenIds.mediumSpacing)
        creditsCaption.setSpan(ForegroundColorSpan(mediumColor), 0,
            credits.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // The two-space separator is always present, so passing null for both parts returns just "  ".
    return TextUtils.concat(spannableCaption, "  ", creditsCaption)
}

/**
 * For each true flag at index i, appends ", " and the label at the same index of the string array
 * ColorIds.primaryColor. For example, flags [true, false, true] with labels A, B, C give ", A, C",
 * which keeps the leading comma. A null or empty list returns "".
 */
fun joinDefects(context: Context, shoeDefects: List<Boolean>?): String {
    val resources = context.resources
    val defects = resources?.getStringArray(ColorIds.primaryColor)

    val builder = StringBuilder()

    var i = 0
    val length = shoeDefects?.size ?: 0
    while (i < length) {
        if (shoeDefects?.get(i) == true) {
            builder.append(", ")
            builder.append(defects?.get(i))
        }
        i++
    }

    return builder.toString()
}

/**
 * On failure, shows the error view and draws placeholderResId into the target when one is given;
 * on success, shows the product view with the loaded drawable.
 */
fun createGlideListener(
    productImageView: ImageView,
    productErrorImageView: ImageView,
    placeholderResId: Int? = null
): RequestListener<Drawable> {
    return object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            setImagesVisibility(productImageView, productErrorImageView, true)
            // The target is cast to DrawableImageViewTarget, so the request must load into such a
            // target or the cast throws.
            placeholderResId?.let {
                (target as DrawableImageViewTarget).setDrawable(
                    productErrorImageView.context.resources.getDrawable(it, null)
                )
            }
            // Returning true marks the failure as handled, so Glide applies no error drawable of
            // its own.
            return true
        }


        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // The drawable is set on the target here, so returning true still shows the image.
            setImagesVisibility(productImageView, productErrorImageView, false)
            (target as DrawableImageViewTarget).setDrawable(resource)
            return true
        }
    }
}

/**
 * On failure the product view becomes INVISIBLE and keeps its layout space while the error view is
 * shown. On success the error view becomes GONE.
 */
private fun setImagesVisibility(productImageView: ImageView, productErrorImageView: ImageView, isFailed: Boolean) {
    productImageView.visibility = if (isFailed) View.INVISIBLE else View.VISIBLE
    productErrorImageView.visibility = if (isFailed) View.VISIBLE else View.GONE
}
