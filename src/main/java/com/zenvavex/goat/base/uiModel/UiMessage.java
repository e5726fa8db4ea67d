/*
 * Holds one display text; the protected constructor limits creation to subclasses and code in this
 * package, while the public field stays writable.
 */
package com.zenvavex.goat.base.uiModel;

public class UiMessage {

    public String text;

    protected UiMessage(String text) {
        this.text = text;
    }

}
