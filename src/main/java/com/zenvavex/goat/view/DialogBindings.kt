/*
 * Turns dialog callbacks into an intent stream, and splits that stream back out by dialog intent.
 * The listener factories push an intent made by a Callable into a PublishSubject on each callback,
 * dismissing the dialog on positive and negative clicks. transformerFor publishes the upstream
 * once and hands it to MergedTransformer. MergedTransformer sends Primary, Secondary and Dismissed
 * intents through their own transformers and merges the results, and any other intent is dropped.
 */
package com.zenvavex.goat.view

import android.content.DialogInterface
import com.zenvavex.goat.mvi.MviIntent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

fun <P> transformerFor(
    primaryTransformer: ObservableTransformer<DialogIntent, P>,
    secondaryTransformer: ObservableTransformer<DialogIntent, P>,
    dismissedTransformer: ObservableTransformer<DialogIntent, P>
): ObservableTransformer<MviIntent, P> {
    // The upstream is only passed on here; the work starts when the returned transformer is
    // composed onto a stream.
    return ObservableTransformer { observable: Observable<MviIntent> ->
        applyTransformers(
            primaryTransformer,
            secondaryTransformer,
            dismissedTransformer,
            observable
        )
    }
}

/**
 * publish lets the three ofType branches share one subscription to the upstream, so upstream side
 * effects run once instead of once per branch.
 */
private fun <P> applyTransformers(
    primaryTransformer: ObservableTransformer<DialogIntent, P>,
    secondaryTransformer: ObservableTransformer<DialogIntent, P>,
    dismissedTransformer: ObservableTransformer<DialogIntent, P>,
    observable: Observable<MviIntent>
): ObservableSource<P> {
    // Create a merged transformer that handles different dialog intents
    val mergedTransformer = MergedTransformer(
        primaryTransformer,
        secondaryTransformer,
        dismissedTransformer
    )

    // Publish the observable and apply the merged transformer
    return observable.publish { o: Observable<MviIntent> ->
        invokeTransform(
            mergedTransformer,
            o
        )
    }
}

/**
 * Returns whatever the given function builds from the shared stream.
 */
private fun <P> invokeTransform(
    transform: Function<Observable<MviIntent>, ObservableSource<P>>,
    o: Observable<MviIntent>
): ObservableSource<P> {
    return transform.apply(o)
}

/**
 * One intent factory serves all three callbacks, and it is called again on each event, so a
 * Callable that returns new objects gives a fresh intent per click.
 */
fun <I : Any> createIntentDialog(
    subject: PublishSubject<I>,
    intentCallable: Callable<I>
): DialogListener {
    return object : DialogListener {
        /**
         * Unlike the two click callbacks, this one leaves the dialog open.
         */
        override fun onDialogAction(tag: String?) {
            subject.onNext(intentCallable.call())
        }

        override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
            subject.onNext(intentCallable.call())
            dialog.dismiss()
        }

        override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
            subject.onNext(intentCallable.call())
            dialog.dismiss()
        }
    }
}

/**
 * Each callback has its own factory; by default positive maps to Primary, negative to Secondary
 * and onDialogAction to Dismissed, which match the branches of transformerFor.
 */
fun createDialogWithIntents(
    subject: PublishSubject<MviIntent>,
    createPrimaryIntentCallable: Callable<MviIntent> =
        Callable { defaultPrimaryIntent() },
    createSecondaryIntentCallable: Callable<MviIntent> =
        Callable { defaultSecondaryIntent() },
    createDismissedIntentCallable: Callable<MviIntent> =
        Callable { defaultDismissedIntent() }
): DialogListener {
    return object : DialogListener {
        override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
            subject.onNext(createPrimaryIntentCallable.call())
            dialog.dismiss()
        }

        override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
            subject.onNext(createSecondaryIntentCallable.call())
            dialog.dismiss()
        }

        override fun onDialogAction(tag: String?) {
            subject.onNext(createDismissedIntentCallable.call())
        }
    }
}

private fun defaultPrimaryIntent(): MviIntent {
    return DialogIntent.Primary
}

private fun defaultSecondaryIntent(): MviIntent {
    return DialogIntent.Secondary
}

private fun defaultDismissedIntent(): MviIntent {
    return DialogIntent.Dismissed
}

private class MergedTransformer<P>(
    private val primaryTransformer: ObservableTransformer<DialogIntent, P>,
    private val secondaryTransformer: ObservableTransformer<DialogIntent, P>,
    private val dismissedTransformer: ObservableTransformer<DialogIntent, P>
) :
    Function<Observable<MviIntent>, ObservableSource<P>> {
    /**
     * Each DialogIntent object has its own class, so an intent matches exactly one ofType branch;
     * merge interleaves the branch outputs in the order they emit.
     */
    override fun apply(upstream: Observable<MviIntent>): ObservableSource<P> {
        return Observable.merge(
            upstream
                .ofType(DialogIntent.Primary::class.java)
                .compose(primaryTransformer),
            upstream
                .ofType(DialogIntent.Secondary::class.java)
                .compose(secondaryTransformer),
            upstream
                .ofType(DialogIntent.Dismissed::class.java)
                .compose(dismissedTransformer)
        )
    }
}
