package com.ebay.kr.auction.petplus

import android.app.Activity
import android.os.Looper.getMainLooper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity
import com.ebay.kr.auction.petplus.view.PetInfoView
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import com.ebay.kr.picturepicker.common.PictureBridgeActivity
import com.ebay.kr.picturepicker.gallery.GalleryRenewalActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PetInfoRegisterActivityTest {

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    /** The member's pets as the stand-in keeps them. */
    private fun memberPets(): List<JsonObject> {
        val connection = URL(System.getProperty("backend.url") + "/api/PetPlus/GetPetList").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        val response = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        return response["Data"].asJsonObject["PetList"].asJsonArray.map { it.asJsonObject }
    }

    /** The member's pets before the test: the saved form replaces them, so @After puts them back for the other tests. */
    private var kept: List<JsonObject>? = null

    @After
    fun signOut() {
        SignInManager2.requestLogout(true)
        val pets = kept ?: return
        val connection = URL(System.getProperty("backend.url") + "/api/PetPlus/SetPetInfo").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        val body = JsonObject().apply { add("PetList", JsonArray().apply { pets.forEach { add(it) } }); addProperty("IsAgree", true) }
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    @Test
    fun theRegistrationLinkOpensTheFormAndSavesTheNewPetWithTheServiceAgreement() {
        var signedIn = false
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh") { signedIn = true }
        waitFor { signedIn && LoginManager.isLoggedIn() }
        kept = memberPets()

        // The registration link opens pet plus, whose home tab sends a member without pets on
        // to the registration form as a new registration.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://petplus?type=li&no=re").execute(caller))
        val petPlus = Robolectric.buildActivity(PetPlusActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        shadowOf(getMainLooper()).idle()
        val started = shadowOf(petPlus).nextStartedActivity
        assertEquals(PetInfoRegisterActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("NEW", false))

        // A new registration starts with one blank pet; it is saved with the agreement.
        val form = Robolectric.buildActivity(PetInfoRegisterActivity::class.java, started).setup().get()
        shadowOf(getMainLooper()).idle()
        val rows = form.findViewById<LinearLayout>(R.id.ll_pet_info_view)
        assertEquals(1, rows.childCount)
        val row = rows.getChildAt(0) as PetInfoView
        // the pet's picture area opens the picture bridge on the gallery, for one picture
        row.findViewById<android.view.View>(R.id.rl_pet_info_image).performClick()
        val bridge = Robolectric.buildActivity(PictureBridgeActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        val gallery = shadowOf(bridge).nextStartedActivity
        assertEquals(GalleryRenewalActivity::class.java.name, gallery.component!!.className)
        assertEquals(1, gallery.getIntExtra("MAX_COUNT", 0))

        row.findViewById<EditText>(R.id.et_pet_info_name).setText("Coco")
        row.findViewById<RadioButton>(R.id.rb_pet_info_cat).performClick()
        form.findViewById<RadioButton>(R.id.rb_pet_info_service_concurrence).performClick()
        form.findViewById<android.view.View>(R.id.btn_pet_info_yes).performClick()

        var pets = emptyList<JsonObject>()
        waitFor { pets = memberPets(); pets.any { it["PetName"].asString == "Coco" } }
        assertEquals(listOf("Coco"), pets.map { it["PetName"].asString })
        assertEquals(2, pets[0]["PetType"].asInt)
        assertTrue(pets[0]["IsRepPet"].asBoolean)
    }
}
