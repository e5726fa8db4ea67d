/*
 * Converts a legacy SizeMeta response into a SizeMetaEntity by mapping each nested SizeData with
 * toSizeDataEntity.
 */
package com.zenvavex.goat.size.conversion.repo.android.mapper

import com.zenvavex.goat.legacy.response.SizeMeta
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity

internal fun SizeMeta.toSizeMetaEntity(): SizeMetaEntity {

  return SizeMetaEntity(
      full = full?.toSizeDataEntity(),
      unitOnly = unitOnly!!.toSizeDataEntity(),
      original = original!!.toSizeDataEntity()
  )
}
