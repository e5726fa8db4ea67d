/*
 * Declares chained setters for announcement, listener and id, each returning the builder so calls
 * can follow one another.
 */
package com.nortevan.announcements;

public interface AnnouncementItemViewModelBuilder {
  AnnouncementItemViewModelBuilder announcement(AnnouncementMessage announcement);

  AnnouncementItemViewModelBuilder listener(AnnouncementListener listener);

  AnnouncementItemViewModelBuilder id(CharSequence id);
}
