/*
 * Shows a profile as a stack of row views and turns taps into EditProfileEvent values. render
 * clears the content container and inflates one row per field, giving each row its event and this
 * view as eventListener. Because the view is itself a function of EditProfileEvent, invoke pushes
 * whatever it receives into eventChannel. events merges that channel with toolbar navigation
 * clicks mapped to NavigationClick.
 */
package com.nortevan.profile.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.LinearLayoutCompat
import com.nortevan.presentation.ScreenView
import com.nortevan.profile.edit.databinding.EditProfileBinding
import com.nortevan.profile.edit.databinding.EditProfileImageItemBinding
import com.nortevan.profile.edit.databinding.EditProfileTextItemBinding
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import reactivecircus.flowbinding.appcompat.navigationClicks

class EditProfileView(
	context: Context,
	attrs: AttributeSet?,
) : LinearLayoutCompat(context, attrs), ScreenView<EditProfileState, EditProfileEvent>, (EditProfileEvent) -> Unit {

	private lateinit var binding: EditProfileBinding

	/**
	 * Created with no capacity, so it is a rendezvous channel that buffers nothing, and
	 * receiveAsFlow hands each event to only one collector.
	 */
	private val eventChannel = Channel<EditProfileEvent>()

	internal val toolbar: Toolbar
		get() = binding.editProfileToolbar

	override fun onFinishInflate() {
		super.onFinishInflate()
		// The binding exists only after inflation finishes, so toolbar, render and events
		// must not run before this.
		binding = EditProfileBinding.bind(this)
	}

	override fun render(state: EditProfileState) {
		val inflater = LayoutInflater.from(context)

		binding.contentContainer.apply {
			// Each render rebuilds every row from the state, so rows from an earlier state never
			// remain; with attachToRoot true, each inflate appends, so rows appear in the order
			// below.
			removeAllViews()
			// Labels and values are resolved with the container's context
			val containerContext = context

			EditProfileImageItemBinding.inflate(
				inflater,
				this,
				true,
			).root.apply {
				setLabel(containerContext.getString(EditErrorStrings.profileImageLabel))
				setImageUrl(state.profileImageUrl)
				event = EditProfileEvent.ProfileImageClick
				eventListener = this@EditProfileView
			}
			EditProfileTextItemBinding.inflate(
				inflater,
				this,
				true,
			).root.apply {
				setLabel(containerContext.getString(EditErrorStrings.usernameLabel))
				setValue(state.username)
				event = EditProfileEvent.UsernameClick
				eventListener = this@EditProfileView
			}
			EditProfileTextItemBinding.inflate(
				inflater,
				this,
				true,
			).root.apply {
				setLabel(containerContext.getString(EditErrorStrings.fullNameLabel))
				setValue(state.fullName)
				event = EditProfileEvent.FullNameClick
				eventListener = this@EditProfileView
			}
			EditProfileTextItemBinding.inflate(
				inflater,
				this,
				true,
			).root.apply {
				setLabel(containerContext.getString(EditErrorStrings.emailLabel))
				setValue(state.email)
				event = EditProfileEvent.EmailClick
				eventListener = this@EditProfileView
			}
			EditProfileTextItemBinding.inflate(
				inflater,
				this,
				true,
			).root.apply {
				setLabel(containerContext.getString(EditErrorStrings.phoneLabel))
				// A null phone shows the phoneEmptyValue text rather than a blank value.
				setValue(if (state.phone != null) state.phone!! else containerContext.getString(EditErrorStrings.phoneEmptyValue))
				event = EditProfileEvent.PhoneClick
				eventListener = this@EditProfileView
			}
			EditProfileTextItemBinding.inflate(
				inflater,
				this,
				true,
			).root.apply {
				setLabel(containerContext.getString(EditErrorStrings.passwordLabel))
				// The password row never shows a value from the state, only this fixed masked
				// string.
				setValue(containerContext.getString(EditErrorStrings.passwordMaskedValue))
				event = EditProfileEvent.PasswordClick
				eventListener = this@EditProfileView
			}
			// The delete row is added last and only when the state allows it; it gets a label and
			// an event but no value.
			if (state.shouldShowDeleteAccount) {
				EditProfileTextItemBinding.inflate(
					inflater,
					this,
					true,
				).root.apply {
					setLabel(containerContext.getString(EditErrorStrings.deleteAccountLabel))
					event = EditProfileEvent.DeleteAccountClick
					eventListener = this@EditProfileView
				}
			}
		}
	}

	/**
	 * Each read builds a new merged flow, so every collector gets its own toolbar click source.
	 */
	override val events: Flow<EditProfileEvent>
		get() {
			val clickEvents = toolbar.navigationClicks()
				.map { EditProfileEvent.NavigationClick }
			return merge(
				clickEvents,
				eventChannel.receiveAsFlow(),
			)
		}

	override fun invoke(event: EditProfileEvent) {
		// trySend never suspends; if no collector is waiting at that moment, the event is not
		// delivered and the failed result is ignored.
		eventChannel.trySend(event)
	}

}
