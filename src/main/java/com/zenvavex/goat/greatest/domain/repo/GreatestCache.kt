/*
 * Contract for a slug-keyed store of GreatestEntity values; reads wrap the result in an Optional,
 * so a missing entry is not an error.
 */
package com.zenvavex.goat.greatest.domain.repo

import com.zenvavex.goat.greatest.domain.models.GreatestEntity
import com.gojuno.koptional.Optional

import io.reactivex.Single

public interface GreatestCache {

    public fun readGreatest(greatestSlug: String): Single<Optional<GreatestEntity>>
    public fun saveGreatest(greatestEntity: GreatestEntity)
}
