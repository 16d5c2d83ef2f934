/* Stand-in for libpag (org.libpag), not served by any registry: only what this project calls. */
package org.libpag;

import android.content.res.AssetManager;

/** A PAG animation file, known by its asset path; nothing is decoded. */
public class PAGFile {

    private final String mPath;

    private PAGFile(String path) {
        mPath = path;
    }

    /** The file at the given asset path, or null when the assets hold no such file. */
    public static PAGFile Load(AssetManager manager, String path) {
        try {
            manager.open(path).close();
        } catch (java.io.IOException e) {
            return null;
        }
        return new PAGFile(path);
    }
}
