// Stand-in for PAG (org.libpag): a layer of an animation. Nothing is decoded or drawn.
package org.libpag;

import android.graphics.Matrix;

public class PAGLayer {
    private final Matrix matrix = new Matrix();
    private long startTime;

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    public Matrix getTotalMatrix() {
        return new Matrix(matrix);
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public long startTime() {
        return startTime;
    }
}
