package com.zenvavex.goat.user.profile.home.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.kotterknife.bindView
import com.zenvavex.goat.user.profile.home.ui.UserProfileHomeViewIds

/**
 * This view displays offers section in user profile
 * @property labelTextView represents a label of the section
 * @property counterTextView notifies user about offers about to expire
 */
class UserProfileOffersItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val labelTextView: TextView by bindView(UserProfileHomeViewIds.offersLabel)

    private val counterTextView: TextView by bindView(UserProfileHomeViewIds.offersCounter)

    fun setClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }

    // GONE also removes the counter from layout, so views constrained to it shift into its space.
    fun setCounterVisible(isVisible: Boolean) {
        counterTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setExpiringOffersCounter(expiringOffersCounter: String?) {
        // A null value clears the text; visibility is set separately by setCounterVisible.
        counterTextView.text = expiringOffersCounter
    }

    fun setSectionLabel(label: CharSequence) {
        labelTextView.text = label
    }
}
