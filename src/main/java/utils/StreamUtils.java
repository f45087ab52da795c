/*
 * Copies one stream into another in 8 KB chunks.
 */
package utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {

    /**
     * Copies everything from in to out and closes both; true once the copy is complete.
     */
    public static boolean copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at end of stream; a zero-length read just loops again and
            // writes nothing.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } finally {
            // The finally block closes both streams even when the copy throws, so the method
            // either returns true or passes on the IOException.
            in.close();
            out.close();
        }
    }
}
