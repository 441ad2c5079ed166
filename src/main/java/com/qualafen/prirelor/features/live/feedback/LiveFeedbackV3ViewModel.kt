/*
 * An empty ViewModel that holds no state and exposes no methods.
 */
package com.qualafen.prirelor.features.live.feedback

import androidx.lifecycle.ViewModel

class LiveFeedbackV3ViewModel() : ViewModel()
