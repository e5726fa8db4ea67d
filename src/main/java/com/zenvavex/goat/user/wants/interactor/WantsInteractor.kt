/*
 * Empty interface with no members, so it only marks a type.
 */
package com.zenvavex.goat.user.wants.interactor

interface WantsInteractor
