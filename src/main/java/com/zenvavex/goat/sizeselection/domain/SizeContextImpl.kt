package com.zenvavex.goat.sizeselection.domain

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.api.request.DefaultSizeRequest
import com.zenvavex.goat.legacy.mapper.toUser
import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.utils.core.formatOneDecimal

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicReference

internal class SizeContextImpl constructor(
    private val apiClient: GoatApiClient,
    private val userCache: UserCache
) : SizeContext {

  private val eventsSubject: PublishSubject<SizeEvent> = PublishSubject.create()

  /**
   * Nested as category, then brand, then country, then selectable sizes; fetched once on first
   * access and reused afterwards.
   */
  private val sizesMap: Map<String, Map<String, Map<String, List<Float>>>> by lazy {
    apiClient.getSizes().blockingGet()
  }

  /**
   * Seeded from the cached user on first use; after that it changes only through updateInfo.
   */
  private val sizeSelectionInfoRef: AtomicReference<SizeSelectionInfo> by lazy {
    AtomicReference(createDefaultSizeSelectionInfo())
  }

  private fun getSelectableSizes(
    category: String?,
    brand: String?,
    country: String?
  ): List<Float> {

    // Fall back to the highest level category for each selection available when null,
    // hence why we need a list of them to access the first available.
    val categoryStructure = sizesMap.keys.toList()
    // Each null level falls back to its first key, so map key order decides the defaults; a key
    // that is absent throws.
    val brandStructure = sizesMap[category ?: categoryStructure[0]]!!
    val countryStructure = brandStructure.keys.toList()
    val sizeStructure = brandStructure[brand ?: countryStructure[0]]!!
    val countries = sizeStructure.keys.toList()
    return sizeStructure[country ?: countries[0]]!!
  }

  /**
   * @return The size selection info built from the cached user's size preferences, or from the
   * default size preferences when there is no user or a preference is missing.
   */
  private fun createDefaultSizeSelectionInfo(): SizeSelectionInfo {
    val user = userCache.read()

    val category: String = user?.sizeGender ?: "men"
    val brand: String = user?.sizeBrand ?: "default"
    val country: String = user?.convertedSizeUnit ?: SizeConversionEntity.recommendedSizeUnit
    val size: Float = user?.convertedSize ?: user?.size ?: 10f
    val categories: List<String> = sizesMap.keys.toList()
    val brands = sizesMap[category]!!.keys.toList()
    val countries =
      sizesMap[category]!![brand]!!.keys.toList()
    // Only this lookup lowercases the country; the stored country keeps the user's original
    // casing.
    val sizes = sizesMap[category]!![brand]!![country.lowercase()]!!

    return SizeSelectionInfo(categories, brands, countries, sizes, category, brand, country, size)
  }

  /**
   * Updates [sizeSelectionInfoRef] with the given [updateBlock] on the io scheduler and emits the
   * updated info.
   */
  private fun updateInfo(
    updateBlock: (SizeSelectionInfo) -> SizeSelectionInfo
  ): Observable<SizeSelectionInfo> {

    // fromCallable defers the update until subscription, so nothing changes unless the result is
    // subscribed to.
    return Observable.fromCallable {

          synchronized(sizeSelectionInfoRef) {
            sizeSelectionInfoRef.set(updateBlock(sizeSelectionInfoRef.get()))
            sizeSelectionInfoRef.get()
          }
        }
        .subscribeOn(
            Schedulers.io()
        )
  }

  /** The events for the size selection **/
  override fun getSizeEventsObservable(): Observable<SizeEvent> {

    return eventsSubject.hide()
  }

  /** See [SizeContext.getSizes] **/
  override fun getSizes(category: String?, brand: String?, country: String?): List<SizeDetail.Size> {
    val selectableSizes = getSelectableSizes(category = category, brand = brand, country = country)

    // Each float keeps its raw value alongside its one-decimal formatted text.
    return selectableSizes.map { SizeDetail.Size(it.formatOneDecimal(), it) }.toMutableList()
  }

  override fun getUserSizePreferences(): Observable<SizeSelectionInfo> {

    // Emits the current snapshot once; later updates are not pushed to this stream.
    return Observable.fromCallable { sizeSelectionInfoRef.get() }
        .subscribeOn(
            Schedulers.io()
        )
  }

  override fun resetSizeSelections(): Observable<SizeSelectionInfo> {

    return updateInfo { sizeSelectionInfo ->
      // Reset back to the minimum available category
      val categoryStructure = sizesMap.keys.toList()
      // Uses the first category, brand and country; the categories list itself is left unchanged.
      val brandStructure = sizesMap[categoryStructure[0]]!!
      val countryStructure = brandStructure.keys.toList()
      val sizeStructure = brandStructure[countryStructure[0]]!!
      val countries = sizeStructure.keys.toList()
      val selectableSizes = sizeStructure[countries[0]]!!
      // Chosen values are cleared, while the option lists follow the first category and brand.
      sizeSelectionInfo.copy(
          selectableBrands = countryStructure,
          selectableCountries = countries,
          selectableSizes = selectableSizes,
          category = null,
          brand = null,
          country = null,
          size = null
      )
    }
  }

  /**
   * Sets the given size selections and saves them as the user's default size, then caches the
   * returned user and emits [SizeEvent.SIZE_SELECTIONS_CONFIRMED].
   */
  override fun saveSizeSelections(
    category: String?, brand: String?, country: String?, size: Float?
  ): Observable<User> {
    // Throws at call time, before any update, because the request needs the user's slug.
    val user = userCache.read() ?: throw IllegalArgumentException(
        "User cannot be null when selecting a size"
    )

    // The "default" brand is sent as null, but the local info still keeps "default".
    val requestBrand = if (brand == "default") null else brand
    val request = DefaultSizeRequest(country, category, requestBrand, size)

    // Local info changes before the API call, so it keeps the new selection even if the request
    // fails.
    return updateInfo {
      it.copy(
          selectableSizes = getSelectableSizes(category, brand, country),
          category = category,
          brand = brand,
          country = country,
          size = size
      )
    }
        .flatMap { apiClient.setDefaultSize(user.slug, request).toObservable() }
        .map { it.toUser() }
        .doOnNext { newUser ->

          // Persist newly saved user
          userCache.write(newUser)
          // Emitted only after the new user is cached, so listeners reading the cache see it.
          eventsSubject.onNext(SizeEvent.SIZE_SELECTIONS_CONFIRMED)
        }
  }
}
