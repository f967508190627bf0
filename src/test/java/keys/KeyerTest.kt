package keys

import android.content.Context
import android.content.res.Configuration
import androidx.test.core.app.ApplicationProvider
import coil3.Extras
import coil3.request.Options
import coil3.request.addLastModifiedToFileCacheKey
import coil3.toUri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class KeyerTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    @Config(qualifiers = "night")
    fun resourceKeysCarryTheNightModeBits() {
        val uri = "android.resource://pkg/drawable/icon".toUri()
        assertEquals("$uri:${Configuration.UI_MODE_NIGHT_YES}", ResourceKeyer().key(uri, Options(context)))
        assertNull(ResourceKeyer().key("https://host/a.png".toUri(), Options(context)))
    }

    @Test
    fun fileKeysCarryTheLastModifiedTimeWhenAskedTo() {
        val file = folder.newFile("a.png")
        file.setLastModified(1_700_000_000_000L)
        val uri = "file://${file.path}".toUri()
        val options = Options(
            context,
            extras = Extras.Builder().set(Extras.Key.addLastModifiedToFileCacheKey, true).build(),
        )

        assertEquals("$uri-1700000000000", FileKeyer().key(uri, options))
        assertNull(FileKeyer().key(uri, Options(context)))
        assertNull(FileKeyer().key("https://host/a.png".toUri(), options))
    }
}
