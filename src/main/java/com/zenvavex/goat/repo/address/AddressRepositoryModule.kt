/*
 * Dagger module that binds AddressRepository to AddressDataRepository, so injection sites receive
 * the caching repository.
 */
package com.zenvavex.goat.repo.address

import com.zenvavex.goat.repo.commons.AddressRepository

import dagger.Binds
import dagger.Module

@Module
interface AddressRepositoryModule {
    @Binds
    fun bindAddressRepository(repo: AddressDataRepository): AddressRepository
}
