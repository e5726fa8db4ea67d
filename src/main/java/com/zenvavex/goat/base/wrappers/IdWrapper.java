/*
 * Holds one int id fixed at construction; the class offers no setter.
 */
package com.zenvavex.goat.base.wrappers;

public class IdWrapper {

    private int id;

    public int getId() {
        return id;
    }

    public IdWrapper(int id) {
        this.id = id;
    }

}
