package com.nortevan.buybar.used;

public final class ProductsFactory implements dagger.internal.Factory<CollectionType2> {
  @Override
  public CollectionType2 get() {
    return newInstance();
  }

  public static ProductsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new CollectionType2 on every call; only the factory object itself is shared.
   */
  public static CollectionType2 newInstance() {
    return new CollectionType2();
  }

  // Lazily created shared factory instance.
  private static final class InstanceHolder {
    private static final ProductsFactory INSTANCE = new ProductsFactory();
  }
}
