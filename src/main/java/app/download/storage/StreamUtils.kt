/*
 * Copies data between Java streams and collects a whole stream into a byte array or string, and
 * also flushes and closes streams while ignoring their errors. The copy helpers reuse one buffer
 * and loop until read returns -1. The read helpers feed that loop into
 * ExposedByteArrayOutputStream, so an exactly filled array can be handed back without a second
 * copy. The copy and read helpers never close the streams they are given.
 */
package app.download.storage

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset

object StreamUtils {

    /**
     * Used as the copy buffer length, and in readString whenever the length hint is not positive.
     */
    const val DEFAULT_BUFFER_SIZE = 8192

    val EMPTY_BYTES = ByteArray(0)

    /**
     * A supplied buffer is reused as is, so callers can share one array across copies; a null
     * buffer falls back to a fresh default-sized one.
     */
    @Throws(IOException::class)
    internal fun copyStreamWithBuffer(input: InputStream, output: OutputStream, buffer: ByteArray?) {
        if (buffer != null) {
            var br: Int
            while (true) {
                br = input.read(buffer)
                if (br == -1) break
                output.write(buffer, 0, br)
            }
        } else {
            copyStreamWithBufferSize(input, output)
        }
    }


    @Throws(IOException::class)
    @JvmOverloads
    internal fun copyStreamWithBufferSize(input: InputStream, output: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE) {
        val buffer = ByteArray(bufferSize)

        while (true) {
            val br = input.read(buffer)
            if (br == -1) {
                break
            }
            output.write(buffer, 0, br)
        }
    }

    /**
     * available() is only an estimate, and a negative hint is clamped to zero capacity; the output
     * stream grows as needed.
     */
    @Throws(IOException::class)
    @JvmOverloads
    internal fun readBytesWithSize(input: InputStream, estimatedSize: Int = input.available()): ByteArray {
        val exposedByteArrayOutputStream = ExposedByteArrayOutputStream(Math.max(0, estimatedSize))
        copyStreamWithBufferSize(input, exposedByteArrayOutputStream)
        return exposedByteArrayOutputStream.toByteArray()
    }

    @Throws(IOException::class)
    @JvmOverloads
    internal fun readString(input: InputStream, approxStringLength: Int = input.available(), charsetName: String = "UTF-8"): String {
        val exposedByteArrayOutputStream = ExposedByteArrayOutputStream(Math.max(0, approxStringLength))
        // With a hint of 100, each read takes up to 100 bytes; a hint of 0 or less uses 8192.
        val bufferSize = if (approxStringLength > 0) approxStringLength else DEFAULT_BUFFER_SIZE
        copyStreamWithBufferSize(input, exposedByteArrayOutputStream, bufferSize)
        // Decodes straight from the internal array over size() bytes, so no trimmed copy is made.
        return String(exposedByteArrayOutputStream.buffer, 0, exposedByteArrayOutputStream.size(), Charset.forName(charsetName))
    }

    internal fun flushAndCloseQuietly(outStream: OutputStream?) {
        if (outStream != null) {
            try {
                outStream.flush()
            } catch (e: IOException) {
                //Ignore
            }
            // Close is still attempted when flush failed.
            try {
                outStream.close()
            } catch (e: IOException) {
                //Ignore
            }
        }
    }

    internal fun closeQuietly(closeable: Closeable?) {
        if (closeable != null)
            try {
                closeable.close()
            } catch (e: Exception) {
                //Ignore
            }
    }

    /**
     * Subclass of ByteArrayOutputStream that exposes the internal buffer,
     * allowing for direct access. Internal buffer may not be the same
     * as the data returned from [toByteArray].
     */
    class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {

        val buffer: ByteArray
            get() = buf

        /**
         * If the internal buffer is an exact match for the data written,
         * return it directly. Otherwise, return a copy of the appropriate
         * range of the buffer.
         *
         * @return a buffer of the data written.
         */
        @Synchronized
        override fun toByteArray(): ByteArray {
            // With 100 bytes written into a 100-byte array, the array itself is returned and stays
            // shared with this stream; after growth or a partial fill, a trimmed copy is made.
            return if (count == buf.size) {
                buf
            } else {
                super.toByteArray()
            }
        }
    }
}
