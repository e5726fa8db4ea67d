/*
 * Supplies PricingInfoStore objects, which need no dependencies, through one shared factory
 * instance returned by create().
 */
package com.zenvavex.goat.search.implementation.android;

import dagger.internal.Factory;

public final class AndroidSearchFactory implements Factory<PricingInfoStore> {
   public static AndroidSearchFactory create() {
      return InstanceHolder.getInstance();
   }

   public static PricingInfoStore newInstance() {
      return new PricingInfoStore();
   }

   @Override
   public PricingInfoStore get() {
      // Each call still builds a new PricingInfoStore; only the factory itself is shared.
      return newInstance();
   }

   /**
    * The holder class defers creating INSTANCE until create() first touches it, and JVM class
    * initialization makes that one-time creation thread-safe.
    */
   private static final class InstanceHolder {
      private static final AndroidSearchFactory INSTANCE = new AndroidSearchFactory();

      static AndroidSearchFactory getInstance() {
         return INSTANCE;
      }
   }
}
