package com.nortevan.blackfriday.acceptterms

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.nortevan.blackfriday.AcceptTermsInteractor
import com.nortevan.implementation.AcceptTermsInteractorImpl
import com.nortevan.raffle.RaffleApiRepository
import com.nortevan.raffle.RaffleApiService
import dagger.Module
import dagger.Provides
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * The accept-terms screen's own bindings: the raffle API client, built from the raffle service and
 * the network's PerimeterX handler and error converter, and the interactor over it (as
 * DaggerAcceptTermsComponent builds them).
 */
@Module
object AcceptTermsModule {
    @Provides
    fun provideRaffleApiRepository(
        raffleApiService: RaffleApiService,
        perimeterXErrorHandler: PerimeterXHandler,
        errorConverter: Converter<ResponseBody, ErrorResponse2>,
    ): RaffleApiRepository = RaffleApiRepository(raffleApiService, perimeterXErrorHandler, errorConverter)

    @Provides
    fun provideAcceptTermsInteractor(raffleApiClient: RaffleApiRepository): AcceptTermsInteractor =
        AcceptTermsInteractorImpl(raffleApiClient)
}
