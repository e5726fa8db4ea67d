/*
 * Has no fields, so every sharing state is the same empty value.
 */
package com.nortevan.sharing

class SharingState {

}
