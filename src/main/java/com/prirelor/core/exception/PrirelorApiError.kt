/*
 * Exception carrying a list of API errors, with no message text.
 */
package com.prirelor.core.exception

import com.prirelor.core.api.model.Data

class PrirelorApiError(val errors: List<Data.Error>) : Exception()
