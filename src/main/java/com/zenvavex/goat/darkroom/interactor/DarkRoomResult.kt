/*
 * The outcome of a like request: either the updated picture or a DarkRoomError.
 */
package com.zenvavex.goat.darkroom.interactor

import com.zenvavex.goat.cms.feedmodels.Picture

sealed class DarkRoomResult {
    data class Success(val picture: Picture): DarkRoomResult()
    data class Error(val error: DarkRoomError): DarkRoomResult()
}
