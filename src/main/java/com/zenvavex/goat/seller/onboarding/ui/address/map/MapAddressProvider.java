/*
 * Supplies the AddressDMO returned by the held AddressMapModule's address() on each get(). The
 * result passes through checkNotNullFromProvides, so a null address throws rather than reaching
 * the code that injects it.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.map;

import com.zenvavex.goat.seller.onboarding.model.AddressDMO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapAddressProvider implements Factory<AddressDMO> {
  private final AddressMapModule instance;

  public MapAddressProvider(AddressMapModule instance) {
    this.instance = instance;
  }

  public static AddressDMO provideAddress(AddressMapModule instance) {
    AddressDMO address = instance.address();
    return Preconditions.checkNotNullFromProvides(address);
  }

  @Override
  public AddressDMO get() {
    return provideAddress(instance);
  }
}
