/*
 * Builds ProductItemRepository instances through Dagger's Factory interface: create wraps three
 * providers, get pulls a value from each provider on every call, and newInstance calls the
 * constructor directly.
 */
package goat.spaces

import com.nortevan.producttemplate.ProductCatalog
import dagger.internal.Factory
import goat.spaces.model.ProductDataMapper
import javax.inject.Provider

class ProductItemRepository_Factory(
    private val groupRequester: Provider<GroupRequester>,
    private val productCatalog: Provider<ProductCatalog>,
    private val productDataMapper: Provider<ProductDataMapper>
) : Factory<ProductItemRepository> {
  /**
   * Each call reads all three providers again, so whether dependencies are shared depends on those
   * providers.
   */
  override fun `get`(): ProductItemRepository = newInstance(groupRequester.get(), productCatalog.get(),
      productDataMapper.get())

  companion object {
    @JvmStatic
    fun create(
        groupRequester: Provider<GroupRequester>,
        productCatalog: Provider<ProductCatalog>,
        productDataMapper: Provider<ProductDataMapper>
    ): ProductItemRepository_Factory = ProductItemRepository_Factory(groupRequester,
        productCatalog, productDataMapper)

    // Takes ready instances, bypassing the providers entirely.
    @JvmStatic
    fun newInstance(
        groupRequester: GroupRequester,
        productCatalog: ProductCatalog,
        productDataMapper: ProductDataMapper
    ): ProductItemRepository = ProductItemRepository(groupRequester, productCatalog,
        productDataMapper)
  }
}
