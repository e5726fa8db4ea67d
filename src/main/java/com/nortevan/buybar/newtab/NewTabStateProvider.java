/*
 * Supplies BFSelectedSizeWatcherImpl objects through Dagger's Factory interface, with get building
 * a new watcher on each call.
 */
package com.nortevan.buybar.newtab;

/**
 * Factory that creates {@link BFSelectedSizeWatcherImpl} instances.
 */
public final class NewTabStateProvider implements dagger.internal.Factory<BFSelectedSizeWatcherImpl> {
  public static NewTabStateProvider getInstance() {
    return NewTabStateProvider.SingletonHolder.getInstance();
  }

  public static BFSelectedSizeWatcherImpl newInstance() {
    return new BFSelectedSizeWatcherImpl();
  }

  @Override
  public BFSelectedSizeWatcherImpl get() {
    return newInstance();
  }

  /**
   * The shared factory is created lazily, once, when this holder class is first initialized.
   */
  private static final class SingletonHolder {
    private static final NewTabStateProvider INSTANCE = new NewTabStateProvider();

    static NewTabStateProvider getInstance() {
      return INSTANCE;
    }
  }
}
