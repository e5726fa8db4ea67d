/*
 * Builds a component that supplies one VideoRepository for a given API provider and ApiConfig.
 * factory().create rejects null arguments, then initialize wires three small providers into
 * RepositoryFactory, which makes a VideoRepositoryImpl from them. The API service comes from the
 * API provider, and the PerimeterX handler and error converter come from the config. That factory
 * is wrapped in DoubleCheck, so the three dependencies are fetched and the repository built only
 * on the first getRepository call, and the same instance is returned afterwards. Because nothing
 * is read during initialize, the API provider and config only need to be ready when getRepository
 * is first called.
 */
package com.nortevan.interactivevideo.repo.android;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.nortevan.interactivevideo.api.InteractiveVideoApiProvider;
import com.nortevan.interactivevideo.api.InteractiveVideoApiService;
import com.nortevan.interactivevideo.repo.VideoRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class RepositoryComponent {
  public static InteractiveVideoRepoComponent.Factory factory() {
    return new RepositoryComponentFactory();
  }

  private static final class RepositoryComponentFactory 
      implements InteractiveVideoRepoComponent.Factory {
    @Override
    public InteractiveVideoRepoComponent create(InteractiveVideoApiProvider apiProvider, 
        ApiConfig networkComponent) {
      Preconditions.checkNotNull(apiProvider);
      Preconditions.checkNotNull(networkComponent);
      return new RepositoryComponentImpl(apiProvider, networkComponent);
    }
  }

  private static final class RepositoryComponentImpl implements InteractiveVideoRepoComponent {
    private final RepositoryComponentImpl component = this;

    private Provider<InteractiveVideoApiService> getServiceProvider;

    private Provider<PerimeterXHandler> getPxErrorHandlerProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> getErrorConverterProvider;

    /**
     * Unwrapped, each get on this provider builds a new VideoRepositoryImpl, which is why callers
     * are served only through bindRepositoryProvider.
     */
    private Provider<VideoRepositoryImpl> providesRepositoryProvider;

    /**
     * Holds the single cached repository instance once the first getRepository call has run.
     */
    private Provider<VideoRepository> bindRepositoryProvider;

    private RepositoryComponentImpl(InteractiveVideoApiProvider apiComponent,
        ApiConfig networkComponent) {

      initialize(apiComponent, networkComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InteractiveVideoApiProvider apiComponent,
        final ApiConfig networkComponent) {
      this.getServiceProvider = new GetServiceProvider(apiComponent);
      this.getPxErrorHandlerProvider = new GetPxErrorHandlerProvider(networkComponent);
      this.getErrorConverterProvider = new GetErrorConverterProvider(networkComponent);
      this.providesRepositoryProvider =
          RepositoryFactory.create(getServiceProvider, getPxErrorHandlerProvider, 
          getErrorConverterProvider);
      // The raw cast lets the provider of VideoRepositoryImpl be stored as a provider of
      // VideoRepository; this is the unchecked conversion that the annotation on this method
      // suppresses.
      this.bindRepositoryProvider =
          dagger.internal.DoubleCheck.provider((Provider) providesRepositoryProvider);
    }

    @Override
    public VideoRepository getRepository() {
      return bindRepositoryProvider.get();
    }

    private static final class GetServiceProvider implements Provider<InteractiveVideoApiService> {
      private final InteractiveVideoApiProvider apiComponent;

      GetServiceProvider(InteractiveVideoApiProvider apiComponent) {
        this.apiComponent = apiComponent;
      }

      @Override
      public InteractiveVideoApiService get() {
        // Asks the API provider for its service and throws NullPointerException on null; behind
        // DoubleCheck this runs once per component.
        return Preconditions.checkNotNullFromComponent(apiComponent.getService());
      }
    }

    private static final class GetPxErrorHandlerProvider implements Provider<PerimeterXHandler> {
      private final ApiConfig networkComponent;

      GetPxErrorHandlerProvider(ApiConfig networkComponent) {
        this.networkComponent = networkComponent;
      }

      @Override
      public PerimeterXHandler get() {
        // Reads the PerimeterX handler from the config and throws NullPointerException if it is
        // null.
        return Preconditions.checkNotNullFromComponent(networkComponent.getPxErrorHandler());
      }
    }

    private static final class GetErrorConverterProvider
        implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final ApiConfig networkComponent;

      GetErrorConverterProvider(ApiConfig networkComponent) {
        this.networkComponent = networkComponent;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        // Reads the error converter from the config and throws NullPointerException if it is null.
        return Preconditions.checkNotNullFromComponent(networkComponent.getErrorConverter());
      }
    }
  }
}
