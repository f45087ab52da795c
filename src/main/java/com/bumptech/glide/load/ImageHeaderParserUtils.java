/*
 * Runs a list of image header parsers over one image source (an InputStream, a file descriptor
 * rewinder or a ByteBuffer) to get its orientation or its image type. Each public entry point
 * wraps its source in a small reader callback that applies one parser and then rewinds the source.
 * The two shared internal loops ask that callback for each parser in turn and stop at the first
 * definite answer. Rewinding after every attempt is what lets several parsers read the same
 * leading bytes one after another.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Helper utility that detects image format and orientation metadata using header parsers.
 */
public abstract class ImageHeaderParserUtils {

  /**
   * Returns the first value other than -1 that any parser reports, or -1 for a null stream or when
   * no parser recognizes the data.
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers,
      InputStream realInputStream,
      ArrayPool byteArrayPool) throws IOException {
    // A null stream returns -1 before any wrapping or marking, so no parser is called.
    if (realInputStream == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    // A markable stream is used directly, so the mark and the resets below move the caller's own
    // stream position.
    InputStream is = realInputStream;
    // Non-markable streams are wrapped so that mark and reset below work.
    if (!realInputStream.markSupported()) {
      is = new RecyclableBufferedInputStream(realInputStream, byteArrayPool);
    }

    // Read limit of 5 * 1024 * 1024 = 5,242,880 bytes. A parser that reads past it may make reset
    // fail.
    is.mark(5 * 1024 * 1024);
    // The anonymous class can only capture effectively final locals, and is may be reassigned
    // above, so this separate copy is needed.
    InputStream markedStream = is;

    // One reader is built here and reused for every parser in the list.
    return ImageHeaderParserUtils.getOrientationInternal(
        parsers,
        new OrientationReader() {

          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(markedStream, byteArrayPool);
            } finally {
              // Rewinds to the mark after every parser, success or failure, so the next parser
              // starts from the same first byte.
              markedStream.reset();
            }
          }
        });
  }

  /**
   * There is no null check and no shared mark here: before each parser a new FileInputStream is
   * opened on the descriptor that rewindAndGet returns, so there is no read limit either.
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers,
      ParcelFileDescriptorRewinder rewinder,
      ArrayPool byteArrayPool) throws IOException {
    return ImageHeaderParserUtils.getOrientationInternal(
        parsers,
        new OrientationReader() {

          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            // Each parser gets a fresh stream over the file descriptor, released in finally
            // whatever the parser did.
            RecyclableBufferedInputStream orientationStream = null;
            try {
              // The stream reads the descriptor from where rewindAndGet left it, so every parser
              // gets the same starting point.
              FileInputStream fis =
                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor());
              // The wrapper borrows its buffer from byteArrayPool, which is why it has to be
              // released in finally.
              orientationStream =
                  new RecyclableBufferedInputStream(fis, byteArrayPool);
              return parser.getOrientation(orientationStream, byteArrayPool);
            } finally {
              // orientationStream is still null if rewindAndGet or the FileInputStream constructor
              // threw, so release is skipped then.
              if (orientationStream != null) {
                orientationStream.release();
              }

              // The descriptor is rewound again whatever the parser returned or threw, so the next
              // parser, or the caller, does not inherit the parser's read position.
              rewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * A null buffer gives -1 without calling any parser.
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers,
      ByteBuffer byteBuffer,
      final ArrayPool byteArrayPool) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    return ImageHeaderParserUtils.getOrientationInternal(
        parsers,
        new OrientationReader() {

          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(byteBuffer, byteArrayPool);
            } finally {
              // Puts the buffer's position back after each parser, so the next one reads the same
              // bytes from the same place.
              ByteBufferUtil.rewind(byteBuffer);
            }
          }
        });
  }

  /**
   * Parsers are tried in list order and the first hit wins. An empty list returns -1.
   */
  public static int getOrientationInternal(
      List<ImageHeaderParser> parsers, OrientationReader orientationParser) throws IOException {
    // parsers must not be null; its size is read once before the loop.
    int size = parsers.size();

    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);

      // Example: with parsers [A, B], A returns -1 and its read is rewound, B then sees the same
      // bytes and returns 6, and 6 is returned without asking any later parser.
      int orientation = orientationParser.getOrientationAndRewind(parser);
      if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        return orientation;
      }
    }

    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }

  /**
   * Same mark-and-reset scheme as getOrientation, but yields an image type, and UNKNOWN where
   * getOrientation yields -1.
   */
  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers, InputStream realInputStream, ArrayPool byteArrayPool)
      throws IOException {
    // As in getOrientation, a null stream returns UNKNOWN before any parser runs.
    if (realInputStream == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    InputStream is = realInputStream;
    if (!realInputStream.markSupported()) {
      is = new RecyclableBufferedInputStream(realInputStream, byteArrayPool);
    }

    // Same 5,242,880-byte read limit as for orientation: a type check that reads past it may make
    // reset fail.
    is.mark(5 * 1024 * 1024);
    InputStream markedStream = is;

    return ImageHeaderParserUtils.getTypeInternal(
        parsers,
        new TypeReader() {

          @Override
          public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              // getType takes only the stream. Here the pool is used only for wrapping a stream
              // that is not markable.
              return parser.getType(markedStream);
            } finally {
              markedStream.reset();
            }
          }
        });
  }

  /**
   * Type counterpart of the rewinder overload: a fresh pooled stream for each parser, released and
   * rewound in finally.
   */
  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
      throws IOException {
    return ImageHeaderParserUtils.getTypeInternal(
        parsers,
        new TypeReader() {

          @Override
          public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream typeStream = null;
            try {
              FileInputStream fis =
                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor());
              typeStream =
                  new RecyclableBufferedInputStream(fis, byteArrayPool);

              return parser.getType(typeStream);
            } finally {
              // typeStream stays null when opening the descriptor failed, so only a stream that
              // was really built goes back to the pool.
              if (typeStream != null) {
                typeStream.release();
              }

              rewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * This path has no pool parameter because the parsers read the buffer directly and no stream
   * wrapper is built.
   */
  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return ImageHeaderParserUtils.getTypeInternal(
        parsers,
        new TypeReader() {

          @Override
          public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              // The buffer is rewound in finally even when the parser throws, so the exception
              // leaves it at its start.
              return parser.getType(byteBuffer);
            } finally {
              ByteBufferUtil.rewind(byteBuffer);
            }
          }
        });
  }

  /**
   * Tries parsers in order and returns the first type that is not UNKNOWN. An empty list gives
   * UNKNOWN.
   */
  public static ImageHeaderParser.ImageType getTypeInternal(
      List<ImageHeaderParser> parsers, TypeReader typeParser) throws IOException {
    int size = parsers.size();

    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);

      // Example: [A, B] with A giving UNKNOWN and B giving JPEG returns JPEG. If both give
      // UNKNOWN, the loop ends and UNKNOWN is returned.
      ImageHeaderParser.ImageType imageType = typeParser.getTypeAndRewind(parser);
      if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
        return imageType;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Callback used by getOrientationInternal to apply one parser. Returning -1 passes the turn to the next parser.
   */
  public interface OrientationReader {

    /**
     * An implementation must leave its source rewound whatever the parser did. Every
     * implementation here does this in a finally block.
     */
    int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
  }

  /**
   * Callback used by getTypeInternal to apply one parser. Returning UNKNOWN passes the turn to the next parser.
   */
  public interface TypeReader {

    /**
     * Same contract as OrientationReader: return the parser's answer and rewind the source in
     * finally.
     */
    ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
  }
}
