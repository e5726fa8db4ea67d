package com.zenvavex.goat.base.network.transformer;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

/**
 * Implements MaybeTransformer by handing the upstream back unchanged.
 */
public final class NoOpTransformer implements MaybeTransformer {
  @Override
  public MaybeSource apply(Maybe upstream) {
    return upstream;
  }
}
