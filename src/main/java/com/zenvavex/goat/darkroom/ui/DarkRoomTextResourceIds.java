package com.zenvavex.goat.darkroom.ui;

/** Resource id used by the dark room UI. */
public final class DarkRoomTextResourceIds {

      /**
       * Compile-time constant, so every class that reads it carries its own copy of the value.
       */
      public static final int resourceId = 2131623939;
}
