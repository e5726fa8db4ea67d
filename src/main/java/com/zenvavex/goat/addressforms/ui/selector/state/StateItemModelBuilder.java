package com.zenvavex.goat.addressforms.ui.selector.state;

import com.nortevan.address.State2;

/**
 * Builder view of a state row; each setter returns it for chaining.
 */
public interface StateItemModelBuilder {

    StateItemModelBuilder id(CharSequence id);

    StateItemModelBuilder setState(State2 state);

    StateItemModelBuilder setListener(StateListEpoxyController.StateListener listener);
}
