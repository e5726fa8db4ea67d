package com.nortevan.notifications.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortevan.user.NotificationPreference

/**
 * Shows one NotificationSettingsItem per preference of the settings, in their order. A tap on a
 * row is handed to toggleListener with that row's preference.
 */
class NotificationSettingsAdapter(
    private val settings: NotificationSettingsState,
    private val toggleListener: (NotificationPreference) -> Unit
) : RecyclerView.Adapter<NotificationSettingsAdapter.ViewHolder>() {

    class ViewHolder(val item: NotificationSettingsItem) : RecyclerView.ViewHolder(item)

    override fun getItemCount(): Int = settings.preferences.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.notification_settings_item, parent, false) as NotificationSettingsItem
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item.notificationPreference = settings.preferences[position]
        holder.item.toggleListener = toggleListener
        holder.item.updateView()
    }
}
