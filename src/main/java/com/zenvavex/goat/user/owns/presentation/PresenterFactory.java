/*
 * Dagger Factory that makes a new OwnsSortStore on every get() or newPresenter() call; the factory
 * itself is one shared instance, created when SingletonHolder is first loaded.
 */
package com.zenvavex.goat.user.owns.presentation;

public final class PresenterFactory implements dagger.internal.Factory<OwnsSortStore> {

    @Override
    public OwnsSortStore get() {
        return newPresenter();
    }

    public static PresenterFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static OwnsSortStore newPresenter() {
        return new OwnsSortStore();
    }

    private static final class SingletonHolder {
        private static final PresenterFactory INSTANCE = new PresenterFactory();

        static PresenterFactory getInstance() {
            return INSTANCE;
        }
    }
}
