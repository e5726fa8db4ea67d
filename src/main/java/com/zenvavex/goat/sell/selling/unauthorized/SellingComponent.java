/*
 * Declares the injection entry points for the selling screens, filling the @Inject fields of a
 * StubSellController or a StubSellFragment from SellingModule's bindings.
 */
package com.zenvavex.goat.sell.selling.unauthorized;

import com.zenvavex.goat.sell.selling.unauthorized.view.StubSellFragment;
import com.zenvavex.goat.sell.selling.unauthorized.view.v2.StubSellController;
import dagger.Subcomponent;

@Subcomponent(modules = SellingModule.class)
public interface SellingComponent {

    void injectTarget(StubSellController stubSellController);
    void injectStubSellFragment(StubSellFragment stubSellFragment);
}
