// Stand-in for PAG (org.libpag): a composition of layers of a given size.
package org.libpag;

import java.util.ArrayList;
import java.util.List;

public class PAGComposition extends PAGLayer {
    private final int width;
    private final int height;
    private final List<PAGLayer> layers = new ArrayList<>();

    protected PAGComposition(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static PAGComposition Make(int width, int height) {
        return new PAGComposition(width, height);
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public boolean addLayer(PAGLayer layer) {
        return layer != null && layer != this && layers.add(layer);
    }

    public void removeAllLayers() {
        layers.clear();
    }

    public int numChildren() {
        return layers.size();
    }
}
