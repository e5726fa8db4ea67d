/*
 * Adds nothing to SizeComponent, so it exposes exactly the same members.
 */
package com.zenvavex.goat.sizeselection

interface SizeActComponent : SizeComponent {

}
