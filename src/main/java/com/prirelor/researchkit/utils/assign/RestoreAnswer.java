/*
 * Declares a single no-argument restore() callback for implementers to fill in.
 */
package com.prirelor.researchkit.utils.assign;

public interface RestoreAnswer {
    public void restore();
}
