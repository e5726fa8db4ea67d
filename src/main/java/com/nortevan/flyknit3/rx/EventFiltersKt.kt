/*
 * Extension filters that narrow a stream of Flyknit values to a single subtype through ofType.
 */
package com.nortevan.flyknit3.rx

import com.nortevan.flyknit3.Flyknit
import io.reactivex.Observable

/**
 * The class token cannot carry T, so the filtered stream is cast back to restore it.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> Observable<out Flyknit<T>>.ofTypeLoaded(): Observable<Flyknit.IdentityFunction<T>> =
    ofType(Flyknit.IdentityFunction::class.java) as Observable<Flyknit.IdentityFunction<T>>

inline fun <T> Observable<out Flyknit<T>>.ofTypeFailed(): Observable<Flyknit.NoOpAction> =
    ofType(Flyknit.NoOpAction::class.java)
