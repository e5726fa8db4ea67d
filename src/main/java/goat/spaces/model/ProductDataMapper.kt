/*
 * Loads images with Coil and builds model objects that hold the decoded bitmaps, for products,
 * group backgrounds and masks. Both public product converters pass their fields to one private
 * builder. That builder fetches the image, substitutes a black placeholder on failure, and
 * computes a scale from the bitmap's larger side in dp. Background and mask loading throw on
 * failure instead. Every loader is a suspend function because Coil's execute suspends until the
 * image is decoded.
 */
package goat.spaces.model

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.nortevan.producttemplate.search.SearchProduct
import goat.spaces.Group
import goat.spaces.Mask
import garvizo.logging.Logger
import java.util.Locale

class ProductDataMapper(
    private val context: Context
) {
    /**
     * Missing values are replaced with defaults, so callers always get a complete ProductData even
     * when the image or fields are absent.
     */
    private suspend fun fromProductParameters(
        slug: String?,
        brandName: String?,
        imageUrl: String?,
        releaseYear: String,
        productCategory: String?,
        productType: String?,
        baseImageSize: Float
    ): ProductData {
        val density = Density(context)

        // Size 1024 bounds the decoded bitmap. An ErrorResult is logged and replaced; any other
        // result is cast straight to BitmapDrawable.
        val bitmap = Coil.imageLoader(context)
            .execute(ImageRequest.Builder(context).data(imageUrl).size(1024).build())
            .let { result ->
                when (result) {
                    is ErrorResult -> {
                        Logger.error(
                            "thrown loading product image: $imageUrl",
                            result.throwable,
                            TAG
                        )
                        // Fall back to a filled 100x100 placeholder image
                        ImageBitmap(100, 100).also {
                            // The placeholder keeps the scale computation below working, since its
                            // 100-pixel side still yields a nonzero dp size.
                            val canvas = Canvas(it)
                            canvas.drawRect(
                                0f,
                                0f,
                                100f,
                                100f,
                                Paint().apply { color = Color.Black })
                        }
                    }
                    else -> (result.drawable as BitmapDrawable).bitmap.asImageBitmap()
                }
            }

        // Converts the larger pixel side to dp at the device density. For example, 1024x512 px at
        // density 2 gives 512 dp, so 68 / 512 ≈ 0.133.
        val baseScaleFactor = with(density) {
            val maxSize = maxOf(bitmap.width, bitmap.height).toDp().value
            baseImageSize / maxSize
        }

        // Category and type are lowercased with Locale.ROOT so the result does not depend on the
        // device language.
        return ProductData(
            slug = slug ?: "-no-slug-",
            brandName = brandName ?: "",
            imageUrl = imageUrl ?: "",
            baseScaleFactor = baseScaleFactor,
            imageBitmap = bitmap,
            releaseYear = releaseYear,
            productCategory = productCategory.orEmpty().lowercase(Locale.ROOT),
            productType = productType.orEmpty().lowercase(Locale.ROOT)
        )
    }

    /**
     * Product details carry no category or type, so both end up as empty strings.
     */
    suspend fun fromProductDetails(productDetails: SpaceProductDetails): ProductData =
        productDetails.run {
            fromProductParameters(
                slug = slug,
                brandName = brandName,
                imageUrl = imageUrl,
                releaseYear = releaseYear,
                productCategory = null,
                productType = null,
                baseImageSize = 68.dp.value
            )
        }


    /**
     * The search item's name fills brandName, and a missing release year becomes "0".
     */
    suspend fun fromSearchProduct(searchProduct: SearchProduct): ProductData =
        searchProduct.run {
            fromProductParameters(
                slug = slug,
                brandName = itemName,
                imageUrl = imageUrl,
                releaseYear = (releaseDateYear ?: 0).toString(),
                productCategory = category?.name,
                productType = productType?.name,
                baseImageSize = 68.dp.value
            )
        }

    /**
     * distinct() drops equal backgrounds so each image is fetched once. Images load one after
     * another, and any failure throws, discarding the whole list.
     */
    suspend fun groupBackgrounds(group: Group): List<SpaceBackground> {
        val distinctBackgrounds = group.backgrounds.distinct()
        val spaceBackgrounds = distinctBackgrounds.map { background ->
            val result = Coil.imageLoader(context)
                .execute(ImageRequest.Builder(context).data(background.asset.imageUrl).build())
            when (result) {
                is ErrorResult -> throw result.throwable
                is SuccessResult -> {
                    SpaceBackground(
                        videoUrl = background.asset.videoUrl,
                        imageUrl = background.asset.imageUrl,
                        imageBitmap = (result.drawable as BitmapDrawable).bitmap.asImageBitmap()
                    )
                }
                else -> throw IllegalStateException("failed to load space background image")
            }
        }
        return spaceBackgrounds
    }

    suspend fun groupMask(mask: Mask): MaskData {
        val density = Density(context)
        val result = Coil.imageLoader(context)
            .execute(ImageRequest.Builder(context).data(mask.imageUrl).build())
        // Anything other than success throws instead of falling back. The scale targets 100 dp: a
        // 400 px side at density 2 is 200 dp, giving 0.5.
        if (result is SuccessResult) {
            val imageBitmap = (result.drawable as BitmapDrawable).bitmap.asImageBitmap()
            val baseNativeSize = with(density) {
                val maxSize = maxOf(imageBitmap.width, imageBitmap.height).toDp().value
                100.dp.value / maxSize
            }
            return MaskData(
                slug = mask.slug,
                modelUrl = mask.modelUrl,
                imageUrl = mask.imageUrl,
                baseScaleFactor = baseNativeSize,
                imageBitmap = imageBitmap
            )
        } else throw IllegalStateException("failed to load mask data")
    }

    private companion object {
        /**
         * Tag passed to Logger for the product image load failure.
         */
        private const val TAG = "ProductDataMapper"
    }
}
