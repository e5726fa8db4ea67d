/*
 * Supplies the request id of a held ChatRequest as an injectable String, read afresh on every get
 * call.
 */
package com.zenvavex.goat.zendesk.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStringFactory implements Factory<String> {

  public static String provideString(ChatRequest instance) {
    // Throws if the id is null.
    return Preconditions.checkNotNullFromProvides(instance.getRequestId());
  }

  private final ChatRequest instance;

  public ProvideStringFactory(ChatRequest instance) {
    this.instance = instance;
  }

  @Override
  public String get() {
    return provideString(instance);
  }
}
