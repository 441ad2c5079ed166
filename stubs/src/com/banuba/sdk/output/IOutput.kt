// Stand-in for the Banuba camera-effects SDK (com.banuba.sdk.output.IOutput), which no registry serves.
package com.banuba.sdk.output

import com.banuba.sdk.types.FullImageData

/** Where a player sends each rendered frame. */
interface IOutput {
    fun present(image: FullImageData)
}
