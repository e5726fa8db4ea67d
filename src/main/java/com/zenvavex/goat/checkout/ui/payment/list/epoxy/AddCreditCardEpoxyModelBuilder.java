/*
 * Chainable setters for an add-credit-card row: a key-based id and the subject that receives its
 * intents.
 */
package com.zenvavex.goat.checkout.ui.payment.list.epoxy;

import com.zenvavex.goat.mvi.MviIntent;

public interface AddCreditCardEpoxyModelBuilder {

    AddCreditCardEpoxyModelBuilder id(CharSequence key);

    AddCreditCardEpoxyModelBuilder subject(io.reactivex.subjects.PublishSubject<MviIntent> subject);
}
