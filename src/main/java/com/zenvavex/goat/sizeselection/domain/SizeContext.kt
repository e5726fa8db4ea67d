package com.zenvavex.goat.sizeselection.domain

import com.zenvavex.goat.user.models.User
import io.reactivex.Observable

interface SizeContext {

  /**
   * Returns the selectable sizes for the given category, brand and country.
   * Falls back to the first available one for any of them that is null.
   */
  fun getSizes(category: String?, brand: String?, country: String?): List<SizeDetail.Size>

  fun getUserSizePreferences(): Observable<SizeSelectionInfo>

  /**
   * Every argument is nullable, so a partial selection can be passed.
   */
  fun saveSizeSelections(
      category: String?, brand: String?, country: String?, size: Float?
  ): Observable<User>

  fun getSizeEventsObservable(): Observable<SizeEvent>

  fun resetSizeSelections(): Observable<SizeSelectionInfo>
}
