/*
 * Callback fired when a notification preference switch is flipped, giving its title, key and new
 * state.
 */
package com.zenvavex.goat.user.push.activity.adapter;

public interface NotificationPreferenceToggleListener {
    public void onNotificationPreferenceToggled(String title, String key, boolean isOn);
}
