/*
 * Carries the full-size and thumbnail bytes of an image to send; each has-check treats a null
 * array and a zero-length array alike as absent.
 */
package com.yy.imm.bean;

public class SendImageBuffer {
    public byte[] originBuffer = null;
    public byte[] thumbnailBuffer = null;

    public boolean hasOriginImageBuffer() {
        return this.originBuffer != null && this.originBuffer.length > 0;
    }

    public boolean hasThumbnailImageBuffer() {
        return this.thumbnailBuffer != null && this.thumbnailBuffer.length > 0;
    }
}
