/*
 * A text-view row for one profile section, whose label and click listener are set by Epoxy models.
 */
package com.zenvavex.goat.user.profile.home.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zenvavex.goat.kotterknife.bindView
import com.zenvavex.goat.user.profile.home.ui.UserProfileHomeViewIds

/**
 * This Custom Views is used when building Epoxy models.
 */
class UserProfileHomeItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val sectionNameTextView: TextView by bindView(UserProfileHomeViewIds.sectionName)

    fun setClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }

    // The label goes to the view bound with UserProfileHomeViewIds.sectionName, while clicks are
    // registered on this view itself.
    fun setSectionLabel(label: CharSequence) {
        sectionNameTextView.text = label
    }
}
