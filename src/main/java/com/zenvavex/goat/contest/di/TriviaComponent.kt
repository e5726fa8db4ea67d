/*
 * Declares the trivia dependency graph. It injects the trivia activity and controllers and
 * supplies the base, main, summary and question view models. TriviaComponentFactory builds it from
 * the base component, AppHost's component as the analytics provider and the shared
 * TriviaContextComponent. Every trivia graph and the contest graph therefore use one context
 * component.
 */
package com.zenvavex.goat.contest.di

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.contest.ui.trivia.TriviaActivity
import com.zenvavex.goat.contest.ui.trivia.TriviaController
import com.zenvavex.goat.contest.ui.trivia.TriviaBaseViewModel
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainController
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel
import com.zenvavex.goat.contest.ui.trivia.summary.TriviaSummaryViewModel
import com.zenvavex.goat.contest.ui.trivia.template.TriviaQuestionViewModel
import com.zenvavex.goat.inject.core.AppHost

interface TriviaComponent {
    fun injectBaseController(triviaBaseController: TriviaController?)
    fun injectMainController(triviaMainController: TriviaMainController?)
    fun injectTriviaActivity(triviaActivity: TriviaActivity?)
    val triviaPresenter: TriviaBaseViewModel?
    val summaryPresenter: TriviaSummaryViewModel?
    val triviaMainPresenter: TriviaMainViewModel?
    val templatePresenter: TriviaQuestionViewModel?

    interface TriviaComponentBuilder {
        fun create(
            baseAppComponent: AppComponent?,
            analyticsComponent: AnalyticsProvider?,
            triviaContextComponent: TriviaContextComponent?
        ): TriviaComponent
    }

    companion object TriviaComponentFactory {
        fun createComponent(baseAppComponent: AppComponent): TriviaComponent {
            val appComponent = AppHost.getComponent()
            // The context component is created on the first getOrCreate call in the process and
            // reused afterwards, even when a different baseAppComponent is passed here.
            return TriviaComponentModule.factory().create(
                baseAppComponent, appComponent, TriviaContextComponent.getOrCreate(baseAppComponent)
            )
        }
    }
}
