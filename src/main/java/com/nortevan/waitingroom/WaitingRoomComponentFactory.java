/*
 * Dagger-style component that builds the waiting room presenter. builder returns a builder whose
 * build null-checks the room id, room name, coordinator and three dependency components, then
 * stores them in a component. Each createPresenter call assembles a fresh object graph. An
 * ActiveDropRepository is wrapped in an ActiveDropRepositoryImpl, and an OrderReservationApiClient
 * is wrapped in an ApiReservationStatusChecker, both fed from the dependency components. These go,
 * with the id, name and coordinator, into a new WaitingRoomStore. Nothing is cached between calls.
 */
package com.nortevan.waitingroom;

import com.zenvavex.goat.inject.core.AppComponent;
import com.nortevan.activedrop.ActiveDropApiComponent;
import com.nortevan.activedrop.ActiveDropRepository;
import com.nortevan.activedrop.ActiveDropRepositoryImpl;
import com.nortevan.orderreservation.OrderReservationApiClient;
import com.nortevan.orderreservation.OrderReservationComponent;

import dagger.internal.Preconditions;

/**
 * Представляет фабрику для {@link WaitingRoomPresenterFactory}.
 */
public final class WaitingRoomComponentFactory {

    /**
     * Представляет builder waiting room components.
     *
     * @return Builder.
     */
    public static WaitingRoomPresenterFactory.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Представляет waiting room components builder.
     */
    private static final class ComponentBuilder implements WaitingRoomPresenterFactory.Builder {

        @Override
        public WaitingRoomPresenterFactory build(String roomId,
                                                 String roomName,
                                                 WaitingRoomCoordinator waitingRoomCoordinator,
                                                 AppComponent coreComponent,
                                                 OrderReservationComponent orderReservationComponent,
                                                 ActiveDropApiComponent activeDropApiComponent) {

            // All six checks run before construction, so a null argument fails at build time
            // rather than when a presenter is first created.
            Preconditions.checkNotNull(roomId);
            Preconditions.checkNotNull(roomName);
            Preconditions.checkNotNull(waitingRoomCoordinator);
            Preconditions.checkNotNull(coreComponent);
            Preconditions.checkNotNull(orderReservationComponent);
            Preconditions.checkNotNull(activeDropApiComponent);
            return new ComponentImpl(
                    coreComponent,
                    orderReservationComponent,
                    activeDropApiComponent,
                    roomId,
                    roomName,
                    waitingRoomCoordinator
            );
        }
    }

    /**
     * Представляет component реализация.
     */
    private static final class ComponentImpl implements WaitingRoomPresenterFactory {

        private final String roomId;
        private final String roomName;
        private final ActiveDropApiComponent activeDropDeps;
        /**
         * Holds the coordinator passed to build; every presenter receives this same object.
         */
        private final WaitingRoomCoordinator args;
        private final AppComponent coreDeps;
        private final OrderReservationComponent orderReservationDeps;
        private final ComponentImpl self;

        /**
         * Each call builds a new repository. checkNotNullFromComponent throws if a dependency
         * component returns null from any of these getters.
         */
        private ActiveDropRepository createActiveDropUseCase() {

            return new ActiveDropRepository(
                    Preconditions.checkNotNullFromComponent(activeDropDeps.getActiveDropApiService()),
                    Preconditions.checkNotNullFromComponent(coreDeps.getPxErrorHandler()),
                    Preconditions.checkNotNullFromComponent(coreDeps.getErrorConverter())
            );
        }

        private ActiveDropRepositoryImpl createActiveDropInteractor() {
            return new ActiveDropRepositoryImpl(createActiveDropUseCase());
        }

        /**
         * The argument order here is error handler, API service, converter, while the active-drop
         * repository takes the service first; each call must keep matching its own constructor.
         */
        private OrderReservationApiClient createOrderReservationRepository() {

            return new OrderReservationApiClient(
                    Preconditions.checkNotNullFromComponent(coreDeps.getPxErrorHandler()),
                    Preconditions.checkNotNullFromComponent(orderReservationDeps.getApiService()),
                    Preconditions.checkNotNullFromComponent(coreDeps.getErrorConverter())
            );
        }

        private ApiReservationStatusChecker createOrderReservationService() {
            return new ApiReservationStatusChecker(createOrderReservationRepository());
        }

        @Override
        public WaitingRoomStore createPresenter() {

            // Each call creates new repositories and a new status checker, so presenters from one
            // component share only the id, name and coordinator.
            return new WaitingRoomStore(
                    roomId,
                    roomName,
                    createActiveDropInteractor(),
                    createOrderReservationService(),
                    args
            );
        }

        /**
         * The parameter order differs from build's: the components come first here, and the room
         * id, name and coordinator come last.
         */
        private ComponentImpl(AppComponent coreDeps,
                              OrderReservationComponent orderReservationDeps,
                              ActiveDropApiComponent activeDropDeps,
                              String roomId,
                              String roomName,
                              WaitingRoomCoordinator args) {

            this.self = this;
            this.roomId = roomId;
            this.roomName = roomName;
            this.activeDropDeps = activeDropDeps;
            this.args = args;
            this.coreDeps = coreDeps;
            this.orderReservationDeps = orderReservationDeps;
        }
    }
}
