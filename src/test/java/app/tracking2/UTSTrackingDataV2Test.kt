package app.tracking2

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UTSTrackingDataV2Test {

    @Test
    fun readsTheAlternateJsonNames() {
        val data = Gson().fromJson("""{"areacode":"200001","data":"{\"k\":1}","extra":"x"}""", UtsTrackingData::class.java)

        assertEquals(UTSTrackingDataV2(areaCode = "200001", origin = "{\"k\":1}", extra = "x"), data)
    }

    @Test
    fun parcelKeepsEachFieldInItsPlace() {
        val data = UTSTrackingDataV2(areaCode = "A", origin = null, extra = "E")
        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(data, UTSTrackingDataV2.createFromParcel(parcel))
        parcel.recycle()
    }
}
