/*
 * Gives callers outside the package the repository, while the component itself stays internal.
 */
package com.nortevan.address.repo.android

import com.nortevan.address.repo.AddressRepository2

interface AddressRepositoryProvider {
    fun getRepository(): AddressRepository2
}
