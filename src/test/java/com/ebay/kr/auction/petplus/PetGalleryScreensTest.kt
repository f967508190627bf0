package com.ebay.kr.auction.petplus

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.activity.PetGalleryDetailActivity
import com.ebay.kr.auction.petplus.activity.PetGalleryRegisterActivity
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.MemberContextResponse
import com.ebay.kr.auction.signin.SignInManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PetGalleryScreensTest {

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the list's rows, each row made and bound by the list's adapter. */
    private fun rowTexts(list: RecyclerView): List<String> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).flatMap { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            texts(holder.itemView)
        }
    }

    /** Signs in the stand-in's member with pets; its first pet-plus visit records it as a member. */
    private fun signInMember() {
        var signedIn = false
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh") { signedIn = true }
        waitFor { signedIn && LoginManager.isLoggedIn() }
        LoginManager.setMemberContext(LoginManager.MemberContext(MemberContextResponse(site = "A", loginId = "petmember"), LoginManager.getPref()))
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://petplus?type=li&no=ho").execute(caller))
        val home = Robolectric.buildActivity(PetPlusActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        waitFor { home.isPetPlusMember() }
        assertTrue(home.isPetPlusMember())
    }

    @After
    fun signOut() = SignInManager2.requestLogout(true)

    @Test
    fun thePostShowsWithItsCommentsAndACommentWrittenAppears() {
        signInMember()
        // Opened as the gallery tab and the member's page open a post, with its id.
        val detail = Robolectric.buildActivity(PetGalleryDetailActivity::class.java,
            Intent().putExtra(PetGalleryDetailActivity.GALLERY_ID, 5001L)).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.rvList)
        waitFor { rowTexts(list).containsAll(listOf("Choco's first snow walk", "So fluffy!", "Choco loves snow")) }
        assertTrue(rowTexts(list).containsAll(listOf("Choco's mom", "Choco's first snow walk", "So fluffy!", "Choco loves snow")))

        detail.findViewById<EditText>(R.id.etPetGalleryDetailComment).setText("Snow suits Choco")
        detail.findViewById<View>(R.id.btPetGalleryDetailRegistration).performClick()
        waitFor { "Snow suits Choco" in rowTexts(list) }
        assertTrue(rowTexts(list).contains("Snow suits Choco"))
        assertTrue(detail.findViewById<EditText>(R.id.etPetGalleryDetailComment).text.isEmpty())
    }

    @Test
    fun theFormPostsANewPostWithThePickedPicture() {
        signInMember()
        // Opened as the gallery tab opens it for a new post (no gallery id).
        val form = Robolectric.buildActivity(PetGalleryRegisterActivity::class.java, Intent()).setup().get()
        shadowOf(getMainLooper()).idle()
        val picture = File.createTempFile("pet", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        // The first slot opens the photo picker; its pick goes to the editor, whose copy comes back.
        form.findViewById<View>(R.id.ivPetGalleryPicture1).performClick()
        val picker = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        shadowOf(getMainLooper()).idle()
        val editor = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(editor.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("CROP_FILE_PATH", arrayListOf(picture.path)))
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.btnPetGalleryDelete1).visibility)

        form.findViewById<EditText>(R.id.etPetGalleryContent).setText("Bori in the leaves")
        form.findViewById<View>(R.id.btnPetGalleryRegistration).performClick()
        waitFor { form.isFinishing }
        assertTrue(form.isFinishing)
        val galleryId = shadowOf(form).resultIntent.getLongExtra("GALLERY_ID", 0)
        assertTrue(galleryId > 0)

        // The stand-in keeps the new post with the uploaded picture.
        val connection = URL(System.getProperty("backend.url") + "/api/PetPlus/GetGallery").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"GalleryID\":$galleryId}".toByteArray()) }
        val post = connection.inputStream.bufferedReader().readText()
        assertTrue(post, post.contains("Bori in the leaves"))
    }

    @Test
    fun theCopyProhibitBoxTogglesOnEachTap() {
        val form = Robolectric.buildActivity(PetGalleryRegisterActivity::class.java, Intent()).setup().get()
        shadowOf(getMainLooper()).idle()
        val box = form.findViewById<CheckedTextView>(R.id.ctvPetGalleryProhibit)
        box.performClick()
        assertTrue(box.isChecked)
        box.performClick()
        assertFalse(box.isChecked)
    }
}
