package com.zenvavex.goat.darkroom.ui;

/** Resource id used by the dark room UI. */
public final class DarkRoomStyleResourceIds {

      /**
       * Compile-time constant: referencing classes hold the literal rather than reading this
       * field.
       */
      public static final int resourceId = 2131952373;
}
