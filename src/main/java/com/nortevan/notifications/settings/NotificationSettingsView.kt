/*
 * Hosts the settings list and a back button, turning user input into NotificationSettingsEvent
 * values. Each render builds a new adapter from the state and hands this view in as the toggle
 * listener. invoke then converts a tapped preference into a toggle event and sends it through a
 * channel. The events flow merges those toggles with back-button clicks.
 */
package com.nortevan.notifications.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortevan.presentation.ScreenView
import com.nortevan.notifications.settings.databinding.NotificationSettingsViewBinding
import com.nortevan.user.NotificationPreference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import reactivecircus.flowbinding.android.view.clicks

class NotificationSettingsView(context: Context, attributeSet: AttributeSet?) :
    LinearLayoutCompat(context, attributeSet),
    ScreenView<NotificationSettingsState, NotificationSettingsEvent>,
    (NotificationPreference) -> Unit {

    private lateinit var binding: NotificationSettingsViewBinding

    /**
     * Default capacity is rendezvous, so trySend below delivers only while a collector is waiting;
     * receiveAsFlow shares its items among collectors rather than copying them.
     */
    private val eventsChannel = Channel<NotificationSettingsEvent>()

    private val recyclerView: RecyclerView
        get() = binding.notificationSettingsRecyclerView

    override fun render(state: NotificationSettingsState) {
        recyclerView.adapter =
            NotificationSettingsAdapter(
                settings = state,
                toggleListener = this
            )
    }

    // Back button clicks merged with the preference toggle events.
    override val events: Flow<NotificationSettingsEvent> get() =
        merge(
            backButton.clicks().map { NotificationSettingsEvent.BackClickedEvent },
            eventsChannel.receiveAsFlow()
        )

    val backButton: ImageButton
        get() = binding.notificationSettingsBackButton

    /**
     * Asks for the opposite of the current value: a preference with isEnabled true yields newValue
     * false.
     */
    override fun invoke(preference: NotificationPreference) {
        eventsChannel.trySend(
            NotificationSettingsEvent.ToggleNotificationPreference(
                name = preference.name,
                newValue = preference.isEnabled.not()
            )
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = NotificationSettingsViewBinding.bind(this)
    }
}
