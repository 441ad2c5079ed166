package com.qualafen.prirelor.livedata

/**
 * A one-off message to show as a toast, given as a string resource id.
 */
class ToastMessage : SingleLiveEvent<Int>()
