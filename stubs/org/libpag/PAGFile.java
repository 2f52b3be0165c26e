// Stand-in for PAG (org.libpag): an animation file. It is found but not decoded, so it has no size.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    private final String path;

    private PAGFile(String path) {
        super(0, 0);
        this.path = path;
    }

    /** The file at the path, or null when there is none. */
    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile(path) : null;
    }

    /** The asset of that name, or null when there is none. */
    public static PAGFile Load(AssetManager assets, String name) {
        if (assets == null) {
            return null;
        }
        try (InputStream in = assets.open(name)) {
            return new PAGFile("assets://" + name);
        } catch (IOException e) {
            return null;
        }
    }

    public String path() {
        return path;
    }
}
