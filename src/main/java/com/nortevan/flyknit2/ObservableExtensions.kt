/*
 * Narrow a Result2 stream to only transforms or only completions.
 */
package com.nortevan.flyknit2

import io.reactivex.Observable

/**
 * The unchecked cast restores T, which ofType cannot check at runtime.
 */
fun <T : Any?> Observable<out Result2<out T>>.ofTransform(): Observable<Result2.Transform<T>> =
    @Suppress("UNCHECKED_CAST")
    ofType(Result2.Transform::class.java) as Observable<Result2.Transform<T>>

fun <T : Any?> Observable<out Result2<out T>>.ofCompletion(): Observable<Result2.Completion> =
    ofType(Result2.Completion::class.java)
