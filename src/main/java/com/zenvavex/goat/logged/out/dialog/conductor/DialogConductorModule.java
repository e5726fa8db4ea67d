/*
 * Final class declared in this package with no fields, methods or annotations.
 */
package com.zenvavex.goat.logged.out.dialog.conductor;

public final class DialogConductorModule {

}
