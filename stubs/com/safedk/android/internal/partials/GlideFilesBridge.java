// Stand-in for SafeDK's GlideFilesBridge (file-access wrapper, not served here): opens the file directly.
package com.safedk.android.internal.partials;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class GlideFilesBridge {
    private GlideFilesBridge() {}

    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        return new FileOutputStream(file);
    }
}
