package com.yy.comm.ui.imagepicker.view;

/**
 * The crop shapes the image picker offers.
 */
public final class CropImageView {

    public enum Shape {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
