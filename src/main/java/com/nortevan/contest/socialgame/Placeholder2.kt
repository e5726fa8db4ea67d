/*
 * Declares an empty class with no members or behavior.
 */
package com.nortevan.contest.socialgame

class Placeholder2
