package com.zenvavex.goat.view

/**
 * A controller that opens child screens with itself as their target controller (the promo code
 * list is opened this way from the checkout overview).
 */
interface ControllerContainer
