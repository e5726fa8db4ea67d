/*
 * Adds an int index beside IdWrapper's id; both are set in the constructor and only read
 * afterwards.
 */
package com.zenvavex.goat.base.wrappers;

public class IndexedWrapper extends IdWrapper {

    private int index;

    public IndexedWrapper(int id, int index) {
        super(id);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

}
