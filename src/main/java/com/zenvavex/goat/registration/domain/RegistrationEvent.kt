/*
 * Registration flow steps: open size selection editing, or finish the flow.
 */
package com.zenvavex.goat.registration.domain

enum class RegistrationEvent {
    EDIT_SIZE_SELECTIONS,
    COMPLETED_FLOW
}
