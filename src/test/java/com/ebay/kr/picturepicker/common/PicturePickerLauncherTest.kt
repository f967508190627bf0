package com.ebay.kr.picturepicker.common

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.review.ReviewWriteActivity
import com.ebay.kr.auction.review.fragment.ReviewWriteFragment
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import com.ebay.kr.picturepicker.PickerResources
import com.ebay.kr.picturepicker.editor.ImageTransformActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicturePickerLauncherTest {

    @Before
    fun signIn() {
        LoginManager.setLoginCookies("signed-in")
        SignInManager2.setAccessToken("token")
    }

    @After
    fun signOut() {
        LoginManager.setLoginCookies("")
        SignInManager2.setAccessToken("")
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    @Test
    fun aPhotoChosenInTheGalleryComesBackResizedToTheReviewForm() {
        // The review form's gallery button, after the access agreement,
        // opens the photo picker.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExecutorFactory.create(caller, "https://m.shop.example/review/reviewmobile/registreviewmobile?orderno=5000001").execute(caller)
        val screen = Robolectric.buildActivity(ReviewWriteActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<ReviewWriteFragment>().single()
        waitFor { fragment.viewModel.data.value != null }
        fragment.getTypedBinding()!!.btnGallery.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val photoPicker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, photoPicker.intent.action)

        // A 2880x1800 photo is chosen; the picker's editor opens it through the bridge.
        val photo = File(screen.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(2880, 1800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picked = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000")
        shadowOf(screen.contentResolver).registerInputStreamSupplier(picked) { photo.inputStream() }
        shadowOf(screen).receiveResult(photoPicker.intent, Activity.RESULT_OK, Intent().setData(picked))
        val bridgeStart = shadowOf(screen).nextStartedActivityForResult
        val bridge = Robolectric.buildActivity(PictureBridgeActivity::class.java, bridgeStart.intent).setup().get()
        val editorStart = shadowOf(bridge).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(ImageTransformActivity::class.java, editorStart.intent).setup().get()
        waitFor { editor.imageList.isNotEmpty() }

        // Done: the resized copy goes back through the bridge to the form.
        editor.findViewById<android.view.View>(PickerResources.IdResources.btn_okay).performClick()
        shadowOf(bridge).receiveResult(editorStart.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        shadowOf(screen).receiveResult(bridgeStart.intent, shadowOf(bridge).resultCode, shadowOf(bridge).resultIntent)
        waitFor { fragment.viewModel.imageAndMessageList.value?.size == 1 }
        val path = editor.copyImagePathList.single()
        assertNotEquals(picked.toString(), path)
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        File(path).inputStream().use { BitmapFactory.decodeStream(it, null, size) }
        assertEquals(1440, maxOf(size.outWidth, size.outHeight))
        assertEquals(1, fragment.viewModel.imageAndMessageList.value?.size)
        assertTrue(editor.isFinishing && bridge.isFinishing)
    }
}
