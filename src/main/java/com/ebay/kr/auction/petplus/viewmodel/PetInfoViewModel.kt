package com.ebay.kr.auction.petplus.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.PetManager
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusRequest
import com.ebay.kr.auction.petplus.data.PetInfo
import com.ebay.kr.auction.petplus.data.PetInfoDeleteReq
import com.ebay.kr.auction.petplus.data.PetInfoList
import com.ebay.kr.auction.petplus.view.PetInfoView
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/**
 * The pet registration screen: the member's pets, the service agreement and the save, delete and
 * withdrawal calls. A new registration (concurrence) starts from one blank pet and must agree to
 * the service; editing loads the member's pets.
 */
class PetInfoViewModel : ViewModel() {
    private val gson = Gson()
    private var isNew = false
    private var pets: List<PetInfo> = emptyList()

    /** The save that finished: a normal save or a withdrawal (the fragment's request codes). */
    var requestType = 0

    /** True while the agree button of the service agreement is the checked one. */
    var isServiceChecked = false

    val agreed: Boolean
        get() = isServiceChecked

    private val _petInfoList = MutableLiveData<List<PetInfo>>()
    val petInfoList: LiveData<List<PetInfo>> = _petInfoList

    /** A save went through; the screen closes once the member is signed in. */
    private val _signInEvent = MutableLiveData<Event<Boolean>>()
    val signInEvent: LiveData<Event<Boolean>> = _signInEvent

    private val _toastMessage = MutableLiveData<Event<Int>>()
    val toastMessage: LiveData<Event<Int>> = _toastMessage

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    fun initialize(isNew: Boolean) {
        this.isNew = isNew
    }

    /** A new registration, which joins the member to the service. */
    fun isConcurrence(): Boolean = isNew

    /** Loads the member's pets into [petInfoList]. */
    fun fetchData(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        send(PetPlusApi.getPetListUrl(), null) { data ->
            _petInfoList.value = gson.fromJson(data.toString(), PetInfoList::class.java).petList.orEmpty()
        }
    }

    /**
     * Checks every pet row: each needs a name and a pet type. On success the rows are kept for
     * [submit]; otherwise the first missing field is told.
     */
    fun validate(views: Array<PetInfoView?>): Boolean {
        val rows = views.filterNotNull()
        rows.forEach { view ->
            val pet = view.collect()
            if (pet.petName.isBlank()) {
                _toastMessage.value = Event(R.string.pet_info_name_empty)
                return false
            }
            if (pet.petType == 0) {
                _toastMessage.value = Event(R.string.pet_info_type_empty)
                return false
            }
        }
        pets = rows.map { it.collect() }
        return true
    }

    fun clearErrors() {
        pets = emptyList()
    }

    /** Saves the checked pets (none for a withdrawal) with the member's agreement. */
    fun submit(@Suppress("UNUSED_PARAMETER") context: Context) {
        val list = JSONArray()
        pets.forEach { list.put(JSONObject(gson.toJson(it))) }
        val body = JSONObject().put("PetList", list).put("IsAgree", agreed)
        send(PetPlusApi.getPetRegisterUrl(), body) {
            pets.firstOrNull { it.isMain }?.let { PetManager.registerPet(it) }
            _signInEvent.value = Event(true)
        }
    }

    fun deletePet(petId: String) {
        send(PetPlusApi.getPetDeleteUrl(), JSONObject(gson.toJson(PetInfoDeleteReq(petId.toLong())))) {}
    }

    /** Ends the member's pet-plus service. */
    fun loadPetPlusWithDrawApi() {
        send(PetPlusApi.getWithdrawUrl(), null) {}
    }

    private fun send(url: String, body: JSONObject?, onSuccess: (JSONObject) -> Unit) {
        val request = PetPlusRequest(Request.Method.POST, url, body, { response ->
            if (response.optInt("ResultCode") == 0) {
                onSuccess(response.optJSONObject("Data") ?: JSONObject())
            } else {
                _errorMessage.value = response.optString("Message")
            }
        }, { error ->
            _errorMessage.value = error.message.orEmpty()
        })
        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }
}
