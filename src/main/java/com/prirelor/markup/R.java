package com.prirelor.markup;

public final class R {
    private R() {
        // no op
    }
}
