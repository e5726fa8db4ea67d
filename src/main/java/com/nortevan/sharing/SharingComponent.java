/*
 * Assembles the sharing feature's object graph and hands out presenters. The builder rejects any
 * null among its six inputs, then constructs the implementation, whose constructor stores the
 * coordinator and key and wires a set of providers. Small adapter providers read the context,
 * spaces service, PerimeterX handler, error converter and dispatchers from the host interfaces
 * each time they are asked, and they throw if a host returns null. Factory providers combine these
 * into a spaces repository and a sharing repository, and each one is wrapped so that its first
 * instance is reused. getPresenter pairs the cached sharing source with the coordinator and key.
 */
package com.nortevan.sharing;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.spaces.ProductCatalogFactory;
import com.nortevan.spaces.SpaceInfoSource;
import com.nortevan.spaces.SpaceShareRepositoryImpl;
import com.nortevan.spaces.SpacesFetcher;
import com.nortevan.spaces.SpacesRepositoryImpl;
import com.nortevan.spaces.SpacesService;
import com.nortevan.spaces.SpacesServiceCallFactory;
import com.nortevan.spaces.SpacesServiceProvider;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SharingComponent {

  @NonNull
  public static SharingComponent2.ComponentBuilder builder() {
    // Each call returns a new stateless builder, so every build call produces an independent
    // component with its own cached repositories.
    return new SharingComponent.SharingComponentBuilder();
  }

  private static final class SharingComponentBuilder implements SharingComponent2.ComponentBuilder {
    /**
     * Checks every argument before any wiring happens, so a null input throws NullPointerException
     * here instead of surfacing later inside a provider. The constructor takes the coordinator and
     * key last, unlike this signature.
     */
    @Override
    @NonNull
    public SharingComponent2 build(@NonNull SharingCoordinator host, @NonNull String sharingKey,
        @NonNull AndroidDependencies androidHost, @NonNull ApiConfig apiHost,
        @NonNull DispatcherProviderHolder dispatchersHost,
        @NonNull SpacesServiceProvider spacesHost) {
      dagger.internal.Preconditions.checkNotNull(host);
      dagger.internal.Preconditions.checkNotNull(sharingKey);
      dagger.internal.Preconditions.checkNotNull(androidHost);
      dagger.internal.Preconditions.checkNotNull(apiHost);
      dagger.internal.Preconditions.checkNotNull(dispatchersHost);
      dagger.internal.Preconditions.checkNotNull(spacesHost);
      return new SharingComponent.SharingComponentImpl(androidHost, apiHost, dispatchersHost, spacesHost,
          host, sharingKey);
    }
  }

  private static final class SharingComponentImpl implements SharingComponent2 {
    @NonNull
    private final SharingCoordinator host;

    @NonNull
    private final String sharingKey;

    @NonNull
    private final SharingComponent.SharingComponentImpl self;

    @NonNull
    private Provider<PerimeterXHandler> apiService;

    @NonNull
    private Provider<Context> context;

    @NonNull
    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter;

    @NonNull
    private Provider<SpaceShareRepositoryImpl> sharingRepository;

    @NonNull
    private Provider<DispatcherProvider> dispatchers;

    @NonNull
    private Provider<SpaceInfoSource> sharingProvider;

    @NonNull
    private Provider<SpacesService> spacesService;

    @NonNull
    private Provider<SpacesRepositoryImpl> spacesRepository;

    @NonNull
    private Provider<SpacesFetcher> spacesProvider;

    // Wires the provider graph; the two repositories are cached per component.
    private void initialize(@NonNull AndroidDependencies androidHost, @NonNull ApiConfig apiHost,
        @NonNull DispatcherProviderHolder dispatchersHost,
        @NonNull SpacesServiceProvider spacesHost) {
      // Each provider must be assigned before it is passed to a factory below, because the
      // factories capture the field values at that moment; a field not yet assigned would be
      // captured as null. The adapters only store their host here and query it on each get().
      this.context = new SharingComponent.SharingComponentImpl.ContextProvider(androidHost);
      this.spacesService = new SharingComponent.SharingComponentImpl.SpacesServiceInstanceProvider(spacesHost);
      this.apiService = new SharingComponent.SharingComponentImpl.ApiServiceProvider(apiHost);
      this.errorConverter = new SharingComponent.SharingComponentImpl.ErrorConverterProvider(apiHost);
      this.spacesRepository = SpacesServiceCallFactory.create(spacesService, apiService, errorConverter);
      // DoubleCheck builds the repository on the first get() and returns that same instance
      // afterwards. The raw cast is needed because Java generics are invariant, so a Provider of
      // SpacesRepositoryImpl is not a Provider of SpacesFetcher.
      this.spacesProvider = dagger.internal.DoubleCheck.provider((Provider) spacesRepository);
      this.dispatchers = new SharingComponent.SharingComponentImpl.DispatchersProvider(dispatchersHost);
      // Receives the cached spacesProvider rather than spacesRepository, so the sharing repository
      // reuses the component's single spaces fetcher.
      this.sharingRepository = ProductCatalogFactory.create(this.context, this.spacesService, this.apiService,
          this.errorConverter, this.spacesProvider, this.dispatchers);
      // Uses the same caching and cast as above, exposing the sharing repository as a
      // SpaceInfoSource.
      this.sharingProvider = dagger.internal.DoubleCheck.provider((Provider) sharingRepository);
    }

    /**
     * Creates a new presenter on every call, but they all share one source: two calls yield two
     * presenters over the same SpaceInfoSource instance, which was built on the first call.
     */
    @NonNull
    @Override
    public SharingPresenter getPresenter() {
      return new SharingPresenter(this.host, this.sharingKey, this.sharingProvider.get());
    }

    private SharingComponentImpl(@NonNull AndroidDependencies androidHost, @NonNull ApiConfig apiHost,
        @NonNull DispatcherProviderHolder dispatchersHost,
        @NonNull SpacesServiceProvider spacesHost, @NonNull SharingCoordinator host,
        @NonNull String sharingKey) {
      // The fields are set before initialize runs, and only the builder can reach this private
      // constructor.
      this.self = this;
      this.host = host;
      this.sharingKey = sharingKey;
      this.initialize(androidHost, apiHost, dispatchersHost, spacesHost);
    }

    /**
     * Each adapter forwards to its host on every get() without caching. checkNotNullFromComponent
     * throws NullPointerException if the host returns null, and the remaining adapters follow the
     * same pattern.
     */
    private static final class ApiServiceProvider implements Provider<PerimeterXHandler> {
      @NonNull
      private final ApiConfig apiHost;

      ApiServiceProvider(@NonNull ApiConfig apiHost) {
        this.apiHost = apiHost;
      }

      @NonNull
      public PerimeterXHandler get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.apiHost.getPxErrorHandler());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      @NonNull
      private final AndroidDependencies androidHost;

      ContextProvider(@NonNull AndroidDependencies androidHost) {
        this.androidHost = androidHost;
      }

      @NonNull
      public Context get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.androidHost.getContext());
      }
    }

    private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      @NonNull
      private final ApiConfig apiHost;

      ErrorConverterProvider(@NonNull ApiConfig apiHost) {
        this.apiHost = apiHost;
      }

      @NonNull
      public Converter<ResponseBody, ErrorResponse2> get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.apiHost.getErrorConverter());
      }
    }

    private static final class SpacesServiceInstanceProvider implements Provider<SpacesService> {
      @NonNull
      private final SpacesServiceProvider spacesHost;

      SpacesServiceInstanceProvider(@NonNull SpacesServiceProvider spacesHost) {
        this.spacesHost = spacesHost;
      }

      @NonNull
      public SpacesService get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.spacesHost.getSpacesService());
      }
    }

    private static final class DispatchersProvider implements Provider<DispatcherProvider> {
      @NonNull
      private final DispatcherProviderHolder dispatchersHost;

      DispatchersProvider(@NonNull DispatcherProviderHolder dispatchersHost) {
        this.dispatchersHost = dispatchersHost;
      }

      @NonNull
      public DispatcherProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.dispatchersHost.getDispatcherProvider());
      }
    }
  }
}
