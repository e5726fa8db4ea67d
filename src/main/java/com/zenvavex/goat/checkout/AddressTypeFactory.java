/*
 * Dagger factory that returns the AddressType read from the AddressTypeHolder it was built with.
 */
package com.zenvavex.goat.checkout;

import com.zenvavex.goat.enums.api.AddressType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressTypeFactory implements Factory<AddressType> {
  private final AddressTypeHolder module;

  public AddressTypeFactory(AddressTypeHolder module) {
    this.module = module;
  }

  @Override
  public AddressType get() {
    return provideAddressType(module);
  }

  // checkNotNullFromProvides throws a NullPointerException when the holder returns null, so a
  // missing address type fails at injection rather than later.
  public static AddressType provideAddressType(AddressTypeHolder holder) {
    return Preconditions.checkNotNullFromProvides(holder.getAddressType());
  }
}
