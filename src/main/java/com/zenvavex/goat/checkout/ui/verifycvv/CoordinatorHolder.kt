/*
 * Wraps the coordinator so it can be passed to createVerifyCvvComponent.
 */
package com.zenvavex.goat.checkout.ui.verifycvv

class CoordinatorHolder(val coordinator: VerifyCvvCoordinator)
