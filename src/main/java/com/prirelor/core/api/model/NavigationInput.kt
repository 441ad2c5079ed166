/*
 * Navigation request by direction or by response id; each factory fills one field and nulls the
 * other.
 */
package com.prirelor.core.api.model

data class NavigationInput(var direction: NavigationDirection?,
                           var responseId: Long?) {

    companion object {
        fun forDirection(direction: NavigationDirection) = NavigationInput(direction, null)
        fun forJumpToResponse(responseId: Long?) = NavigationInput(null, responseId)
    }
}
