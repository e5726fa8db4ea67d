/*
 * Declares an empty final class with no members or behavior of its own.
 */
package com.nortevan.blackfriday.precontest;

public final class PreContestHolder {
}
