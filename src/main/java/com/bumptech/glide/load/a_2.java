package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import k1.b_2;

import q1.e0_2;

/**
 * Helper utility that detects image format and orientation metadata using header parsers.
 */
public abstract class a_2 {

  /**
   * Returns the first value other than -1 that any parser reports, or -1 for a null stream or when
   * no parser recognizes the data.
   */
  public static int b(
      List<ImageHeaderParser> parsers,
      InputStream realInputStream,
      b_2 byteArrayPool) throws IOException {
    if (realInputStream == null) {
      return -1;
    }

    InputStream is = realInputStream;
    // Non-markable streams are wrapped so that mark and reset below work.
    if (!realInputStream.markSupported()) {
      is = new e0_2(realInputStream, byteArrayPool);
    }

    // Read limit of 5 * 1024 * 1024 = 5,242,880 bytes. A parser that reads past it may make reset
    // fail.
    is.mark(5 * 1024 * 1024);
    InputStream markedStream = is;

    return a_2.d(
        parsers,
        new g() {

          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.b(markedStream, byteArrayPool);
            } finally {
              // Rewinds to the mark after every parser, success or failure, so the next parser
              // starts from the same first byte.
              markedStream.reset();
            }
          }
        });
  }

  public static int a(
      List<ImageHeaderParser> parsers,
      ParcelFileDescriptorRewinder rewinder,
      b_2 byteArrayPool) throws IOException {
    return a_2.d(
        parsers,
        new g() {

          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            // Each parser gets a fresh stream over the file descriptor, released in finally
            // whatever the parser did.
            e0_2 orientationStream = null;
            try {
              FileInputStream fis =
                  new FileInputStream(rewinder.a().getFileDescriptor());
              orientationStream =
                  new e0_2(fis, byteArrayPool);
              return parser.b(orientationStream, byteArrayPool);
            } finally {
              if (orientationStream != null) {
                orientationStream.release();
              }

              rewinder.a();
            }
          }
        });
  }

  public static int c(
      List<ImageHeaderParser> parsers,
      ByteBuffer byteBuffer,
      final b_2 byteArrayPool) throws IOException {
    if (byteBuffer == null) {
      return -1;
    }

    return a_2.d(
        parsers,
        new g() {

          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.a(byteBuffer, byteArrayPool);
            } finally {
              c2.a_2.d(byteBuffer);
            }
          }
        });
  }

  /**
   * Parsers are tried in list order and the first hit wins. An empty list returns -1.
   */
  public static int d(
      List<ImageHeaderParser> parsers, g orientationParser) throws IOException {
    int size = parsers.size();

    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);

      int orientation = orientationParser.a(parser);
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  /**
   * Same mark-and-reset scheme as b, but yields an image type, and UNKNOWN where b yields -1.
   */
  public static ImageHeaderParser.ImageType f(
      List<ImageHeaderParser> parsers, InputStream realInputStream, b_2 byteArrayPool)
      throws IOException {
    if (realInputStream == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    InputStream is = realInputStream;
    if (!realInputStream.markSupported()) {
      is = new e0_2(realInputStream, byteArrayPool);
    }

    is.mark(5 * 1024 * 1024);
    InputStream markedStream = is;

    return a_2.h(
        parsers,
        new h_2() {

          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.d(markedStream);
            } finally {
              markedStream.reset();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType e(
      List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder rewinder, final b_2 byteArrayPool)
      throws IOException {
    return a_2.h(
        parsers,
        new h_2() {

          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            e0_2 typeStream = null;
            try {
              FileInputStream fis =
                  new FileInputStream(rewinder.a().getFileDescriptor());
              typeStream =
                  new e0_2(fis, byteArrayPool);

              return parser.d(typeStream);
            } finally {
              if (typeStream != null) {
                typeStream.release();
              }

              rewinder.a();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType g(
      List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return a_2.h(
        parsers,
        new h_2() {

          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.c(byteBuffer);
            } finally {
              c2.a_2.d(byteBuffer);
            }
          }
        });
  }

  /**
   * Tries parsers in order and returns the first type that is not UNKNOWN. An empty list gives
   * UNKNOWN.
   */
  public static ImageHeaderParser.ImageType h(
      List<ImageHeaderParser> parsers, h_2 typeParser) throws IOException {
    int size = parsers.size();

    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);

      ImageHeaderParser.ImageType imageType = typeParser.a(parser);
      if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
        return imageType;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Callback used by d to apply one parser. Returning -1 passes the turn to the next parser.
   */
  public interface g {

    int a(ImageHeaderParser imageHeaderParser) throws IOException;
  }

  /**
   * Callback used by h to apply one parser. Returning UNKNOWN passes the turn to the next parser.
   */
  public interface h_2 {

    ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
  }
}
