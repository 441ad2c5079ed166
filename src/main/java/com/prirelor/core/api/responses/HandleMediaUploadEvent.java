/*
 * Carries an Android Bundle result in a public, reassignable field.
 */
package com.prirelor.core.api.responses;

import android.os.Bundle;

public class HandleMediaUploadEvent {

    public Bundle result;

    public HandleMediaUploadEvent(Bundle result) {
        this.result = result;
    }
}
