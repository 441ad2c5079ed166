/*
 * Carries four optional rating values as a GraphQL input. Each defaults to Optional.Absent, so an
 * omitted field stays distinct from one explicitly set to Present(null).
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.Optional

public data class RatingScaleInput(
    public val audio: Optional<Double?> = Optional.Absent,
    public val scout: Optional<Double?> = Optional.Absent,
    public val screenshare: Optional<Double?> = Optional.Absent,
    public val video: Optional<Double?> = Optional.Absent,
)
