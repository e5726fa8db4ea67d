/*
 * Serves products, product templates and search results for the catalog interface by combining two
 * remote API services with a local database. A remote template fetch writes a template row, its
 * picture rows and its size rows, and the cached path later rebuilds the template from those rows.
 * The flow variant emits the stored copy first and then the remote one. Product fetches add offer
 * prices only for a signed-in user. Search, browse and autocomplete calls send the constructor key
 * on every request and share two helpers: one drops the page size when the query string already
 * names it, the other builds region-specific hidden field names.
 */
package com.nortevan.producttemplate

import com.nortevan.producttemplate.api.ProductTemplateApiService
import com.nortevan.producttemplate.api.SearchProductApiService
import com.nortevan.producttemplate.product.Product
import com.nortevan.producttemplate.search.AutoComplete
import com.nortevan.producttemplate.search.BrowseFacets
import com.nortevan.producttemplate.search.Search
import com.nortevan.shopping.region.ShoppingRegionProvider
import com.nortevan.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

internal class GoatProductCatalog(
    private val api: ProductTemplateApiService,
    private val searchProductApi: SearchProductApiService,
    private val constructorApiKey: String,
    private val db: ProductTemplateDatabase,
    private val userManager: UserRepository,
    private val shoppingRegionManager: ShoppingRegionProvider,
) : ProductCatalog {
    companion object {
        /**
         * Query-string key looked for by adjustedResultsPerPage. When it appears, the separate
         * page-size argument is replaced by null.
         */
        private const val NUM_RESULTS_PER_PAGE = "num_results_per_page"
    }

    /**
     * The check is a plain substring test, so the key counts wherever it appears in the text.
     * Example: resultsPerPage 24 with queryString "a=b&num_results_per_page=40" returns null, not
     * 24. A null queryString returns resultsPerPage unchanged.
     */
    private fun adjustedResultsPerPage(resultsPerPage: Int?, queryString: String?): Int? {
        if (queryString?.contains(NUM_RESULTS_PER_PAGE) == true) {
            return null
        }
        return resultsPerPage
    }

    /**
     * Example: region ID "EU" yields gp_lowest_price_cents_EU and
     * gp_instant_ship_lowest_price_cents_EU. Callers pass the same list as both hidden fields and
     * hidden facets. A null ID yields null, not an empty list.
     */
    private fun getGlobalPricingRegionParam(globalPricingRegionID: String?): List<String>? {
        if (globalPricingRegionID != null) {
            return listOf(
                "gp_lowest_price_cents_${globalPricingRegionID}",
                "gp_instant_ship_lowest_price_cents_${globalPricingRegionID}",
            )
        }
        return null
    }

    private fun getProductTemplateFromDb(slug: String): ProductTemplate? {
        // Pictures and sizes are queried only after a template row is found. Missing child rows
        // give empty image or size lists rather than null.
        val pt = db.productTemplateQueries.selectBySlug(slug).executeAsOneOrNull() ?: return null
        val pics = db.productTemplatePictureQueries.selectProductTemplatePhotos(slug).executeAsList()
        val sizes = db.productTemplateSizeQueries.getByProductTemplateSlug(slug).executeAsList()

        // Only the main picture URL and attribution URL are read back into each image. The grid
        // URL, source, aspect, colour and order stored by the remote fetch are not used here.
        return ProductTemplate(
            slug = slug,
            id = pt.id,
            name = pt.name,
            images = pics.map { pic ->
                ProductTemplate.Image(
                    url = pic.mainPictureUrl,
                    attributionUrl = pic.attributionUrl,
                )
            },
            sizes = sizes.map { size ->
                ProductTemplate.Size(
                    rawValue = size.size,
                    displayValue = size.presentation,
                )
            },
            sizeUnit = pt.sizeUnit,
            genders = pt.genders,
            brand = pt.brand,
            releaseDate = pt.releaseDate,
            season = pt.season,
            sku = pt.sku,
            nickname = pt.nickname,
            details = pt.details,
            color = pt.color,
            upperMaterial = pt.upperMaterial,
            midsole = pt.midsole,
            silhouette = pt.silhouette,
            designer = pt.designer,
            description = pt.description,
            canWant = pt.isWantable,
            isResellable = pt.isResellable,
            canOwn = pt.isOwnable,
            isFashionProduct = pt.isFashionProduct,
        )
    }

    override suspend fun fetchProduct(slug: String): Product {
        // The country ISO code, which may be null, is passed as the second argument of getProduct.
        val shoppingRegion = shoppingRegionManager.getShoppingRegion()
        val zip = shoppingRegion.country?.isoCode
        val p = api.getProduct(slug, zip)
        // Without a user the product keeps the prices from the first response, and no offer
        // request is made.
        if (!userManager.hasUser()) {
            return p.toProduct()
        }
        // A non-fungible product looks up offers by its own slug. A fungible one looks them up by
        // its template slug and size.
        val offersPrice = if (!p.isFungible) {
            api.getProductOfferData(slug)
        } else {
            api.getProductTemplateOfferData(p.productTemplate.slug, p.size)
        }
        // highestOfferCents fills both the localized highest-offer field and the product
        // highest-offer field.
        return p.copy(
            localizedLowestPriceCents = offersPrice.lowestPriceCents,
            localizedHighestOfferCents = offersPrice.highestOfferCents,
            localizedProductHighestOfferCents = offersPrice.highestOfferCents,
        ).toProduct()
    }

    /**
     * Always calls the network and writes the result to the database. The null defaults used for
     * the insert (wantable, resellable and ownable true, fashion false, size unit "us") are
     * repeated in the returned object, so the stored and returned copies agree.
     */
    private suspend fun fetchProductTemplate(slug: String): ProductTemplate {
        val push = api.getProductTemplate(slug)
        db.productTemplateQueries.insert(
            id = push.id,
            slug = push.slug,
            name = push.name,
            brand = push.brandName,
            releaseDate = push.releaseDate,
            season = push.season,
            sku = push.sku,
            nickname = push.nickname,
            details = push.details,
            color = push.color,
            upperMaterial = push.upperMaterial,
            midsole = push.midsole,
            silhouette = push.silhouette,
            designer = push.designer,
            description = push.storyHtml,
            isWantable = push.isWantable ?: true,
            isResellable = push.isResellable ?: true,
            isOwnable = push.isOwnable ?: true,
            isFashionProduct = push.isFashionProduct ?: false,
            sizeUnit = push.sizeUnit ?: "us",
            genders = push.gender?.map { it.toGender() } ?: listOf(),
        )
        // When external pictures exist, each one is stored with its own order. Otherwise a single
        // row is stored from the main and grid URLs with order 1.
        if (push.productTemplateExternalPictures != null) {
            push.productTemplateExternalPictures.forEach { pic ->
                db.productTemplatePictureQueries.insert(
                    productTemplateSlug = slug,
                    mainPictureUrl = pic.mainPictureUrl,
                    gridPictureUrl = pic.gridPictureUrl,
                    sourceUrl = pic.sourceUrl,
                    attributionUrl = pic.attributionUrl,
                    aspect = pic.aspect,
                    dominantColor = pic.dominantColor,
                    pictureOrder = pic.order,
                )
            }
        } else {
            db.productTemplatePictureQueries.insert(
                productTemplateSlug = slug,
                mainPictureUrl = push.mainPictureUrl,
                gridPictureUrl = push.gridPictureUrl,
                sourceUrl = null,
                attributionUrl = null,
                aspect = null,
                dominantColor = null,
                pictureOrder = 1,
            )
        }
        // A null sizeOptions list stores no size rows.
        if (push.sizeOptions != null) {
            push.sizeOptions.forEach { size ->
                db.productTemplateSizeQueries.insert(
                    productTemplateSlug = push.slug,
                    presentation = size.presentation,
                    size = size.value,
                )
            }
        }
        // The returned images are built from the response, not re-read from the database. In the
        // fallback case a null main URL yields an empty list, although the database insert above
        // still writes a row.
        val photoUrls = push.productTemplateExternalPictures?.map { pic ->
            ProductTemplate.Image(
                url = pic.mainPictureUrl,
                attributionUrl = pic.attributionUrl,
            )
        } ?: listOfNotNull(
            push.mainPictureUrl?.let { mainPicture ->
                ProductTemplate.Image(
                    url = mainPicture,
                    attributionUrl = null,
                )
            },
        )
        val sizeOptions = push.sizeOptions?.map {
            ProductTemplate.Size(
                rawValue = it.value,
                displayValue = it.presentation,
            )
        } ?: listOf()
        // Genders come from the response directly, mapped the same way as the list stored in the
        // template row.
        val genders = push.gender?.map {
            it.toGender()
        } ?: listOf()
        return ProductTemplate(
            slug = slug,
            id = push.id,
            name = push.name,
            images = photoUrls,
            sizes = sizeOptions,
            sizeUnit = push.sizeUnit ?: "us",
            genders = genders,
            brand = push.brandName,
            releaseDate = push.releaseDate,
            season = push.season,
            sku = push.sku,
            nickname = push.nickname,
            details = push.details,
            color = push.color,
            upperMaterial = push.upperMaterial,
            midsole = push.midsole,
            silhouette = push.silhouette,
            designer = push.designer,
            description = push.storyHtml,
            canWant = push.isWantable ?: true,
            isResellable = push.isResellable ?: true,
            canOwn = push.isOwnable ?: true,
            isFashionProduct = push.isFashionProduct ?: false,
        )
    }

    /**
     * skipCache forces the network path. Otherwise a stored template wins, and the network is used
     * only when none is found.
     */
    override suspend fun fetchProductTemplate(slug: String, skipCache: Boolean): ProductTemplate {
        if (skipCache) {
            return fetchProductTemplate(slug)
        }
        val dbProduct = getProductTemplateFromDb(slug)
        if (dbProduct != null) {
            return dbProduct
        }
        return fetchProductTemplate(slug)
    }

    override suspend fun getProductTemplate(slug: String): ProductTemplate {
        // Reads only the database and throws NullPointerException when nothing is stored for the
        // slug, so a fetch must have stored the template first.
        return getProductTemplateFromDb(slug)!!
    }

    override fun productTemplateAsFlow(slug: String): Flow<ProductTemplate> {
        // A stored copy, if any, is emitted before the network call. If the call then fails, the
        // collector gets the exception after that first value.
        return flow {
            getProductTemplateFromDb(slug)?.let { localPt ->
                emit(localPt)
            }
            val remotePt = fetchProductTemplate(slug)
            emit(remotePt)
        }.distinctUntilChanged()
    }

    override suspend fun requestAutoComplete(
        query: String,
        productsResultsPerPage: Int,
        collectionsResultsPerPage: Int,
        brandResultsPerPage: Int,
    ): AutoComplete {
        // Each of the three per-section counts is forwarded as given, with no adjustment.
        val result = searchProductApi.getAutoCompleteResult(
            searchQuery = query,
            key = constructorApiKey,
            productsResultsPerPage = productsResultsPerPage,
            collectionsResultsPerPage = collectionsResultsPerPage,
            brandResultsPerPage = brandResultsPerPage,
        )
        return result.toAutoComplete()
    }

    override suspend fun requestBrowseAll(
        filterName: String,
        filterValue: String,
        resultsPerPage: Int?,
        pageNumber: Int?,
        queryString: String?,
        disableFacetCounting: Boolean?,
        globalPricingRegionID: String?,
    ): Search {
        // With a null region ID, both hidden parameters are null.
        val globalPricingRegionParam = getGlobalPricingRegionParam(globalPricingRegionID)
        // A null queryString is sent as an empty string. The page size still goes through
        // adjustedResultsPerPage, which checks the original, possibly null, value.
        return searchProductApi.getBrowseResult(
            filterName = filterName,
            filterValue = filterValue,
            resultsPerPage = adjustedResultsPerPage(resultsPerPage, queryString),
            pageNumber = pageNumber,
            key = constructorApiKey,
            queryString = queryString.orEmpty(),
            disableFacetCounting = disableFacetCounting,
            hiddenFieldsGlobalPricingRegion = globalPricingRegionParam,
            hiddenFacetsGlobalPricingRegion = globalPricingRegionParam,
        ).toSearch()
    }

    override suspend fun requestBrowseCollection(
        collection: String,
        resultsPerPage: Int?,
        queryString: String?,
        pageNumber: Int?,
        disableFacetCounting: Boolean?,
        globalPricingRegionID: String?,
    ): Search {
        val globalPricingRegionParam = getGlobalPricingRegionParam(globalPricingRegionID)
        // Follows the same parameter handling as requestBrowseAll, keyed by collection instead of
        // a filter name and value.
        return searchProductApi.getBrowseCollectionResult(
            collection = collection,
            key = constructorApiKey,
            resultsPerPage = adjustedResultsPerPage(resultsPerPage, queryString),
            pageNumber = pageNumber,
            queryString = queryString.orEmpty(),
            disableFacetCounting = disableFacetCounting,
            hiddenFieldsGlobalPricingRegion = globalPricingRegionParam,
            hiddenFacetsGlobalPricingRegion = globalPricingRegionParam,
        ).toSearch()
    }

    override suspend fun requestBrowseFacetsOptions(
        facetName: String,
    ): BrowseFacets {
        // Sends only the key and facet name, with no paging, query string or region fields.
        return searchProductApi.getBrowseFacetsOptionsResult(
            key = constructorApiKey,
            facetName = facetName,
        ).toBrowseFacets()
    }

    override suspend fun requestConstructorSearch(
        query: String,
        queryString: String?,
        resultsPerPage: Int?,
        pageNumber: Int?,
        disableFacetCounting: Boolean?,
        globalPricingRegionID: String?,
    ): Search {
        val globalPricingRegionParam = getGlobalPricingRegionParam(globalPricingRegionID)
        // Free-text search with the same page-size and region handling as the browse calls.
        return searchProductApi.getSearchResult(
            searchQuery = query,
            key = constructorApiKey,
            pageNumber = pageNumber,
            resultsPerPage = adjustedResultsPerPage(resultsPerPage, queryString),
            queryString = queryString.orEmpty(),
            disableFacetCounting = disableFacetCounting,
            hiddenFieldsGlobalPricingRegion = globalPricingRegionParam,
            hiddenFacetsGlobalPricingRegion = globalPricingRegionParam,
        ).toSearch()
    }

    override suspend fun requestShopAllItems(
        pageNumber: Int?,
        queryString: String?,
        globalPricingRegionID: String?,
    ): Search {
        val globalPricingRegionParam = getGlobalPricingRegionParam(globalPricingRegionID)
        // Takes no page size, so the page-size check is not applied here. Only paging, the query
        // string and region fields are sent.
        return searchProductApi.getShopAllItems(
            key = constructorApiKey,
            pageNumber = pageNumber,
            queryString = queryString.orEmpty(),
            hiddenFieldsGlobalPricingRegion = globalPricingRegionParam,
            hiddenFacetsGlobalPricingRegion = globalPricingRegionParam,
        ).toSearch()
    }
}
