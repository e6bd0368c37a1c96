/*
 * Finds an image's orientation or type by asking each parser in a list, in order, until one
 * answers with something other than -1 for orientation or UNKNOWN for type. findOrientation and
 * findType hold that loop. Each getOrientation and getType overload wraps one source, a
 * ParcelFileDescriptorRewinder, an InputStream or a ByteBuffer, in an operation for a single
 * parser. Every operation puts its source back in a finally block, so each parser starts from the
 * same position whether the one before it answered, missed or threw.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import bufferpool.BytePool;

import buffers.ByteBufferUtils;

import streams.RewindableStream;

public abstract class ImageHeaderParserUtils {

   /**
    * Each parser gets a new RewindableStream over the rewound descriptor, so no parser depends on
    * how far the previous one read.
    */
   public static int getOrientation(List parsers, final ParcelFileDescriptorRewinder rewinder, final BytePool pool) throws IOException {
      return findOrientation(parsers, new ImageHeaderParserUtils.OrientationOperation() {
         @Override
         public int readOrientation(ImageHeaderParser parser) throws IOException {
            RewindableStream stream = null;
            try {
               stream = new RewindableStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
               return parser.getOrientation(stream, pool);
            } finally {
               if (stream != null) {
                  stream.release();
               }
               // Rewinding again after release leaves the descriptor at its start for the next
               // parser or the caller, even when parsing threw.
               rewinder.rewindAndGet();
            }
         }
      });
   }

   /**
    * A null stream yields -1 without asking any parser.
    */
   public static int getOrientation(List parsers, InputStream stream, final BytePool pool) throws IOException {
      if (stream == null) {
         return -1;
      }
      // Every parser after the first relies on reset, so a stream without mark support is wrapped
      // in a RewindableStream before it is marked.
      if (!stream.markSupported()) {
         stream = new RewindableStream(stream, pool);
      }

      // Under the InputStream contract, reset is only assured if at most 5242880 bytes were read
      // since this mark, so a parser that reads further may make reset throw.
      stream.mark(5242880);
      // The parameter may have been reassigned above, so this final copy is what the anonymous
      // class captures.
      final InputStream markedStream = stream;
      return findOrientation(parsers, new ImageHeaderParserUtils.OrientationOperation() {
         @Override
         public int readOrientation(ImageHeaderParser parser) throws IOException {
            try {
               return parser.getOrientation(markedStream, pool);
            } finally {
               // Return the stream to its mark for the next parser.
               markedStream.reset();
            }
         }
      });
   }

   /**
    * A null buffer yields -1; otherwise ByteBufferUtils.rewind runs after each parser, so every
    * parser is handed the rewound buffer.
    */
   public static int getOrientation(List parsers, final ByteBuffer buffer, final BytePool pool) throws IOException {
      if (buffer == null) {
         return -1;
      }
      return findOrientation(parsers, new ImageHeaderParserUtils.OrientationOperation() {
         @Override
         public int readOrientation(ImageHeaderParser parser) throws IOException {
            try {
               return parser.getOrientation(buffer, pool);
            } finally {
               ByteBufferUtils.rewind(buffer);
            }
         }
      });
   }

   /**
    * Returns the first result other than -1; for example, parsers answering -1, 90 and 6 give 90,
    * and the third is never asked. An empty list gives -1, and an IOException from any operation
    * ends the loop and propagates.
    */
   public static int findOrientation(List parsers, ImageHeaderParserUtils.OrientationOperation operation) throws IOException {
      int index = 0;

      for(int size = parsers.size(); index < size; ++index) {
         int orientation = operation.readOrientation((ImageHeaderParser)parsers.get(index));
         if (orientation != -1) {
            return orientation;
         }
      }

      return -1;
   }

   /**
    * Same loop as findOrientation with UNKNOWN as the miss value, which is also the result for an
    * empty list.
    */
   public static ImageHeaderParser.ImageType findType(List parsers, ImageHeaderParserUtils.TypeOperation operation) throws IOException {
      int index = 0;

      for(int size = parsers.size(); index < size; ++index) {
         ImageHeaderParser.ImageType type = operation.readType((ImageHeaderParser)parsers.get(index));
         if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type;
         }
      }

      return ImageHeaderParser.ImageType.UNKNOWN;
   }

   /**
    * Unlike the orientation variant, parser.getType receives only the stream, not the pool.
    */
   public static ImageHeaderParser.ImageType getType(List parsers, final ParcelFileDescriptorRewinder rewinder, final BytePool pool) throws IOException {
      return findType(parsers, new ImageHeaderParserUtils.TypeOperation() {
         @Override
         public ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
            RewindableStream stream = null;
            try {
               stream = new RewindableStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
               return parser.getType(stream);
            } finally {
               if (stream != null) {
                  stream.release();
               }
               rewinder.rewindAndGet();
            }
         }
      });
   }

   public static ImageHeaderParser.ImageType getType(List parsers, InputStream stream, BytePool pool) throws IOException {
      if (stream == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      }
      if (!stream.markSupported()) {
         stream = new RewindableStream(stream, pool);
      }

      stream.mark(5242880);
      final InputStream markedStream = stream;
      return findType(parsers, new ImageHeaderParserUtils.TypeOperation() {
         @Override
         public ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
            try {
               return parser.getType(markedStream);
            } finally {
               // Return the stream to its mark for the next parser.
               markedStream.reset();
            }
         }
      });
   }

   public static ImageHeaderParser.ImageType getType(List parsers, final ByteBuffer buffer) throws IOException {
      if (buffer == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      }
      return findType(parsers, new ImageHeaderParserUtils.TypeOperation() {
         @Override
         public ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
            try {
               return parser.getType(buffer);
            } finally {
               ByteBufferUtils.rewind(buffer);
            }
         }
      });
   }

   /**
    * Reads one parser's result from a captured source; the implementations here restore that
    * source afterwards so the loop can move on to the next parser.
    */
   public interface OrientationOperation {
      int readOrientation(ImageHeaderParser parser) throws IOException;
   }

   public interface TypeOperation {
      ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException;
   }
}
