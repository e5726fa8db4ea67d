package com.zenvavex.goat.sell.selling.unauthorized;

import com.zenvavex.goat.sell.selling.unauthorized.view.StubSellFragment;
import com.zenvavex.goat.sell.selling.unauthorized.view.v2.StubSellController;

/**
 * Injects the sell screens; callers supply a SellingModule through its builder.
 */
public interface SellingComponent {

    void injectTarget(StubSellController stubSellController);
    void injectStubSellFragment(StubSellFragment stubSellFragment);
}
