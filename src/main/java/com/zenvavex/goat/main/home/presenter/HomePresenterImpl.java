/*
 * Presenter for the home screen. It reads the stored user and auth token, hands them to the view,
 * and reacts to app-wide event buses and network changes. Event and region-update subscriptions
 * share one CompositeDisposable that clearDisposables empties. The network subscription is held
 * apart and must be started with startObservingNetwork before stopObservingNetwork is called.
 * initialize must run first for isUserLoggedIn and refreshUser to see a user, since user is only
 * set there.
 */
package com.zenvavex.goat.main.home.presenter;

import com.zenvavex.goat.base.eventbus.tab.TabEvent;
import com.zenvavex.goat.base.eventbus.tab.TabEventBus;
import com.zenvavex.goat.base.eventbus.user.UserChangeEvent;
import com.zenvavex.goat.base.eventbus.user.UserChangeEventBus;
import com.zenvavex.goat.main.home.RegionUpdater;
import com.zenvavex.goat.main.home.view.MainView2;
import com.zenvavex.goat.network.ContextService;
import com.zenvavex.goat.network.NetworkConnectivity;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class HomePresenterImpl implements HomePresenter {

    /**
     * Assigned only in startObservingNetwork and null until then.
     */
    private Disposable networkSubscription;
    private User user;
    private final ContextService networkConnectivity;
    private final MainView2 view;
    private final AuthPrefs prefs;
    private final AppPrefs userSession;
    private final RegionUpdater homeRouter;
    /**
     * clear() disposes the current members but leaves the container usable, so subscribeEvents can
     * run again after clearDisposables.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @javax.inject.Inject
    HomePresenterImpl(MainView2 view, AuthPrefs prefs, AppPrefs userSession,
                             RegionUpdater homeRouter, ContextService networkConnectivity) {
        this.view = view;
        this.prefs = prefs;
        this.userSession = userSession;
        this.networkConnectivity = networkConnectivity;
        this.homeRouter = homeRouter;
    }

    @Override
    public void initialize() {
        this.user = prefs.getUser();
        view.initializeLibraries(prefs.getAuthToken(), this.user);
    }

    @Override
    public void subscribeEvents() {
        final Disposable tabEventDisposable = TabEventBus.getInstance().getEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTabEvent);

        final Disposable userChangeEventDisposable = UserChangeEventBus.getInstance().getEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshRequested);

        disposables.addAll(tabEventDisposable, userChangeEventDisposable);
    }

    private void onTabEvent(TabEvent tabEvent) {
        // Not used currently.
    }

    /**
     * Any UserChangeEvent, whatever it carries, makes the view refresh the main activity.
     */
    private void onRefreshRequested(UserChangeEvent event) throws Exception {
        view.refreshMainActivity();
    }

    @Override
    public void clearDisposables() {
        disposables.clear();
    }

    @Override
    public void stopObservingNetwork() {
        if(!networkSubscription.isDisposed()) {
            networkSubscription.dispose();
        }
    }

    @Override
    public boolean isUserLoggedIn() {
        // True only when initialize loaded a non-null user and the currency conversion dialog flag
        // in AppPrefs is false.
        return !(user == null) && !(userSession.isCurrencyConversionDialogShown());
    }

    @Override
    public void refreshUser() {
        if(user == null) {
            return;
        }

        // onErrorComplete swallows errors from the region update, so the empty subscribe never
        // receives onError. The work runs on the io scheduler and finishes on the main thread.
        final Disposable refreshDisposable = homeRouter.updateRegion()
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        disposables.add(refreshDisposable);
    }

    private void onNetworkChanged(boolean isConnected) {
        view.networkConnectivityChanged(isConnected);
    }
    @Override
    public void startObservingNetwork() {
        // distinctUntilChanged drops repeats from the change stream, and startWith then emits the
        // current state first. With a current state of true and changes true, true, false, the
        // view gets true, true, false, because the startWith value is not deduplicated.
        networkSubscription = NetworkConnectivity.Companion.connectivityChanges()
                .distinctUntilChanged()
                .startWith(networkConnectivity.isConnected())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNetworkChanged);
    }
}
