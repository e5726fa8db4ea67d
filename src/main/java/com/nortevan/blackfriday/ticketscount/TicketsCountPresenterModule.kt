package com.nortevan.blackfriday.ticketscount

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.nortevan.blackfriday.GetContestEarningsInteractor
import com.nortevan.blackfriday.GetContestInteractor
import com.nortevan.implementation.ContestEarningsInteractorImpl
import com.nortevan.implementation.ContestInteractorImpl
import com.nortevan.repo.ContestRepository2
import com.nortevan.raffle.RaffleApiRepository
import com.nortevan.raffle.RaffleApiService
import dagger.Module
import dagger.Provides
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * The tickets-count screen's own bindings: the raffle API client, built from the raffle service and
 * the network's PerimeterX handler and error converter, and the two contest interactors the
 * presenter reads (as DaggerTicketsCountComponent builds them).
 */
@Module
internal object TicketsCountPresenterModule {
    @Provides
    fun provideRaffleApiRepository(
        raffleApiService: RaffleApiService,
        perimeterXErrorHandler: PerimeterXHandler,
        errorConverter: Converter<ResponseBody, ErrorResponse2>,
    ): RaffleApiRepository = RaffleApiRepository(raffleApiService, perimeterXErrorHandler, errorConverter)

    @Provides
    fun provideContestEarningsInteractor(raffleApiClient: RaffleApiRepository): GetContestEarningsInteractor =
        ContestEarningsInteractorImpl(raffleApiClient)

    @Provides
    fun provideContestInteractor(contestRepository: ContestRepository2): GetContestInteractor =
        ContestInteractorImpl(contestRepository)
}
