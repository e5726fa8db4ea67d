/*
 * Exposes a StylesFactory to code that builds styles presenters.
 */
package com.zenvavex.goat.stylesnew.conductor

interface StylesFactoryProvider {
    val stylesFactory: StylesFactory
}
