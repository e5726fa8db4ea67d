/*
 * Builds a ContestRepoComponent that hands out contest repositories. The builder checks all three
 * inputs for null before it constructs the component. The component keeps the api component and
 * the config, and creates one memoized in-memory cache provider in its constructor. Each
 * getContestRepository call makes a new RaffleContestRepository over a freshly built
 * RaffleApiRepository and that single cache.
 */
package com.nortevan.raffle;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.nortevan.repo.ContestCache2;
import com.nortevan.repo.ContestRepository2;

import javax.inject.Provider;

public final class RaffleComponentFactory {
   public static ContestRepoComponent.Factory builder() {
      return new RaffleComponentFactory.Builder();
   }

   private static final class Builder implements ContestRepoComponent.Factory {
      @Override
      public ContestRepoComponent create(RaffleApiComponent2 module, AndroidDependencies androidDependencies, ApiConfig apiDependency) {
         dagger.internal.Preconditions.checkNotNull(module);
         dagger.internal.Preconditions.checkNotNull(androidDependencies);
         dagger.internal.Preconditions.checkNotNull(apiDependency);
         return new RaffleComponentFactory.RaffleComponentImpl(module, androidDependencies, apiDependency);
      }
   }

   private static final class RaffleComponentImpl implements ContestRepoComponent {
      /**
       * Memoized by DoubleCheck: the first get() creates the cache, and every later get() returns
       * that same cache.
       */
      private Provider<ContestCache2> repositoryProvider;
      private final RaffleComponentFactory.RaffleComponentImpl componentSelf = this;
      private final ApiConfig apiDependency;
      private final RaffleApiComponent2 module;

      private RaffleContestRepository createRaffleController() {
         // A new source is built on each call; only the cache behind repositoryProvider is reused.
         return new RaffleContestRepository(this.createRaffleSource(), this.repositoryProvider.get());
      }

      /**
       * Only the cache provider is set up here; the other arguments are read later through the
       * fields, when repositories are built.
       */
      private void initialize(RaffleApiComponent2 module, AndroidDependencies androidDependencies, ApiConfig apiDependency) {
         // The in-memory cache is shared for the lifetime of the component
         this.repositoryProvider = dagger.internal.DoubleCheck.provider((Provider) RaffleMapperFactory.getInstance());
      }

      private RaffleApiRepository createRaffleSource() {
         // The service, the error handler and the converter must each be non-null, or
         // Preconditions throws a NullPointerException at this point.
         return new RaffleApiRepository(dagger.internal.Preconditions.checkNotNullFromComponent(this.module.getService()), dagger.internal.Preconditions.checkNotNullFromComponent(this.apiDependency.getPxErrorHandler()), dagger.internal.Preconditions.checkNotNullFromComponent(this.apiDependency.getErrorConverter()));
      }

      @Override
      public ContestRepository2 getContestRepository() {
         return this.createRaffleController();
      }

      private RaffleComponentImpl(RaffleApiComponent2 module, AndroidDependencies androidDependencies, ApiConfig apiDependency) {
         this.module = module;
         this.apiDependency = apiDependency;
         this.initialize(module, androidDependencies, apiDependency);
      }
   }
}
