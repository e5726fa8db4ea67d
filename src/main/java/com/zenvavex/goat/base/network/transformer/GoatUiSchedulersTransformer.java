/*
 * Supplies one reusable Observable transformer that subscribes upstream work on the RxJava io
 * scheduler and delivers emissions on the Android main thread.
 */
package com.zenvavex.goat.base.network.transformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoatUiSchedulersTransformer implements UiSchedulersTransformer {

  private final ObservableTransformer schedulersTransformer = observable -> observable
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());

  @Override
  public <T> ObservableTransformer<T, T> apply() {
    // The same raw-typed instance is handed back for every element type T.
    return schedulersTransformer;
  }
}
