package com.nortevan.buybar.used;

public final class ProductsFactory implements dagger.internal.Factory<SizeSelectionChannel> {
  @Override
  public SizeSelectionChannel get() {
    return newInstance();
  }

  public static ProductsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new SizeSelectionChannel on every call; only the factory object itself is shared.
   */
  public static SizeSelectionChannel newInstance() {
    return new SizeSelectionChannel();
  }

  // Lazily created shared factory instance.
  private static final class InstanceHolder {
    private static final ProductsFactory INSTANCE = new ProductsFactory();
  }
}
