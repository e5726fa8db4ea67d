/*
 * Holds the trivia domain in a process-wide graph built from a fresh TriviaStateCache and the base
 * app component, so every graph that asks for it gets the same instance.
 */
package com.zenvavex.goat.contest.di

import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.contest.trivia.domain.TriviaDomain
import com.zenvavex.goat.contest.trivia.domain.TriviaStateCache

interface TriviaContextComponent {
    val triviaDomain: TriviaDomain?

    interface TriviaContextComponentBuilder {
        fun create(
            triviaDomainCache: TriviaStateCache?,
            baseAppComponent: AppComponent?
        ): TriviaContextComponent
    }

    // Created once on first use and shared by all callers
    companion object TriviaContextComponentFactory {
        @Volatile
        private lateinit var instance: TriviaContextComponent

        fun getOrCreate(baseAppComponent: AppComponent): TriviaContextComponent {
            // Double-checked locking: the unlocked check skips the lock once the instance is set.
            // The check inside the lock stops two racing threads from each building a graph.
            // baseAppComponent arguments after the first are ignored.
            if (!::instance.isInitialized) {
                synchronized(TriviaContextComponent::class) {
                    if (!::instance.isInitialized) {
                        instance = TriviaDomainComponentModule.factory().create(
                            TriviaStateCache(), baseAppComponent)
                    }
                }
            }
            return instance
        }
    }
}
