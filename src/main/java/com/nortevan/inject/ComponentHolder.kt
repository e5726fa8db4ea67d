package com.nortevan.inject

/**
 * Implemented by the application: holds the dependency graph that screens and services read and
 * cast to the component interface they need.
 */
interface ComponentHolder {
    val component: Any
}
