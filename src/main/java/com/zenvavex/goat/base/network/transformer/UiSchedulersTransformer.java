/*
 * Contract for obtaining a same-type Observable transformer, generic per call.
 */
package com.zenvavex.goat.base.network.transformer;

import io.reactivex.ObservableTransformer;

public interface UiSchedulersTransformer {

  <T> ObservableTransformer<T, T> apply();
}
