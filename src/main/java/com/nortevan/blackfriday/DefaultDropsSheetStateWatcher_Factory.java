/*
 * Supplies DefaultDropsSheetStateWatcher objects through one shared factory held by a lazy holder
 * class; each get() still builds a new watcher.
 */
package com.nortevan.blackfriday;

import dagger.internal.Factory;

/**
 * A provider-factory class for the {@link DefaultDropsSheetStateWatcher} type.
 */
public final class DefaultDropsSheetStateWatcher_Factory implements Factory<DefaultDropsSheetStateWatcher> {
  @Override
  public DefaultDropsSheetStateWatcher get() {
    return newInstance();
  }

  public static DefaultDropsSheetStateWatcher_Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultDropsSheetStateWatcher newInstance() {
    return new DefaultDropsSheetStateWatcher();
  }

  /**
   * The JVM initialises INSTANCE on first use of this holder class, so create() returns the same
   * factory every time without locking.
   */
  private static final class InstanceHolder {
    private static final DefaultDropsSheetStateWatcher_Factory INSTANCE = new DefaultDropsSheetStateWatcher_Factory();

    static DefaultDropsSheetStateWatcher_Factory instance() {
      return INSTANCE;
    }
  }
}
