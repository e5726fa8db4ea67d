package com.zenvavex.goat.darkroom.ui;

/** Resource id used by the dark room UI. */
public final class DarkRoomIconResourceIds {

      /**
       * Compile-time constant: callers inline the value, so changing it needs their recompilation.
       */
      public static final int resourceId = 2131231458;
}
