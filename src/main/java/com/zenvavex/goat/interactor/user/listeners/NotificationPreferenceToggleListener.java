/*
 * Success callback for a preference toggle, carrying the type and value the caller supplied.
 */
package com.zenvavex.goat.interactor.user.listeners;

import com.zenvavex.goat.base.network.OnRequestListener;

public interface NotificationPreferenceToggleListener extends OnRequestListener {
    void onNotificationPreferenceToggled(String type, boolean value);
}
