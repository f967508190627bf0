/*
 * Click handler for the delete confirmation. It posts the selected gallery's id to the delete
 * endpoint and hides the confirmation layout straight away. A success response goes to
 * PetGalleryFragment.handleDeleteResponse, and a network error shows the layout again so the user
 * can retry.
 */
package com.ebay.kr.auction.petplus.fragment

import android.view.View
import androidx.core.view.isVisible
import com.android.volley.Request
import com.android.volley.Response
import com.ebay.kr.auction.databinding.GalleryFragmentBinding
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.mage.base.BaseApplication
import org.json.JSONException
import org.json.JSONObject

// 삭제 버튼 클릭 리스너
class DeleteConfirmAction(private val fragment: PetGalleryFragment,
    private val binding: GalleryFragmentBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        // The id is captured once here so the response handler removes the item that was
        // confirmed, even if the fragment's galleryId changes before the answer arrives.
        val currentGalleryId = fragment.galleryId

        val requestObj = JSONObject().apply {
            try {
                put("SeqNo", currentGalleryId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val request: Request<JSONObject> = PetGalleryDeleteRequest(Request.Method.POST, PetPlusApi.deleteUrl(),
                requestObj,
                Response.Listener<JSONObject> { response -> PetGalleryFragment.handleDeleteResponse(fragment, currentGalleryId, response) },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    binding.petGalleryDeleteLayout.isVisible = true
                })
        request.tag = "SEND"

        val requestQueue = BaseApplication.getInstance().getRequestQueue()
        requestQueue?.add(request)

        // This runs right after enqueueing, before any response arrives; the error listener above
        // undoes it.
        binding.petGalleryDeleteLayout.isVisible = false
    }
}
