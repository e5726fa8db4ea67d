/*
 * Actions the AddACH view calls on its presenter: submitAccount checks the form and createAccount
 * sends it; both take the same four form values.
 */
package com.zenvavex.goat.sell.addACH.fragment.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;

public interface AddACHPresenter extends PresenterContract {
    void submitAccount(String routingNumber, String accountNumber, String confirmAccountNumber, boolean isConfirmed);

    void createAccount(String routingNumber, String accountNumber, String confirmAccountNumber, boolean isConfirmed);
}
