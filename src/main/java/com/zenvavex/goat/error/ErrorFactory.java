/*
 * A Dagger factory whose get returns a new GrpcErrorInterceptor on each call.
 */
package com.zenvavex.goat.error;

import dagger.internal.Factory;

public final class ErrorFactory implements Factory<GrpcErrorInterceptor> {
  @Override
  public GrpcErrorInterceptor get() {
    return create();
  }

  public static ErrorFactory getInstance() {
    return SingletonHolder.instance();
  }

  public static GrpcErrorInterceptor create() {
    return new GrpcErrorInterceptor();
  }

  /**
   * The JVM initializes this holder on the first call to instance(), so the one factory is created
   * lazily without locking.
   */
  private static final class SingletonHolder {
    private static final ErrorFactory INSTANCE = new ErrorFactory();

    static ErrorFactory instance() {
      return INSTANCE;
    }
  }
}
