package com.zenvavex.goat.darkroom.ui;

/** Layout resource of a dark room item. */
public final class DarkRoomItemLayoutIds {

      /**
       * Returned by getDefaultLayout of DarkRoomItemViewModel and inlined into callers at compile
       * time.
       */
      public static final int layoutId = 2131558702;
}
