package com.zenvavex.goat.seller.onboarding.ui

import com.jakewharton.rxbinding2.InitialValueObservable
import io.reactivex.Observable

/**
 * Turns a stream of text changes (CharSequence, as rxbinding's textChanges() emits them) into
 * plain Strings, so the onboarding forms' intents carry immutable text.
 */
fun Observable<CharSequence>.asStrings(): Observable<String> = map { it.toString() }

/**
 * Only the edits the user makes: the text the field holds when subscribed is skipped, the rest
 * arrive as Strings.
 */
fun InitialValueObservable<CharSequence>.changes(): Observable<String> = skipInitialValue().asStrings()
