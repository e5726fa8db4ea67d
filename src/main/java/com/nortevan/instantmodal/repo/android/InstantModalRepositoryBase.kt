/*
 * Public marker interface for the instant modal repository, with no members of its own.
 */
package com.nortevan.instantmodal.repo.android

interface InstantModalRepositoryBase {

}
