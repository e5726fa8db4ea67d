/*
 * Copies size, gender and unit from a legacy SizeData response into a SizeDataEntity, one field at
 * a time.
 */
package com.zenvavex.goat.size.conversion.repo.android.mapper

import com.zenvavex.goat.legacy.response.SizeData
import com.zenvavex.goat.size.conversion.models.SizeDataEntity

internal fun SizeData.toSizeDataEntity(): SizeDataEntity {

  return SizeDataEntity(
      size = size,
      gender = gender,
      unit = unit
  )
}
