/*
 * Holds a page element's descriptive attributes, such as role, tag, id, class and link, as a
 * GraphQL input object.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.Optional

/**
 * Each field defaults to Optional.Absent, which Apollo leaves out of the sent input, while
 * Optional.Present(null) sends an explicit null.
 */
data class InquiryEventElementInput(
    val accessibleDescription: Optional<String?> = Optional.Absent,
    val accessibleName: Optional<String?> = Optional.Absent,
    val className: Optional<String?> = Optional.Absent,
    val href: Optional<String?> = Optional.Absent,
    val htmlId: Optional<String?> = Optional.Absent,
    val name: Optional<String?> = Optional.Absent,
    val role: Optional<String?> = Optional.Absent,
    val tagName: Optional<String?> = Optional.Absent,
    val title: Optional<String?> = Optional.Absent,
    val type: Optional<String?> = Optional.Absent
)
