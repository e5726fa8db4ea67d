/*
 * Dagger module that binds SupportDataSource to SupportDataSourceImpl, so requests for the
 * interface receive the injected implementation.
 */
package com.zenvavex.goat.zendesk

import com.zenvavex.goat.zendesk.data.SupportDataSource
import com.zenvavex.goat.zendesk.data.SupportDataSourceImpl
import dagger.Module
import dagger.Provides

@Module
class ZendeskInterfaceProvider {
    
    @Provides
    fun asZendeskInterface(zendeskInterfaceImpl: SupportDataSourceImpl): SupportDataSource = zendeskInterfaceImpl
    
}
