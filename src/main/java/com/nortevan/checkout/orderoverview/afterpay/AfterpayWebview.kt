package com.nortevan.checkout.orderoverview.afterpay

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Represents custom Afterpay webview
 *
 * @param context context
 * @param attrs attrs
 */
class AfterpayWebview(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
