/*
 * Dagger factory that returns the display-order list taken from the AddressListArgs it was built
 * with.
 */
package com.zenvavex.goat.checkout;

import com.zenvavex.goat.enums.api.AddressType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressTypeListFactory implements Factory<List<? extends AddressType>> {
  private final AddressListArgs module;

  public AddressTypeListFactory(AddressListArgs module) {
    this.module = module;
  }

  @Override
  public List<? extends AddressType> get() {
    return provideAddressTypeList(module);
  }

  // The list is passed on as returned: an empty list is accepted and only null is rejected with a
  // NullPointerException.
  public static List<? extends AddressType> provideAddressTypeList(AddressListArgs args) {
    return Preconditions.checkNotNullFromProvides(args.getDisplayOrder());
  }
}
