/*
 * A Dagger factory that supplies the ticket string from a fixed TicketListArgs. Each get rereads
 * it, and a null result fails Dagger's provides-method null check.
 */
package com.zenvavex.goat.zendesk.ui.list;

import dagger.internal.Preconditions;

public final class ZendeskListStringFactory implements dagger.internal.Factory<String> {
  public static String provideNonNullString(TicketListArgs args) {
    return Preconditions.checkNotNullFromProvides(args.getTicketString());
  }

  private final TicketListArgs instance;

  public ZendeskListStringFactory(TicketListArgs instance) {
    this.instance = instance;
  }

  @Override
  public String get() {
    return provideNonNullString(instance);
  }
}
