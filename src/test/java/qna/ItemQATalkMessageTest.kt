package qna

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemQATalkMessageTest {

    @Test
    fun survivesAParcelRoundTrip() {
        val message = ItemQATalkMessage("Q", 3, "10:00", null, true, false, "hello", "N", 42)
        val parcel = Parcel.obtain()
        message.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(message, ItemQATalkMessage.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
