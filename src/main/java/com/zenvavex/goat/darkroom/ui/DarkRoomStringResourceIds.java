package com.zenvavex.goat.darkroom.ui;

/** Resource id used by the dark room UI. */
public final class DarkRoomStringResourceIds {
      /**
       * Inlined into referencing code at compile time, so change and rebuild them together.
       */
      public static final int resourceId = 2131887042;
}
