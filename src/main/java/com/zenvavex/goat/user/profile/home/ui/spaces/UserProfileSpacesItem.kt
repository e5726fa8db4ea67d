/*
 * Shows the user's spaces section: a count line and a list whose models come from
 * UserProfileSpacesEpoxyController. onFinishInflate creates the binding, attaches the controller's
 * adapter and a spacing decoration to the RecyclerView and wires the section click. setSpaces and
 * setUserSpacesCount read views through the binding, so they need inflation to have finished
 * first.
 */
package com.zenvavex.goat.user.profile.home.ui.spaces

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.recyclerview.itemdecorations.SpacingDecoration
import com.zenvavex.goat.user.profile.home.ui.ProfileHomeResourceIdsB
import com.zenvavex.goat.user.profile.home.ui.ProfileStringIds
import com.zenvavex.goat.user.profile.home.ui.databinding.UserProfileSpacesItemBinding
import com.nortevan.protos.buying.spaces.api.v1.UserSpace
import com.nortevan.spaces.SpacesActiveCountUser

class UserProfileSpacesItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

  private lateinit var binding: UserProfileSpacesItemBinding

  /**
   * The lambda reads onSpaceClickListener at click time rather than capturing it, so a listener
   * assigned after construction still receives clicks.
   */
  private val epoxyController =
    UserProfileSpacesEpoxyController { onSpaceClickListener?.invoke(it) }

  private val spacesSectionView: LinearLayoutCompat
    get() = binding.container

  private val spacesCountView: TextView
    get() = binding.spacesCount

  private val spacesRecyclerView: RecyclerView
    get() = binding.spacesList

  var onSpacesClickListener: (() -> Unit)? = null

  var onSpaceClickListener: ((UserSpace) -> Unit)? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = UserProfileSpacesItemBinding.bind(this)
    val recyclerViewPadding = resources.getDimensionPixelSize(
      ProfileHomeResourceIdsB.resourceId
    )
    spacesRecyclerView.apply {
      adapter = epoxyController.adapter
      addItemDecoration(SpacingDecoration(recyclerViewPadding))
    }
    // A click on the section container calls onSpacesClickListener, kept separate from clicks on
    // single spaces.
    spacesSectionView.setOnClickListener { onSpacesClickListener?.invoke() }
  }

  fun setSpaces(spaces: List<UserSpace>) {
    // setData makes the controller rebuild its models from this list.
    epoxyController.setData(spaces)
  }

  fun setUserSpacesCount(count: SpacesActiveCountUser?) {
    // A null count clears the text; otherwise the format string receives the active space count
    // and then the limit.
    spacesCountView.text = count?.let {
      resources.getString(
        ProfileStringIds.spacesCount,
        it.userSpacesCount,
        it.maxSpaceLimit
      )
    } ?: ""
  }
}
