// Stand-in for the native map-package decoder: decodes nothing, copies the input file to the output unchanged.
package com.xsl.tools.jni;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ToolsCore {
    /** Throws (unchecked) if the copy fails. */
    public static void exportFile(String inPath, String outPath) {
        File out = new File(outPath);
        File dir = out.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (InputStream in = new FileInputStream(inPath); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        } catch (IOException e) {
            throw new RuntimeException("exportFile failed: " + inPath, e);
        }
    }
}
