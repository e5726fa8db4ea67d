/*
 * Empty-list page view whose text comes from the string resource stored in messageResId.
 */
package com.nortevan.user.orders.epoxy

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.nortevan.user.orders.databinding.EmptyOrdersListPageBinding

class EmptyOrdersListPage(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private lateinit var binding: EmptyOrdersListPageBinding

    @StringRes
    var messageResId: Int = -1

    fun updateMessageText() {
        // Needs onFinishInflate to have set the binding, and messageResId to hold a real string
        // id, before it is called.
        binding.emptyText.text = context.getText(messageResId)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = EmptyOrdersListPageBinding.bind(this)
    }
}
