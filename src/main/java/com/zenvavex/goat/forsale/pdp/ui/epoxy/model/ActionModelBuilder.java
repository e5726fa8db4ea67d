/*
 * Chainable setup contract for an action item: each method returns the builder, one taking a
 * Kotlin no-argument callback, the other a text key as id.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActionModelBuilder {

  ActionModelBuilder setActionCallback(Function0<Unit> actionCallback);

  ActionModelBuilder id(CharSequence key);
}
