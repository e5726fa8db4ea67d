/*
 * Turns the view's two intent streams into partial states for the GoatStateReducingPresenter base.
 * Each email change is validated into an enabled flag. Each reset click calls the interactor on
 * the io scheduler and emits loading, then success or error. Errors are also pushed to the view as
 * events, and every stream starts from an all-false initial state.
 */
package com.zenvavex.goat.credentials.forgot

import com.zenvavex.goat.credentials.domain.ForgotPasswordInteractor
import com.zenvavex.goat.credentials.forgot.validator.EmailValidator
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.mvi.intentLogger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class ForgotPasswordPresenter(private val forgotPasswordInteractor: ForgotPasswordInteractor,
                              private val emailValidator: EmailValidator) : GoatStateReducingPresenter<ForgotPasswordView, ForgotPasswordViewState, ForgotPasswordPartial>() {

    /**
     * Wrapped in a Callable so the initial state is built only when the base class calls it.
     */
    override fun getInitialStateCallable(): Callable<ForgotPasswordViewState> = Callable { createInitialState() }

    override fun createViewStateObservable(): Observable<ForgotPasswordPartial> = Observable.merge(
            intent { view -> createEmailChangeStream(view) },
            intent { view -> createResetPasswordStream(view) })
            .filter(ViewStateFilter)

    private fun createEmailChangeStream(view: ForgotPasswordView): Observable<ForgotPasswordPartial> {
        return view.emailChanges()
            .map<ForgotPasswordPartial> { ForgotPasswordPartial.EnabledPartial(emailValidator.isValid(it.email)) }
                .onErrorReturn(ResetErrorMapper)
    }

    private fun createResetPasswordStream(view: ForgotPasswordView): Observable<ForgotPasswordPartial> {
        return view.resetPasswordIntent()
                .compose(intentLogger("resetting password"))
                .map(ResetEmailExtractor)
                .flatMap { resetPassword(view, it) }
    }

    private fun resetPassword(view: ForgotPasswordView,
                              email: String): Observable<ForgotPasswordPartial> {

        // startWith emits LoadingPartial before the request's result. doOnError reports the
        // failure to the view before onErrorReturn turns it into ErrorPartial. This keeps the
        // outer click stream alive for later attempts.
        return forgotPasswordInteractor.resetPassword(email).toObservable()
                .map(ResetSuccessMapper)
                .startWith(ForgotPasswordPartial.LoadingPartial())
                .doOnError { view.handleEvent(ForgotPasswordView.ViewEvent.ErrorEvent(it)) }
                .onErrorReturn(ResetFailureMapper)
                .subscribeOn(Schedulers.io())
    }

    private fun createInitialState(): ForgotPasswordViewState {
        return ForgotPasswordViewState(forgotPasswordEnabled = false, isLoading = false, resetPasswordSuccess = false)
    }

    private object ViewStateFilter : (ForgotPasswordPartial) -> Boolean {
        // Filter out no-op stream events
        override fun invoke(it: ForgotPasswordPartial): Boolean = it !== ForgotPasswordPartial.NoOpPartial
    }

    private object ResetEmailExtractor : (ResetRequest) -> String {
        override fun invoke(it: ResetRequest): String = it.email
    }

    /**
     * The Boolean is ignored, so a false result also counts as success.
     */
    private object ResetSuccessMapper : (Boolean) -> ForgotPasswordPartial {
        override fun invoke(it: Boolean): ForgotPasswordPartial = ForgotPasswordPartial.ResetSuccessPartial
    }

    /**
     * Used by the email stream.
     */
    private object ResetErrorMapper : (Throwable) -> ForgotPasswordPartial {
        override fun invoke(it: Throwable): ForgotPasswordPartial = ForgotPasswordPartial.ErrorPartial
    }

    /**
     * Used by the reset stream, after doOnError has already reported the error.
     */
    private object ResetFailureMapper : (Throwable) -> ForgotPasswordPartial {
        override fun invoke(it: Throwable): ForgotPasswordPartial = ForgotPasswordPartial.ErrorPartial
    }
}
