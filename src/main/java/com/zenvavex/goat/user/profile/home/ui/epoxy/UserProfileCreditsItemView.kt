package com.zenvavex.goat.user.profile.home.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.kotterknife.bindView
import com.zenvavex.goat.user.profile.home.ui.UserProfileHomeViewIds

/**
 * This view displays credits in user profile
 * @property sectionNameTextView name of the section
 * @property creditsAmountTextView displays amount of cashout credits available to user
 */
class UserProfileCreditsItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    // The child with this id must exist in this layout by the time a setter first reads the field.
    private val sectionNameTextView: TextView by bindView(UserProfileHomeViewIds.creditsSectionName)

    private val creditsAmountTextView: TextView by bindView(UserProfileHomeViewIds.creditsAmount)

    // Passing null clears the listener set on the whole row.
    fun setClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }

    fun setCashOutCredits(label: CharSequence) {
        creditsAmountTextView.text = label
    }

    fun setSectionLabel(label: CharSequence) {
        sectionNameTextView.text = label
    }
}
