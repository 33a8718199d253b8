/*
 * JUnit tests over a temporary folder check file MD5 digests, stream copying and reading, and
 * quiet closing. They also check the fields of exceptions and list views built by static
 * factories.
 */
package app.download.storage

import com.didi.sdk.tools.utils.closeQuietly
import hash.Md5Utils
import kotlin.collections.sixtyfourfpcck_2
import kotlin.io.path.q_2
import kotlin.io.path.r_2
import kotlin.io.path.sixtyfourpukgk_2
import kotlin.io.path.sixtyfourtsncjit_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException

class IoHelpersTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun md5HexOfFileKeepsLeadingZeros() {
        // The first expected digest begins with "00", so the hex must be zero-padded to 32
        // characters. The folder itself, a directory, must give null.
        val f = tmp.newFile().apply { writeText("168") }
        assertEquals("006f52e9102a8d3be2fe5614f42ba989", Md5Utils.computeMd5(f))
        f.writeText("abc")
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.computeMd5(f))
        assertNull(Md5Utils.computeMd5(tmp.root))
    }

    @Test
    fun streamsAreCopiedAndRead() {
        // "héllo wörld" is 11 characters but 13 bytes in UTF-8, so 3000 repeats make 39000 bytes.
        // That forces many passes through the 7-byte buffer.
        val data = "héllo wörld".repeat(3000).toByteArray()
        val out = ByteArrayOutputStream()
        // The 7-byte buffer and the null buffer both copy every byte into the same output, so the
        // result is the data twice.
        StreamUtils.copyStreamWithBuffer(ByteArrayInputStream(data), out, ByteArray(7))
        StreamUtils.copyStreamWithBuffer(ByteArrayInputStream(data), out, null)
        assertArrayEquals(data + data, out.toByteArray())
        // A size of -1 and the default overload both read to the end of the stream.
        assertArrayEquals(data, StreamUtils.readBytesWithSize(ByteArrayInputStream(data), -1))
        assertArrayEquals(data, StreamUtils.readBytesWithSize(ByteArrayInputStream(data)))
        // readString returns the full text whether its second argument is 0 or 2.
        assertEquals("héllo", StreamUtils.readString(ByteArrayInputStream("héllo".toByteArray()), 0))
        assertEquals("héllo", StreamUtils.readString(ByteArrayInputStream("héllo".toByteArray()), 2))
    }

    @Test
    fun closesQuietly() {
        // closed counts close calls. The throwing Closeable is closed once by each of the two
        // helpers and the stream once, for 3 in all. Null receivers add nothing.
        var closed = 0
        val bad = Closeable { closed++; throw IOException() }
        bad.closeQuietly()
        (null as Closeable?).closeQuietly()
        StreamUtils.closeQuietly(bad)
        StreamUtils.closeQuietly(null)
        // flush throws here, yet close must still run.
        StreamUtils.flushAndCloseQuietly(object : ByteArrayOutputStream() {
            override fun flush() = throw IOException()
            override fun close() { closed++ }
        })
        assertEquals(3, closed)
    }

    @Test
    fun buildsPathExceptionsAndArrayViews() {
        assertEquals("a -> b: gone", q_2.newNoSuchFileException("a", "b", "gone").message)
        assertEquals("a", q_2.newNoSuchFileException("a", null, null).message)
        assertEquals("b", r_2.newFileSystemException("a", "b", "x").otherFile)
        // sixtyfourpukgk_2 keeps the file name it is given, and sixtyfourtsncjit_2 keeps a null
        // name as null.
        assertEquals("c", sixtyfourpukgk_2.newFileSystemLoopException("c").file)
        assertNull(sixtyfourtsncjit_2.newFileSystemException(null).file)
        val array = arrayOf("x", "y")
        // The list writes through to the array, and its fixed size makes add throw.
        sixtyfourfpcck_2.asList(array)[1] = "z"
        assertEquals("z", array[1])
        assertThrows(UnsupportedOperationException::class.java) { sixtyfourfpcck_2.asList(array).add("w") }
    }
}
