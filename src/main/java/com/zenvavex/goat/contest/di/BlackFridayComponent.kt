/*
 * Declares the contest's dependency graph. It hands out view models and fills dependencies into
 * controllers, a fragment and the captcha activity. It also opens child graphs for ticket entry,
 * countdown, round end and winners, each seeded by a small module object that carries that
 * screen's data. BlackFridayComponentFactory builds the graph from five parent providers, three of
 * which come from AppHost's component. The trivia context it uses is the same one TriviaComponent
 * gets from TriviaContextComponent.getOrCreate.
 */
package com.zenvavex.goat.contest.di

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.contest.ui.base.BlackFridayContainerController
import com.zenvavex.goat.contest.ui.base.BlackFridayContainerFragment
import com.zenvavex.goat.contest.ui.base.ContestViewModel
import com.zenvavex.goat.contest.ui.captcha.SurpriseDropCaptchaActivity
import com.zenvavex.goat.contest.ui.captcha.SurpriseDropCaptchaViewModel
import com.zenvavex.goat.contest.ui.history.TicketHistoryFragment
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel
import com.zenvavex.goat.contest.ui.howto.HowToEarnTicketsViewModel
import com.zenvavex.goat.contest.ui.main.ContestMainController
import com.zenvavex.goat.contest.ui.pre.PreBlackFridayController
import com.zenvavex.goat.contest.ui.pre.PreBlackFridayViewModel
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.product.core.ProductRepoComponent
import com.nortevan.product.di.productRepoComponent

interface BlackFridayComponent {
    val baseController: ContestViewModel?
    val historyPresenter: TicketHistoryViewModel?
    val howToPresenter: HowToEarnTicketsViewModel?
    fun injectMainController(blackFridayController: ContestMainController?)
    fun injectPreController(preBlackFridayController: PreBlackFridayController?)
    fun injectContainer(blackFridayContainerController: BlackFridayContainerController?)
    fun injectFragment(baseBlackFridayFragment: BlackFridayContainerFragment?)
    fun injectSurpriseDropCaptcha(surpriseDropCaptchaActivity: SurpriseDropCaptchaActivity?)
    val captchaComponent: SurpriseDropCaptchaViewModel.Factory?
    val mainPresenter: com.zenvavex.goat.contest.ui.main.BlackFridayViewModel?
    val prePresenter: PreBlackFridayViewModel?
    fun injectTicketHistory(ticketHistoryController: TicketHistoryFragment?)
    /**
     * Each child-graph factory takes the module holding that screen's data, such as the prize for
     * ticket entry, and returns a child graph built from this component.
     */
    fun enterTicketsComponent(
        enterTicketsModule: PrizeModule?
    ): EnterTicketsComponent?

    fun countdownComponent(countdownModule: ContestCountdownModule?): CountdownComponent?
    fun roundComponent(roundModule: RoundModule?): RoundLoserComponent?
    fun winnerComponent(winnerModule: WinnerModule?): WinnerComponent?

    interface BlackFridayComponentBuilder {
        // createComponent passes its arguments by position, so reordering these parameters changes
        // which provider fills which slot.
        fun create(
            baseAppComponent: AppComponent?,
            userRepoComponent: UserRepoComponent?,
            analyticsComponent: AnalyticsProvider?,
            triviaContextComponent: TriviaContextComponent?,
            productRepoComponent: ProductRepoComponent?
        ): BlackFridayComponent
    }

    companion object BlackFridayComponentFactory {
        fun createComponent(baseAppComponent: AppComponent): BlackFridayComponent {
            val appComponent = AppHost.getComponent()
            // AppHost's component plays three roles here: user repo source through
            // toUserRepoComponent, analytics provider, and product repo source. The trivia context
            // comes from a shared instance built with whichever baseAppComponent reached
            // getOrCreate first.
            return DaggerContestComponent.builder().create(
                baseAppComponent,
                appComponent.toUserRepoComponent(),
                appComponent,
                TriviaContextComponent.getOrCreate(baseAppComponent),
                appComponent.productRepoComponent
            )
        }
    }
}
