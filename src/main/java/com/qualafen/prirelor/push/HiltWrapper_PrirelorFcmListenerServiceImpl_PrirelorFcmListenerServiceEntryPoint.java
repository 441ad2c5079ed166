/*
 * Hilt wrapper that inherits PrirelorFcmListenerServiceImpl's nested entry point, adding no
 * members.
 */
package com.qualafen.prirelor.push;

public interface HiltWrapper_PrirelorFcmListenerServiceImpl_PrirelorFcmListenerServiceEntryPoint
        extends PrirelorFcmListenerServiceImpl.PrirelorFcmListenerServiceEntryPoint {
}
