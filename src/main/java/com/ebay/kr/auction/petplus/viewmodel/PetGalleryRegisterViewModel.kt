package com.ebay.kr.auction.petplus.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusRequest
import com.ebay.kr.auction.petplus.data.GalleryList
import com.ebay.kr.auction.petplus.data.PetGalleryRegisterRequest
import com.ebay.kr.auction.petplus.data.PetGalleryRequest
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.Gson
import org.json.JSONObject
import java.io.File

/**
 * The gallery post form: a new post (gallery id 0) or the member's post to modify, read from the
 * pet-plus API. Pictures picked on the device are uploaded first; the post is then saved with the
 * pictures' addresses, its content and whether others may copy it, and the screen returns the
 * post's id.
 */
class PetGalleryRegisterViewModel : ViewModel() {
    private val gson = Gson()
    private var galleryId = 0L
    private var copyProhibited = false

    private val galleryList = MutableLiveData<GalleryList>()
    private val errorEvent = MutableLiveData<Event<Int>>()
    private val message = MutableLiveData<String>()
    private val resultIntent = MutableLiveData<Intent>()

    fun setGalleryId(id: Long) {
        galleryId = id
    }

    fun getGalleryId(): Long = galleryId

    fun setCopyProhibited(prohibited: Boolean) {
        copyProhibited = prohibited
    }

    fun isCopyProhibited(): Boolean = copyProhibited

    /** The post being modified, once read. */
    fun getGalleryList(): LiveData<GalleryList> = galleryList

    /** A form left incomplete (the message's string resource). */
    fun getErrorEvent(): LiveData<Event<Int>> = errorEvent

    /** What the server answered when it refused a call. */
    fun getMessage(): LiveData<String> = message

    /** The saved post's id, for the caller. */
    fun getResultIntent(): LiveData<Intent> = resultIntent

    /** Reads the post to modify; a new post (id 0) has nothing to read. */
    fun fetchData(request: PetGalleryRequest) {
        if (request.galleryId <= 0L) return
        send(PetPlusApi.detailUrl(), JSONObject(gson.toJson(request))) { data ->
            gson.fromJson(data.toString(), GalleryList::class.java)?.let { galleryList.value = it }
        }
    }

    /**
     * Saves the post: at least one picture and some content are needed. Pictures given as device
     * paths or content addresses are uploaded one by one first.
     */
    fun registerGallery(context: Context, selectedImages: List<String>, content: String) {
        when {
            selectedImages.isEmpty() -> errorEvent.value = Event(R.string.pet_gallery_register_picture_empty)
            content.isBlank() -> errorEvent.value = Event(R.string.pet_gallery_register_content_empty)
            else -> upload(context, selectedImages, 0, mutableListOf(), content)
        }
    }

    private fun upload(context: Context, images: List<String>, index: Int, urls: MutableList<String>, content: String) {
        if (index == images.size) {
            save(urls, content)
            return
        }
        val image = images[index]
        if (image.startsWith("http")) {
            urls += image
            upload(context, images, index + 1, urls, content)
            return
        }
        val bytes = readBytes(context, image) ?: run {
            errorEvent.value = Event(R.string.pet_gallery_register_picture_error)
            return
        }
        val body = JSONObject().put("ImageData", Base64.encodeToString(bytes, Base64.NO_WRAP))
        send(PetPlusApi.getImageUploadUrl(), body) { data ->
            urls += data.optString("ImageUrl")
            upload(context, images, index + 1, urls, content)
        }
    }

    private fun readBytes(context: Context, image: String): ByteArray? = try {
        if (image.startsWith("content:") || image.startsWith("file:")) {
            context.contentResolver.openInputStream(Uri.parse(image))?.use { it.readBytes() }
        } else {
            File(image).readBytes()
        }
    } catch (e: Exception) {
        null
    }

    private fun save(urls: List<String>, content: String) {
        val request = PetGalleryRegisterRequest(
            galleryID = galleryId.takeIf { it > 0L },
            pictureUrl = urls,
            content = content,
            isCopyPossibility = if (copyProhibited) 0 else 1
        )
        send(PetPlusApi.getGalleryRegisterUrl(), JSONObject(gson.toJson(request))) { data ->
            val saved = gson.fromJson(data.toString(), GalleryList::class.java)
            resultIntent.value = Intent()
                .putExtra("GALLERY_ID", saved?.galleryId ?: galleryId)
                .putExtra("RELOAD", true)
        }
    }

    /** Posts [body] to [url] and hands its Data on; a refusal's message is told. */
    private fun send(url: String, body: JSONObject, onData: (JSONObject) -> Unit) {
        val request = PetPlusRequest(Request.Method.POST, url, body, { response ->
            if (response.optInt("ResultCode") == 0) {
                onData(response.optJSONObject("Data") ?: JSONObject())
            } else {
                message.value = response.optString("Message")
            }
        }, { error -> message.value = error.message })
        request.tag = "SEND"
        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }
}
