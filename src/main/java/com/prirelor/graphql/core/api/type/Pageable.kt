/*
 * Exposes the shared Apollo InterfaceType named Pageable, listed by Notification, Panel,
 * PanelAssignment and Part.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.InterfaceType

public class Pageable {
    public companion object {
        public val type: InterfaceType = InterfaceType.Builder("Pageable").build()
    }
}
