/*
 * Three levels a requirement can take: required, optional or none.
 */
package com.nortevan.countries

enum class Requirement {
    REQUIRED,
    OPTIONAL,
    NONE
}
