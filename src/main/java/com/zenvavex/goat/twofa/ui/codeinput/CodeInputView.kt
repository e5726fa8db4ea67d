/*
 * Declares the three intent streams the presenter reads: typed code text, the one-time init box,
 * and the chosen 2FA type.
 */
package com.zenvavex.goat.twofa.ui.codeinput

import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity.InputType
import io.reactivex.Observable

interface CodeInputView : MviView<CodeInputViewState> {
    fun codeTextChangeIntent(): Observable<CharSequence>
    fun initBoxIntent(): Observable<CodeInputFirstIntentBox>
    fun twoFaTypeIntent(): Observable<InputType>
}
