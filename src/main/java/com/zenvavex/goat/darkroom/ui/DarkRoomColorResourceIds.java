package com.zenvavex.goat.darkroom.ui;

/** Resource id used by the dark room UI. */
public final class DarkRoomColorResourceIds {

      /**
       * A static final int with a literal value is inlined wherever it is read.
       */
      public static final int resourceId = 2131755033;
}
