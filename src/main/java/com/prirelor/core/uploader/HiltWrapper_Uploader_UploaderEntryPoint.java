/*
 * Declares an empty interface that takes all its members from Uploader.UploaderEntryPoint.
 */
package com.prirelor.core.uploader;

public interface HiltWrapper_Uploader_UploaderEntryPoint extends Uploader.UploaderEntryPoint {
}
