/*
 * Horizontal toolbar holding a title and back and down buttons, inflated into itself through a
 * view binding. Assigning a button's listener also sets that button's visibility. The
 * android:title XML attribute, when present, becomes the initial title.
 */
package com.nortevan.blackfriday.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.nortevan.blackfriday.onboarding.ui.databinding.BfOnboardingToolbarLayoutBinding

public class BFOnboardingToolbar
@JvmOverloads
public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding = BfOnboardingToolbarLayoutBinding.inflate(LayoutInflater.from(context), this)

    private val btnBack: ImageView
        get() = binding.bfToolbarBtnBack

    private val btnDown: ImageView
        get() = binding.bfToolbarBtnDown

    public var onBackClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // INVISIBLE keeps the button's space so the title does not shift. The default null
            // never runs this setter, so the initial visibility comes from the layout.
            btnBack.visibility = if (value == null) View.INVISIBLE else View.VISIBLE
        }

    public var onDownClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            btnDown.visibility = if (value == null) View.INVISIBLE else View.VISIBLE
        }

    public val titleView: TextView get() = binding.bfToolbarTitle

    public var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = HORIZONTAL

        // The listener is read at click time, so later assignments need no rewiring.
        btnBack.setOnClickListener {
            onBackClickListener?.invoke()
        }

        btnDown.setOnClickListener {
            onDownClickListener?.invoke()
        }
    }

    init {
        // This runs after binding is initialized because binding is declared earlier. Index 0 is
        // android.R.attr.title, the only requested attribute, and a missing value leaves the
        // layout's text.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title), 0, 0)
        a.getString(0)?.let {
            title = it
        }
        a.recycle()
    }
}
