/*
 * Holds launch options for a session. They can be built only through the nested Builder, because
 * the constructor is private.
 */
package com.garsavex

/**
 * Launch options for a verification session, created with [Builder]. The default build has no
 * options set.
 */
class Configuration private constructor() {

    class Builder {
        fun build(): Configuration = Configuration()
    }
}
