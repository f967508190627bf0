package coil3.fetch

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import coil3.ImageLoader
import coil3.decode.DataSource
import coil3.request.Options
import coil3.toUri
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JarFileFetcherTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun jarWith(entry: String, bytes: ByteArray): File {
        val jar = folder.newFile("assets.jar")
        ZipOutputStream(jar.outputStream()).use {
            it.putNextEntry(ZipEntry(entry))
            it.write(bytes)
            it.closeEntry()
        }
        return jar
    }

    @Test
    fun readsOneEntryOutOfTheJar() = runBlocking {
        val jar = jarWith("images/logo.png", byteArrayOf(1, 2, 3))
        val uri = "jar:file:${jar.path}!/images/logo.png".toUri()
        val fetcher = JarFileFetcher.Factory().create(uri, Options(context), ImageLoader(context))!!

        val result = fetcher.fetch() as SourceFetchResult

        assertEquals("image/png", result.mimeType)
        assertEquals(DataSource.DISK, result.dataSource)
        assertTrue(result.source.source().readByteArray().contentEquals(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun otherSchemesAreLeftToOtherFetchers() {
        assertNull(JarFileFetcher.Factory().create("file:///a.png".toUri(), Options(context), ImageLoader(context)))
    }

    @Test(expected = IllegalStateException::class)
    fun pathWithoutEntrySeparatorFails() = runBlocking<Unit> {
        JarFileFetcher("jar:file:/tmp/assets.jar".toUri(), Options(context)).fetch()
    }
}
