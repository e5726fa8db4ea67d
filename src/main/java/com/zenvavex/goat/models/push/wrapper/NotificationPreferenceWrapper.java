/*
 * Pairs a notification preference with a string key and a checked flag. The key and preference are
 * fixed at construction, while the flag starts false and changes only through setChecked.
 */
package com.zenvavex.goat.models.push.wrapper;

import com.zenvavex.goat.models.domain.notification.NotificationPreference;

public class NotificationPreferenceWrapper {
  private NotificationPreference notificationPreference;
  private String key;
  private boolean isChecked;

  public NotificationPreferenceWrapper(String key, NotificationPreference notificationPreference) {
    this.key = key;
    this.notificationPreference = notificationPreference;
  }

  public String getKey() {
    return key;
  }

  public NotificationPreference getNotificationPreference() {
    return notificationPreference;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
  }
}
