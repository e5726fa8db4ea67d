/*
 * A serializable region with a code and a name, compared by value: two instances are equal only
 * when both the code and the name match.
 */
package com.nortevan.address

import java.io.Serializable

class State(val stateCode: String, val name: String) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is State) return false

        if (stateCode != other.stateCode) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stateCode.hashCode()
        // The hash mixes exactly the two fields that equals compares, so equal states always hash
        // alike.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "State(stateCode=$stateCode, name=$name)"
    }
}
