/*
 * Single callback invoked after the user confirms removal of shown media.
 */
package com.prirelor.researchkit.utils.mediacontroller;

public interface MediaRemoveListener {
    void removeMedia();
}
