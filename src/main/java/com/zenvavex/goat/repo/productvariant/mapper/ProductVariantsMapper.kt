/*
 * Turns product-variant search records into legacy entity objects, either one at a time or as
 * whole query results. The single-record mapper on ProductVariantsAlgoliaDTO is the base step:
 * both result mappers pass every variant through it, so its null rules apply to each record in
 * every page. One result mapper converts a single page, and the other merges a list of pages into
 * one result. All three are extension functions that build new objects and share no state, so they
 * can be called in any order.
 */
package com.zenvavex.goat.repo.productvariant.mapper

import com.zenvavex.goat.legacy.repo.ProductVariantsEntity
import com.zenvavex.goat.repo.commons.model.ProductVariantsQueryResult
import com.zenvavex.goat.repo.productvariant.model.ProductVariantsAlgoliaDTO
import com.zenvavex.goat.repo.productvariant.model.ProductVariantsQueryResultDTO

/**
 * Copies every DTO field into the entity constructor by name. Four fields, id, slug,
 * productTemplateId and gridPictureUrl, are forced non-null with !!, so a record missing any of
 * them throws a NullPointerException before the entity exists. Five flags,
 * hasUnderRetailAvailability, isUnderRetail, isRaffleProduct, isFashionProduct and isWantable,
 * fall back to false when null. All other values, including the per-currency price fields, pass
 * through unchanged, nulls included. For example, a record with isWantable null and all four
 * required fields set yields an entity with isWantable false.
 */
fun ProductVariantsAlgoliaDTO.toEntity(): ProductVariantsEntity {
    // Arguments are named, so the order of the currency groups here need not match the
    // constructor; the three price groups list their currencies in different orders with no
    // effect. Every price value is copied as is, with no conversion between currencies and no
    // fallback from one currency to another.
    return ProductVariantsEntity(
        id = id!!,
        slug = slug!!,
        sku = sku,
        hasStock = hasStock,
        lowestPriceCents = lowestPriceCents,
        lowestPriceCentsChf = lowestPriceCentsChf,
        lowestPriceCentsKhr = lowestPriceCentsKhr,
        lowestPriceCentsAud = lowestPriceCentsAud,
        lowestPriceCentsIls = lowestPriceCentsIls,
        lowestPriceCentsIsk = lowestPriceCentsIsk,
        lowestPriceCentsSgd = lowestPriceCentsSgd,
        lowestPriceCentsPhp = lowestPriceCentsPhp,
        lowestPriceCentsRub = lowestPriceCentsRub,
        lowestPriceCentsUsd = lowestPriceCentsUsd,
        lowestPriceCentsGbp = lowestPriceCentsGbp,
        lowestPriceCentsJpy = lowestPriceCentsJpy,
        lowestPriceCentsPln = lowestPriceCentsPln,
        lowestPriceCentsKrw = lowestPriceCentsKrw,
        lowestPriceCentsSar = lowestPriceCentsSar,
        lowestPriceCentsCad = lowestPriceCentsCad,
        lowestPriceCentsDkk = lowestPriceCentsDkk,
        lowestPriceCentsEur = lowestPriceCentsEur,
        lowestPriceCentsHkd = lowestPriceCentsHkd,
        lowestPriceCentsAed = lowestPriceCentsAed,
        lowestPriceCentsRon = lowestPriceCentsRon,
        lowestPriceCentsIdr = lowestPriceCentsIdr,
        lowestPriceCentsZar = lowestPriceCentsZar,
        lowestPriceCentsNzd = lowestPriceCentsNzd,
        lowestPriceCentsThb = lowestPriceCentsThb,
        lowestPriceCentsSek = lowestPriceCentsSek,
        lowestPriceCentsCny = lowestPriceCentsCny,
        lowestPriceCentsMyr = lowestPriceCentsMyr,
        lowestPriceCentsTwd = lowestPriceCentsTwd,
        instantShipLowestPriceCents = instantShipLowestPriceCents,
        instantShipLowestPriceCentsAed = instantShipLowestPriceCentsAed,
        instantShipLowestPriceCentsHkd = instantShipLowestPriceCentsHkd,
        instantShipLowestPriceCentsKhr = instantShipLowestPriceCentsKhr,
        instantShipLowestPriceCentsIdr = instantShipLowestPriceCentsIdr,
        instantShipLowestPriceCentsRon = instantShipLowestPriceCentsRon,
        instantShipLowestPriceCentsEur = instantShipLowestPriceCentsEur,
        instantShipLowestPriceCentsDkk = instantShipLowestPriceCentsDkk,
        instantShipLowestPriceCentsCad = instantShipLowestPriceCentsCad,
        instantShipLowestPriceCentsKrw = instantShipLowestPriceCentsKrw,
        instantShipLowestPriceCentsSar = instantShipLowestPriceCentsSar,
        instantShipLowestPriceCentsRub = instantShipLowestPriceCentsRub,
        instantShipLowestPriceCentsIsk = instantShipLowestPriceCentsIsk,
        instantShipLowestPriceCentsPhp = instantShipLowestPriceCentsPhp,
        instantShipLowestPriceCentsUsd = instantShipLowestPriceCentsUsd,
        instantShipLowestPriceCentsChf = instantShipLowestPriceCentsChf,
        instantShipLowestPriceCentsSgd = instantShipLowestPriceCentsSgd,
        instantShipLowestPriceCentsAud = instantShipLowestPriceCentsAud,
        instantShipLowestPriceCentsIls = instantShipLowestPriceCentsIls,
        instantShipLowestPriceCentsTwd = instantShipLowestPriceCentsTwd,
        instantShipLowestPriceCentsMyr = instantShipLowestPriceCentsMyr,
        instantShipLowestPriceCentsSek = instantShipLowestPriceCentsSek,
        instantShipLowestPriceCentsCny = instantShipLowestPriceCentsCny,
        instantShipLowestPriceCentsThb = instantShipLowestPriceCentsThb,
        instantShipLowestPriceCentsPln = instantShipLowestPriceCentsPln,
        instantShipLowestPriceCentsJpy = instantShipLowestPriceCentsJpy,
        instantShipLowestPriceCentsGbp = instantShipLowestPriceCentsGbp,
        instantShipLowestPriceCentsNzd = instantShipLowestPriceCentsNzd,
        instantShipLowestPriceCentsZar = instantShipLowestPriceCentsZar,
        retailPriceCents = retailPriceCents,
        retailPriceCentsAed = retailPriceCentsAed,
        retailPriceCentsChf = retailPriceCentsChf,
        retailPriceCentsHkd = retailPriceCentsHkd,
        retailPriceCentsKhr = retailPriceCentsKhr,
        retailPriceCentsIdr = retailPriceCentsIdr,
        retailPriceCentsRon = retailPriceCentsRon,
        retailPriceCentsEur = retailPriceCentsEur,
        retailPriceCentsDkk = retailPriceCentsDkk,
        retailPriceCentsCad = retailPriceCentsCad,
        retailPriceCentsKrw = retailPriceCentsKrw,
        retailPriceCentsSar = retailPriceCentsSar,
        retailPriceCentsRub = retailPriceCentsRub,
        retailPriceCentsIsk = retailPriceCentsIsk,
        retailPriceCentsPhp = retailPriceCentsPhp,
        retailPriceCentsUsd = retailPriceCentsUsd,
        retailPriceCentsSgd = retailPriceCentsSgd,
        retailPriceCentsAud = retailPriceCentsAud,
        retailPriceCentsIls = retailPriceCentsIls,
        retailPriceCentsTwd = retailPriceCentsTwd,
        retailPriceCentsMyr = retailPriceCentsMyr,
        retailPriceCentsSek = retailPriceCentsSek,
        retailPriceCentsCny = retailPriceCentsCny,
        retailPriceCentsThb = retailPriceCentsThb,
        retailPriceCentsPln = retailPriceCentsPln,
        retailPriceCentsJpy = retailPriceCentsJpy,
        retailPriceCentsGbp = retailPriceCentsGbp,
        retailPriceCentsNzd = retailPriceCentsNzd,
        retailPriceCentsZar = retailPriceCentsZar,
        sizeEuYouth = sizeEuYouth,
        sizeEuWomen = sizeEuWomen,
        sizeEuInfant = sizeEuInfant,
        sizeEuMen = sizeEuMen,
        sizeFrYouth = sizeFrYouth,
        sizeFrWomen = sizeFrWomen,
        sizeFrInfant = sizeFrInfant,
        sizeFrMen = sizeFrMen,
        sizeUkYouth = sizeUkYouth,
        sizeUkWomen = sizeUkWomen,
        sizeUkInfant = sizeUkInfant,
        sizeUkMen = sizeUkMen,
        sizeUsMen = sizeUsMen,
        sizeUsInfant = sizeUsInfant,
        sizeUsWomen = sizeUsWomen,
        sizeUsYouth = sizeUsYouth,
        sevenDayRollingWantCount = sevenDayRollingWantCount,
        releaseDateUnix = releaseDateUnix,
        sizeBrand = sizeBrand,
        size = size,
        releaseDate = releaseDate,
        seasonYear = seasonYear,
        threeDayRollingWantCount = threeDayRollingWantCount,
        status = status,
        gender = gender,
        productTemplateId = productTemplateId!!,
        nickname = nickname,
        keywords = keywords,
        promotedLevel = promotedLevel,
        gridPictureUrl = gridPictureUrl!!,
        details = details,
        specialType = specialType,
        brandName = brandName,
        searchSku = searchSku,
        upperMaterial = upperMaterial,
        singleGender = singleGender,
        mainPictureUrl = mainPictureUrl,
        name = name,
        silhouette = silhouette,
        storyHtml = storyHtml,
        shoeCondition = shoeCondition,
        hasPicture = hasPicture,
        color = color,
        wantCount = wantCount,
        specialDisplayPriceCents = specialDisplayPriceCents,
        boxCondition = boxCondition,
        designer = designer,
        midsole = midsole,
        category = category,
        originalPictureUrl = originalPictureUrl,
        objectID = objectID,
        hasUnderRetailAvailability = hasUnderRetailAvailability ?: false,
        isUnderRetail = isUnderRetail ?: false,
        isRaffleProduct = isRaffleProduct ?: false,
        isFashionProduct = isFashionProduct ?: false,
        isWantable = isWantable ?: false,
        gridDisplayPictureUrl = gridDisplayPictureUrl,
        numberOfRelatedListings = numberOfRelatedListings,
    )
}

/**
 * Maps one result page. query, queryId and numberOfHits are copied, not recomputed, so
 * numberOfHits keeps the count reported in the DTO rather than the list size: a page with 3
 * variants and numberOfHits 120 gives a result with 3 variants and 120 hits. Each variant goes
 * through toEntity, so one record lacking a required field makes the whole page fail, and no
 * partial result is returned.
 */
fun ProductVariantsQueryResultDTO.toEntityResult(): ProductVariantsQueryResult {
    return ProductVariantsQueryResult(
        query = this.query,
        queryId = this.queryId,
        productVariants = this.productVariants.map { it.toEntity() },
        numberOfHits = this.numberOfHits,
    )
}

// Merges several result pages into one; query and query id come from the first page.
fun List<ProductVariantsQueryResultDTO>.toEntityResult(): ProductVariantsQueryResult {
    // Reads query and queryId from this[0], so an empty list throws IndexOutOfBoundsException
    // rather than returning an empty result. Variants are converted page by page and concatenated
    // in list order, and records that appear on more than one page are kept as duplicates.
    // numberOfHits is the sum over all pages: pages reporting 120 and 45 hits give 165. As in the
    // single-page mapper, any record lacking a required field in any page makes the whole merge
    // fail.
    return ProductVariantsQueryResult(
        query = this[0].query,
        queryId = this[0].queryId,
        productVariants = this.map { it.productVariants.map { it.toEntity() } }
            .flatten(),
        numberOfHits = this.sumOf { it.numberOfHits },
    )
}
