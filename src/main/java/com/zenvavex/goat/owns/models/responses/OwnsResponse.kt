/*
 * Describes the shape of a paged list of owned products as it arrives in JSON, so a JSON mapper
 * such as Gson can fill it field by field. OwnsResponse holds the page's Metadata and a list of
 * Product. Each Product nests a ProductTemplate, a list of images, a SizeOption and several
 * LocalizedCents price blocks, and SizeOption and LocalizedCents are shared by both levels. The
 * classes hold no logic and no shared state: they are immutable data classes whose equality,
 * hashCode and copy follow Kotlin's data-class rules, and all behaviour lives in the code that
 * parses and reads them.
 */
package com.zenvavex.goat.owns.models.responses

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Top-level result of one request. metadata is nullable, so a caller must handle a response
 * without paging info. products is non-null in Kotlin's type, but a reflective parser such as Gson
 * does not check Kotlin nullability, so a missing products key can still give null at runtime and
 * fail only when first touched.
 */
data class OwnsResponse(
    val metadata: Metadata?,
    val products: List<Product>
) {
    /**
     * Money block reused for every localized price. currency is required while amount and
     * amountUsdCents may be null, so readers must handle a currency with no amount. Both amounts
     * are whole Long counts, so no rounding happens here, and any conversion to larger units is
     * left to the reader.
     */
    data class LocalizedCents (
        @SerializedName("currency"      ) val currency      : String,
        @SerializedName("amount"        ) val amount        : Long?,
        @SerializedName("amountUsdCents") val amountUsdCents: Long?
    )
    data class Metadata (
        val totalPages: Int,
        val currentPage: Int,
        val pageItemCount: Int,
        val itemsPerPageCount: Int,
        val totalCount: Int
    )
    /**
     * One size choice: presentation is text for display and value is the numeric size. The same
     * type is used for Product.sizeOption and for each entry of ProductTemplate.sizeOptions.
     */
    data class SizeOption (
        @SerializedName("presentation") val presentation: String,
        @SerializedName("value"       ) val value       : Float
    )

    /**
     * One owned listing. Prices come as Long cents in current/previous pairs: lowestPriceCents
     * with previousLowestPriceCents, highestOfferCents with previousHighestOfferCents, and
     * lastSoldPriceCents with previousSoldPriceCents, each with a LocalizedCents twin. Of those
     * twins only localizedPreviousLowestPriceCents and localizedPreviousHighestOfferCents are
     * nullable; localizedPreviousSoldPriceCents is not. Changing which ones are optional changes
     * what callers must null-check. condition is a raw Int kept alongside the shoeCondition and
     * boxCondition enums, and missingItems is the only nullable text field.
     */
    data class Product(
        @SerializedName("id"                                ) val id                               : Int,
        @SerializedName("slug"                              ) val slug                             : String,
        @SerializedName("createdAt"                         ) val createdAt                        : Date,
        @SerializedName("priceCents"                        ) val priceCents                       : Long,
        @SerializedName("size"                              ) val size                             : Float,
        @SerializedName("condition"                         ) val condition                        : Int,
        @SerializedName("shoeCondition"                     ) val shoeCondition                    : ShoeCondition,
        @SerializedName("boxCondition"                      ) val boxCondition                     : BoxCondition,
        @SerializedName("hasTears"                          ) val hasTears                         : Boolean,
        @SerializedName("hasOdor"                           ) val hasOdor                          : Boolean,
        @SerializedName("hasDiscoloration"                  ) val hasDiscoloration                 : Boolean,
        @SerializedName("hasDefects"                        ) val hasDefects                       : Boolean,
        @SerializedName("hasScuffs"                         ) val hasScuffs                        : Boolean,
        @SerializedName("hasMissingInsoles"                 ) val hasMissingInsoles                : Boolean,
        @SerializedName("missingItems"                      ) val missingItems                     : String?,
        @SerializedName("quantity"                          ) val quantity                         : Int,
        @SerializedName("messageRead"                       ) val messageRead                      : Boolean,
        @SerializedName("sizeOption"                        ) val sizeOption                       : SizeOption,
        @SerializedName("isFungible"                        ) val isFungible                       : Boolean,
        @SerializedName("localizedPriceCents"               ) val localizedPriceCents              : LocalizedCents,
        @SerializedName("saleStatus"                        ) val saleStatus                       : SaleStatus,
        @SerializedName("instantShippable"                  ) val instantShippable                 : Boolean,
        @SerializedName("isGoatClean"                       ) val isGoatClean                      : Boolean,
        @SerializedName("consigned"                         ) val consigned                        : Boolean,
        @SerializedName("status"                            ) val status                           : String,
        @SerializedName("mainPictureUrl"                    ) val mainPictureUrl                   : String,
        @SerializedName("localizedProductHighestOfferCents" ) val localizedProductHighestOfferCents: LocalizedCents,
        @SerializedName("shortUrl"                          ) val shortUrl                         : String,
        @SerializedName("productImages"                     ) val productImages                    : List<ProductImage>,
        @SerializedName("lowestPriceCents"                  ) val lowestPriceCents                 : Long,
        @SerializedName("previousLowestPriceCents"          ) val previousLowestPriceCents         : Long,
        @SerializedName("localizedLowestPriceCents"         ) val localizedLowestPriceCents        : LocalizedCents,
        @SerializedName("localizedPreviousLowestPriceCents" ) val localizedPreviousLowestPriceCents: LocalizedCents?,
        @SerializedName("highestOfferCents"                 ) val highestOfferCents                : Long,
        @SerializedName("previousHighestOfferCents"         ) val previousHighestOfferCents        : Long,
        @SerializedName("localizedHighestOfferCents"        ) val localizedHighestOfferCents       : LocalizedCents,
        @SerializedName("localizedPreviousHighestOfferCents") val localizedPreviousHighestOfferCents: LocalizedCents?,
        @SerializedName("lastSoldPriceCents"                ) val lastSoldPriceCents               : Long,
        @SerializedName("previousSoldPriceCents"            ) val previousSoldPriceCents           : Long,
        @SerializedName("localizedLastSoldPriceCents"       ) val localizedLastSoldPriceCents      : LocalizedCents,
        @SerializedName("localizedPreviousSoldPriceCents"   ) val localizedPreviousSoldPriceCents  : LocalizedCents,
        @SerializedName("productTemplate"                   ) val productTemplate                  : ProductTemplate
    ) {
        // One picture of the listing. createdAt is nullable, so images without a timestamp still
        // parse, while url and pictureType are declared non-null.
        data class ProductImage(
            @SerializedName("url"        ) val url        : String,
            @SerializedName("createdAt"  ) val createdAt  : Date?,
            @SerializedName("pictureType") val pictureType: ProductImageType
        )
        // Catalog entry the listing belongs to, kept separate from Product's own fields even where
        // names repeat (id, slug, status, mainPictureUrl, lowestPriceCents). The defaults on
        // availableSizesNewWithDefects and availableSizes apply only when Kotlin code calls the
        // constructor. Because the other parameters have no defaults, there is no no-arg
        // constructor, so a reflective parser like Gson bypasses the constructor and those fields
        // stay null when the key is absent. Each entry of availableSizesNewWithDefects is an
        // Array<Double>, which compares by reference. As a result, two separately built templates
        // with the same sizes compare unequal under the data-class equals.
        data class ProductTemplate (
            @SerializedName("id"                                  ) val id                               : Int,
            @SerializedName("slug"                                ) val slug                             : String,
            @SerializedName("name"                                ) val name                             : String,
            @SerializedName("sku"                                 ) val sku                              : String,
            @SerializedName("details"                             ) val details                          : String?,
            @SerializedName("specialType"                         ) val specialType                      : SpecialType,
            @SerializedName("status"                              ) val status                           : String,
            @SerializedName("minimumOfferCents"                   ) val minimumOfferCents                : Long,
            @SerializedName("maximumOfferCents"                   ) val maximumOfferCents                : Long,
            @SerializedName("availableSizesNewWithDefects"        ) val availableSizesNewWithDefects     : List<Array<Double>>? = null,
            @SerializedName("availableSizes"                      ) val availableSizes                   : List<Float>? = null,
            @SerializedName("releaseDate"                         ) val releaseDate                      : Date?,
            @SerializedName("withDefectForSaleCount"              ) val withDefectForSaleCount           : Int,
            @SerializedName("brandName"                           ) val brandName                        : String?,
            @SerializedName("sizeBrand"                           ) val sizeBrand                        : String?,
            @SerializedName("sizeUnit"                            ) val sizeUnit                         : String,
            @SerializedName("color"                               ) val color                            : String,
            @SerializedName("sizeType"                            ) val sizeType                         : String,
            @SerializedName("productType"                         ) val productType                      : String,
            @SerializedName("productCategory"                     ) val productCategory                  : ProductCategory,
            @SerializedName("specialDisplayPriceCents"            ) val specialDisplayPriceCents         : Long,
            @SerializedName("localizedSpecialDisplayPriceCents"   ) val localizedSpecialDisplayPriceCents: LocalizedCents?,
            @SerializedName("lowestPriceCents"                    ) val lowestPriceCents                 : Long,
            @SerializedName("localizedLowestPriceCents"           ) val localizedLowestPriceCents        : LocalizedCents?,
            @SerializedName("newLowestPriceCents"                 ) val newLowestPriceCents              : Long,
            @SerializedName("localizedNewLowestPriceCents"        ) val localizedNewLowestPriceCents     : LocalizedCents?,
            @SerializedName("usedForSaleCount"                    ) val usedForSaleCount                 : Int,
            @SerializedName("isResellable"                        ) val isResellable                     : Boolean,
            @SerializedName("isFashionProduct"                    ) val isFashionProduct                 : Boolean,
            @SerializedName("isRaffleProduct"                     ) val isRaffleProduct                  : Boolean,
            @SerializedName("singleGender"                        ) val singleGender                     : String,
            @SerializedName("sizeRange"                           ) val sizeRange                        : List<Float>,
            @SerializedName("sizeOptions"                         ) val sizeOptions                      : List<SizeOption>,
            @SerializedName("pictureUrl"                          ) val pictureUrl                       : String,
            @SerializedName("mainPictureUrl"                      ) val mainPictureUrl                   : String,
            @SerializedName("outerPictureUrl"                     ) val outerPictureUrl                  : String?,
            @SerializedName("gridPictureUrl"                      ) val gridPictureUrl                   : String,
            @SerializedName("dominantColor"                       ) val dominantColor                    : String?,
            @SerializedName("isOfferable"                         ) val isOfferable                      : Boolean,
        )
    }
}
