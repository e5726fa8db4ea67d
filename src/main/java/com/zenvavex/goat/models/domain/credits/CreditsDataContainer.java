/*
 * Groups the user, cash-out balances and credits response so the three can be passed as one value;
 * the constructor sets them and only getters follow.
 */
package com.zenvavex.goat.models.domain.credits;

import com.zenvavex.goat.user.models.User;

public class CreditsDataContainer {

    private User user;
    private CashOutResponse cashOutResponse;
    private CreditsResponse creditsResponse;

    public CreditsDataContainer(User user, CashOutResponse cashOutResponse, CreditsResponse creditsResponse) {
        this.user = user;
        this.cashOutResponse = cashOutResponse;
        this.creditsResponse = creditsResponse;
    }

    public CashOutResponse getCashOutResponse() {
        return cashOutResponse;
    }

    public CreditsResponse getCreditsResponse() {
        return creditsResponse;
    }

    public User getUser() {
        return user;
    }
}
