/*
 * Builds the object graph for one spaces viewer screen from caller arguments and four parent
 * components. builder() returns a factory whose create() null-checks every argument and constructs
 * a ViewerComponent. That constructor stores the per-screen values, then wires a chain of
 * providers in initialize(). attach() injects a navigator into a controller, while getViewModel()
 * assembles a new presenter on each call from the stored values, from values pulled out of the
 * parent components, and from three DoubleCheck-wrapped providers. Those three objects are
 * therefore created once per component and shared by every presenter it builds.
 */
package com.nortevan.spaces.viewer;

import android.content.Context;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefsFactory;
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.spaces.GroupRepository;
import com.nortevan.spaces.GroupRepositoryImpl;
import com.nortevan.spaces.GroupRepositoryImpl_Factory;
import com.nortevan.spaces.SpacesFetcher;
import com.nortevan.spaces.SpacesRepositoryImpl;
import com.nortevan.spaces.SpacesService;
import com.nortevan.spaces.SpacesServiceCallFactory;
import com.nortevan.spaces.SpacesServiceProvider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ViewerComponentFactory {

    /**
     * Each call returns a new builder with no fields, so any builder can create any number of
     * components.
     */
    public static SpacesViewerComponent.ViewerFactory builder() {
        return new ComponentBuilder();
    }

    private static final class ComponentBuilder implements SpacesViewerComponent.ViewerFactory {

        @Override
        public SpacesViewerComponent create(SpacesViewerCallbacks viewerArgs, String sourceId, boolean flagValue, AppComponent injectCore, UserRepoComponent userRepo, SpacesServiceProvider spacesComponent, SharedPrefsComponentProvider sharedPrefsComponent) {

            // Null arguments are rejected with NullPointerException before any component state
            // exists; flagValue is a primitive and is boxed for the check.
            dagger.internal.Preconditions.checkNotNull(viewerArgs);
            dagger.internal.Preconditions.checkNotNull(sourceId);
            dagger.internal.Preconditions.checkNotNull(flagValue);
            dagger.internal.Preconditions.checkNotNull(injectCore);
            dagger.internal.Preconditions.checkNotNull(userRepo);
            dagger.internal.Preconditions.checkNotNull(spacesComponent);
            dagger.internal.Preconditions.checkNotNull(sharedPrefsComponent);

            // The constructor takes the parent components first and the per-screen values after;
            // flagValue is boxed to Boolean here.
            return new ViewerComponent(spacesComponent, injectCore, userRepo, sharedPrefsComponent, viewerArgs, sourceId, flagValue);
        }

    }

    /**
     * Holds one screen's graph: the per-screen values are final fields, and every other field is a
     * Provider assigned once in initialize(), so all of them are null until the constructor
     * finishes.
     */
    private static final class ViewerComponent implements SpacesViewerComponent {

        private javax.inject.Provider<SpacesService> spacesServiceProvider;

        private javax.inject.Provider<SpacesRepositoryImpl> presenterProvider;

        private javax.inject.Provider<GroupRepository> storeProvider;

        private javax.inject.Provider<AppSharedPrefs> prefsEditorProvider;

        private final ViewerComponent self = this;

        private javax.inject.Provider<AppPrefs> prefsManagerProvider;
        private javax.inject.Provider<PerimeterXHandler> apiProvider;

        private javax.inject.Provider<GroupRepositoryImpl> sourceProvider;

        private javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

        private final SpacesViewerCallbacks viewerArgs;

        private javax.inject.Provider<SpacesFetcher> modelProvider;

        private final AppComponent injectCore;

        private javax.inject.Provider<AuthPrefs> prefsProvider;

        private final String sourceId;

        private javax.inject.Provider<Context> contextProvider;

        private final UserRepoComponent userRepo;

        private final Boolean flagValue;

        /**
         * Stores the per-screen values and then runs initialize(); getViewModel() reads both the
         * fields and the providers, so both steps must complete before it is called.
         */
        private ViewerComponent(SpacesServiceProvider spacesComponent, AppComponent injectCore, UserRepoComponent userRepo, SharedPrefsComponentProvider sharedPrefsComponent, SpacesViewerCallbacks viewerArgs, String sourceId, Boolean flagValue) {
            this.sourceId = sourceId;
            this.flagValue = flagValue;
            this.viewerArgs = viewerArgs;
            this.injectCore = injectCore;
            this.userRepo = userRepo;
            initialize(spacesComponent, injectCore, userRepo, sharedPrefsComponent, viewerArgs, sourceId, flagValue);
        }

        /**
         * Order matters: the service, error-handler and error-converter providers must be assigned
         * before the two repository factories receive them, and the context and auth-prefs
         * providers must exist before the prefs factory, because each factory is handed the
         * provider references at creation time.
         */
        private void initialize(final SpacesServiceProvider spacesComponent, final AppComponent injectCore, final UserRepoComponent userRepo, final SharedPrefsComponentProvider sharedPrefsComponent, final SpacesViewerCallbacks viewerArgs, final String sourceId, final Boolean flagValue) {
            this.spacesServiceProvider = new ServiceProvider(spacesComponent);
            this.apiProvider = new ApiProvider(injectCore);
            this.errorConverterProvider = new ErrorConverterProvider(injectCore);
            this.presenterProvider = SpacesServiceCallFactory.create(spacesServiceProvider, apiProvider, errorConverterProvider);
            // The raw cast lets the SpacesRepositoryImpl provider fill a Provider<SpacesFetcher>
            // field; DoubleCheck makes every later get() return the first instance it built.
            this.modelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) presenterProvider);
            this.sourceProvider = GroupRepositoryImpl_Factory.create(spacesServiceProvider, apiProvider, errorConverterProvider);
            // Same pattern as modelProvider: the factory would build a new GroupRepositoryImpl on
            // each get(), and the DoubleCheck wrapper keeps a single one for this component.
            this.storeProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) sourceProvider);
            this.contextProvider = new ContextProvider(injectCore);
            this.prefsProvider = new SharedPrefsProvider(sharedPrefsComponent);
            // Built from the context and auth-prefs providers; the next line wraps it so the
            // component hands out one AppPrefs instance.
            this.prefsEditorProvider = AppSharedPrefsFactory.create(contextProvider, prefsProvider);
            this.prefsManagerProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) prefsEditorProvider);
        }

        @Override
        public void attach(SpacesViewerController controller) {
            injectMembers(controller);
        }

        private SpacesViewerController injectMembers(SpacesViewerController instance) {
            // A null navigator from the core component throws NullPointerException instead of
            // being written into the controller.
            SpacesViewerMembersInjector.injectNavigator(instance, dagger.internal.Preconditions.checkNotNullFromComponent(injectCore.getNavigator()));
            return instance;
        }

        /**
         * Builds a new presenter on every call. The per-screen values and the three cached
         * providers are shared across calls, while the app-link URL and the user repository are
         * fetched again from the parent components each time and fail with NullPointerException if
         * null.
         */
        @Override
        public SpaceViewerPresenter getViewModel() {
            return new SpaceViewerPresenter(sourceId, flagValue, viewerArgs, dagger.internal.Preconditions.checkNotNullFromComponent(injectCore.getAppLinkUrl()), dagger.internal.Preconditions.checkNotNullFromComponent(userRepo.getCoroutineUserRepository()), modelProvider.get(), storeProvider.get(), prefsManagerProvider.get());
        }

        /**
         * This provider and the four below each defer one parent-component getter until get() is
         * called and repeat that call on every get() with no caching; a null result throws
         * NullPointerException. Caching happens only where a DoubleCheck wraps the consumer.
         */
        private static final class ApiProvider implements javax.inject.Provider<PerimeterXHandler> {

            private final AppComponent coreComponent;

            ApiProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public PerimeterXHandler get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getPxErrorHandler());
            }

        }

        private static final class ContextProvider implements javax.inject.Provider<Context> {

            private final AppComponent coreComponent;

            ContextProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Context get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getContext());
            }

        }

        /**
         * Supplies the converter from an HTTP error ResponseBody to ErrorResponse2; both
         * repository factories receive it.
         */
        private static final class ErrorConverterProvider implements javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> {

            private final AppComponent coreComponent;

            ErrorConverterProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getErrorConverter());
            }

        }

        /**
         * Provides AuthPrefs, obtained from getSharedPrefs(), which feeds the AppSharedPrefs
         * factory together with the context.
         */
        private static final class SharedPrefsProvider implements javax.inject.Provider<AuthPrefs> {

            private final SharedPrefsComponentProvider sharedPrefsComponent;

            SharedPrefsProvider(SharedPrefsComponentProvider sharedPrefsComponent) {
                this.sharedPrefsComponent = sharedPrefsComponent;
            }

            @Override
            public AuthPrefs get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(sharedPrefsComponent.getSharedPrefs());
            }

        }

        /**
         * Source of the SpacesService passed to both repository factories.
         */
        private static final class ServiceProvider implements javax.inject.Provider<SpacesService> {

            private final SpacesServiceProvider spacesComponent;

            ServiceProvider(SpacesServiceProvider spacesComponent) {
                this.spacesComponent = spacesComponent;
            }

            @Override
            public SpacesService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(spacesComponent.getSpacesService());
            }

        }

    }

}
