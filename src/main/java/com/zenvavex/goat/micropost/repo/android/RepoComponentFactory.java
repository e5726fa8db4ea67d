/*
 * Builds the micropost repository component from an AppComponent and an API component, both
 * required to be non-null. initialize wires a chain of providers. API services are drawn from the
 * API component on demand, and the in-memory cache is a single DoubleCheck instance. The unscoped
 * repository factory is then wrapped in DoubleCheck. As a result, one component yields one
 * repository, and that repository uses the same cache object that getCache returns.
 */
package com.zenvavex.goat.micropost.repo.android;

import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.micropost.api.MicropostApiComponentBase;
import com.zenvavex.goat.micropost.api.MicropostApiService;
import com.zenvavex.goat.micropost.repo.MicropostRepository;
import com.zenvavex.goat.micropost.repo.android.cache.InMemoryMicropostCache;
import com.zenvavex.goat.micropost.repo.android.cache.MicropostCacheFactory;
import com.zenvavex.goat.micropost.repo.cache.MicropostCache;
import com.nortevan.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RepoComponentFactory {
  public static MicropostRepositoryComponent.Factory builder() {
    return new BuilderImpl();
  }

  private static final class BuilderImpl implements MicropostRepositoryComponent.Factory {
    @Override
    public MicropostRepositoryComponent create(AppComponent appComponent,
        MicropostApiComponentBase micropostApiComponent) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(micropostApiComponent);
      return new RepoComponentImpl(appComponent, micropostApiComponent);
    }
  }

  private static final class RepoComponentImpl implements MicropostRepositoryComponent {
    private final RepoComponentImpl self = this;

    private Provider<MicropostApiService> apiServiceProvider;

    private Provider<InMemoryMicropostCache> cacheProvider;

    private Provider<MicropostRepositoryImpl> repositoryImplProvider;

    private Provider<MicropostRepository> repositoryProvider;

    private RepoComponentImpl(AppComponent appComponentParam,
        MicropostApiComponentBase micropostApiComponentParam) {

      initialize(appComponentParam, micropostApiComponentParam);
    }

    /**
     * Assignment order matters: each provider must already be set before it is passed to the
     * factory that follows, or that factory would capture null.
     */
    private void initialize(final AppComponent appComponentParam,
        final MicropostApiComponentBase micropostApiComponentParam) {
      this.apiServiceProvider = new ApiServiceProvider(micropostApiComponentParam);
      // DoubleCheck keeps the first cache built, so the repository and getCache share it for the
      // life of this component.
      this.cacheProvider = dagger.internal.DoubleCheck.provider(MicropostCacheFactory.create());
      // the concrete cache provider is handed over as a provider of the cache interface
      this.repositoryImplProvider = MicropostRepositoryFactory.create(apiServiceProvider, (Provider) cacheProvider, SchedulerProvider.create());
      // The raw cast lets the Provider<MicropostRepositoryImpl> serve as a provider of the
      // repository interface. DoubleCheck then makes every get return the same repository.
      this.repositoryProvider = dagger.internal.DoubleCheck.provider((Provider) repositoryImplProvider);
    }

    @Override
    public MicropostCache getCache() {
      // The first call creates the cache if the repository has not already done so, and later
      // calls return that same object.
      return cacheProvider.get();
    }

    private static final class ApiServiceProvider implements Provider<MicropostApiService> {
      private final MicropostApiComponentBase apiProvider;

      ApiServiceProvider(MicropostApiComponentBase apiProvider) {
        this.apiProvider = apiProvider;
      }

      @Override
      public MicropostApiService get() {
        // Every call asks the API component again, so any caching of the service depends on that
        // component.
        return Preconditions.checkNotNullFromComponent(apiProvider.micropostApiService());
      }
    }
  }
}
