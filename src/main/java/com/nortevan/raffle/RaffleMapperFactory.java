/*
 * Supplies InMemoryContestCache objects. The factory itself is a lazily created singleton held by
 * a nested holder class, but get() and newInstance() make a new cache on every call. Any sharing
 * of one cache must therefore come from the caller, for example by wrapping this factory in
 * DoubleCheck.
 */
package com.nortevan.raffle;

import dagger.internal.Factory;

public final class RaffleMapperFactory implements Factory<InMemoryContestCache> {
   public static RaffleMapperFactory getInstance() {
      return RaffleMapperFactory.SingletonHolder.getInstance();
   }

   public static InMemoryContestCache newInstance() {
      return new InMemoryContestCache();
   }

   @Override
   public InMemoryContestCache get() {
      return newInstance();
   }

   private static final class SingletonHolder {
      private static final RaffleMapperFactory INSTANCE = new RaffleMapperFactory();

      static RaffleMapperFactory getInstance() {
         return RaffleMapperFactory.SingletonHolder.INSTANCE;
      }
   }
}
