/*
 * Supplies address search fragments with a lazily built Mosby MVI delegate and a presenter factory
 * read from the hosting context, which must implement AddressPresenterHost; subclasses reach the
 * factory through getPresenterFactory.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search

import android.content.Context
import com.zenvavex.goat.seller.onboarding.ui.address.AddressPresenterHost
import com.hannesdorfmann.mosby3.FragmentMviDelegate
import com.hannesdorfmann.mosby3.FragmentMviDelegateImpl
import com.hannesdorfmann.mosby3.mvi.MviFragment
import com.hannesdorfmann.mosby3.mvi.MviPresenter
import com.hannesdorfmann.mosby3.mvp.MvpView

abstract class BaseAddressSearchFragment<V : MvpView, P : MviPresenter<V, *>>
  : MviFragment<V, P>() {

  private val presenterLazy = lazy { FragmentMviDelegateImpl<V, P>(this, this, false, false) }

  private val presenterFactoryLazy = lazy {
    // Runs on first access, so the fragment must be attached by then; a null context or one that
    // is not a host throws.
    if (context !is AddressPresenterHost) {
      throw RuntimeException("${Context::class.java.name} must be an instance of ${AddressPresenterHost::class.java.name}")
    } else {
      (context as AddressPresenterHost).presenter
    }
  }

  override fun getMvpDelegate(): FragmentMviDelegate<V, P> = presenterLazy.value

  protected fun getPresenterFactory() = presenterFactoryLazy.value
}
