/*
 * Dagger factory that wraps the Context from its provider in a new ContextService each time get()
 * runs. newInstance does the same construction when a Context is already in hand.
 */
package com.zenvavex.goat.network;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<ContextService> {
   private final Provider<Context> contextProvider;

   public ContextServiceFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ContextServiceFactory create(Provider<Context> contextProvider) {
      return new ContextServiceFactory(contextProvider);
   }

   public static ContextService newInstance(Context context) {
      return new ContextService(context);
   }

   @Override
   public ContextService get() {
      return newInstance(this.contextProvider.get());
   }
}
