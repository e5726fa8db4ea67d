/*
 * Supplies FloatSelectedSizeWatcher objects through Dagger's Factory interface: get delegates to
 * newInstance, which builds a new watcher on every call.
 */
package com.nortevan.buybar.newtab;

/**
 * Factory that creates {@link FloatSelectedSizeWatcher} instances.
 */
public final class NewTabFeatureProvider implements dagger.internal.Factory<FloatSelectedSizeWatcher> {
  public static NewTabFeatureProvider getInstance() {
    return NewTabFeatureProvider.SingletonHolder.getInstance();
  }

  public static FloatSelectedSizeWatcher newInstance() {
    return new FloatSelectedSizeWatcher();
  }

  @Override
  public FloatSelectedSizeWatcher get() {
    return newInstance();
  }

  /**
   * Holder idiom: INSTANCE is created the first time getInstance touches this class, and JVM class
   * initialization makes that happen once.
   */
  private static final class SingletonHolder {
    private static final NewTabFeatureProvider INSTANCE = new NewTabFeatureProvider();

    static NewTabFeatureProvider getInstance() {
      return INSTANCE;
    }
  }
}
