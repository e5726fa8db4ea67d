/*
 * Dagger factory that builds a ProductDataMapper from a Context provider.
 */
package goat.spaces.model

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"],
)
public class ProductDataMapper_Factory(
  private val context: Provider<Context>,
) : Factory<ProductDataMapper> {
  /**
   * Reads the provider on each call and constructs a new mapper every time.
   */
  public override fun `get`(): ProductDataMapper = newInstance(context.get())

  public companion object {
    // Wraps the given provider in a new factory instance.
    @JvmStatic
    public fun create(context: Provider<Context>): ProductDataMapper_Factory =
        ProductDataMapper_Factory(context)

    // Builds a mapper straight from a Context without going through any provider.
    @JvmStatic
    public fun newInstance(context: Context): ProductDataMapper =
        ProductDataMapper(context)
  }
}
