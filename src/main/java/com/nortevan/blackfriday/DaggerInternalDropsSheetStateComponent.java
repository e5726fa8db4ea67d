/*
 * Supplies one DropsSheetStateWatcher per component instance. The Impl wraps the watcher factory
 * in DoubleCheck during construction, so every getDropsSheetStateWatcher call on one instance
 * returns the same watcher, while separate components hold separate watchers.
 */
package com.nortevan.blackfriday;

public final class DaggerInternalDropsSheetStateComponent {
    private DaggerInternalDropsSheetStateComponent() {
    }

    /**
     * Equivalent to factory().create(), because this component needs no inputs.
     */
    public static InternalDropsSheetStateComponent create() {
        return new Factory().create();
    }

    public static InternalDropsSheetStateComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements InternalDropsSheetStateComponent.Factory {
        @Override
        public InternalDropsSheetStateComponent create() {
            return new InternalDropsSheetStateComponentImpl();
        }
    }

    private static final class InternalDropsSheetStateComponentImpl implements InternalDropsSheetStateComponent {
        private javax.inject.Provider<DropsSheetStateWatcher> bindProvider;

        private final InternalDropsSheetStateComponentImpl internalDropsSheetStateComponentImpl = this;

        private InternalDropsSheetStateComponentImpl() {
            initialize();
        }

        private void initialize() {
            // DoubleCheck creates the watcher on the first get() and returns that same object to
            // every later caller, across threads.
            bindProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) DefaultDropsSheetStateWatcher_Factory.create());
        }

        @Override
        public DropsSheetStateWatcher getDropsSheetStateWatcher() {
            return bindProvider.get();
        }
    }
}
