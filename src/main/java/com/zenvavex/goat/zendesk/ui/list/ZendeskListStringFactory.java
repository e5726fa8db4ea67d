package com.zenvavex.goat.zendesk.ui.list;

import dagger.internal.f;

public final class ZendeskListStringFactory implements dagger.internal.d<String> {
  /**
   * Returns whatever f.e gives for the ticket string from the arguments.
   */
  public static String provideNonNullString(TicketListArgs args) {
    return f.e(args.getTicketString());
  }
}
