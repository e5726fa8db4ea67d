/*
 * Contract for updating the GreatestEntity of a slug, optionally forcing a remote fetch, and for
 * streaming the entities as they are published.
 */
package com.zenvavex.goat.greatest.domain.repo

import com.zenvavex.goat.greatest.domain.models.GreatestEntity

import io.reactivex.Completable
import io.reactivex.Observable

public interface GreatestRepo {

    public fun refreshGreatest(forceRemote: Boolean, greatestSlug: String): Completable
    public fun observeGreatest(greatestSlug: String): Observable<GreatestEntity>
}
