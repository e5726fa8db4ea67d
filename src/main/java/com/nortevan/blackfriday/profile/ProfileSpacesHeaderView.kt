/*
 * Header row for one round: binding is created on inflation, and initialize copies roundName into
 * it after Epoxy sets the prop.
 */
package com.nortevan.blackfriday.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.nortevan.blackfriday.profile.databinding.ProfileSpacesHeaderViewBinding

@ModelView(defaultLayout = R.layout.profile_spaces_header_view)
class ProfileSpacesHeaderView(
  context: Context,
  attrs: AttributeSet
) : FrameLayout(context, attrs) {

  private lateinit var binding: ProfileSpacesHeaderViewBinding

  @set:ModelProp
  lateinit var roundName: String

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Must run before initialize, which reads binding.
    binding = ProfileSpacesHeaderViewBinding.bind(this)
  }

  @AfterPropsSet
  fun initialize() {
    binding.roundName.text = roundName
  }
}
