/*
 * A singleton m built from a lambda that passes the Intent.PhoneNumberAdded class to Q.
 */
package com.nortevan.sell.home.ui

import io.reactivex.m

object PhoneNumberAddedFilter : m by m({
  it.Q(SellFragmentViewModel.Intent.PhoneNumberAdded::class.java)
})
