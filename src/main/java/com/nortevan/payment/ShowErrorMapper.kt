/*
 * Maps a ShowError event to the reducer that puts its message into the state.
 */
package com.nortevan.payment

class ShowErrorMapper {
    suspend operator fun invoke(event: PaymentListEvent.ShowError) =
        ShowErrorReducer(event)
}
