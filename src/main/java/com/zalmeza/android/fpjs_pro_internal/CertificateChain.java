/*
 * Holds a certificate array; the constructor stores the given reference without copying it.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.security.cert.Certificate;

public final class CertificateChain {
    public final Certificate[] certificates;

    public CertificateChain(Certificate[] certificateArr) {
        this.certificates = certificateArr;
    }
}
