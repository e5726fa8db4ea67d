/*
 * Builder view of a State row: sets a string id, the State it shows and the
 * StateListEpoxyController.StateListener it calls.
 */
package com.zenvavex.goat.addressforms.ui.selector.state;

import com.nortevan.address.State;

public interface StateItemModelBuilder {

    StateItemModelBuilder id(CharSequence id);

    StateItemModelBuilder state(State state);

    StateItemModelBuilder listener(StateListEpoxyController.StateListener listener);
}
