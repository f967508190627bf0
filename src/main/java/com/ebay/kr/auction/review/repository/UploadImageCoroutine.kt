package com.ebay.kr.auction.review.repository

import app.review.ReviewUploadData
import java.io.File
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class UploadImageCoroutine(
    private val imageUploadService: ImageUploadService,
    private val itemNo:             String,
    private val orderNo:            Long,
    private val slot:               Int,
    private val fileName:           String,
    private val file:               File
) {
    suspend operator fun invoke(): ReviewUploadData? {
        val itemNoBody   = itemNo.toRequestBody("text/plain".toMediaTypeOrNull())
        val orderNoBody  = orderNo.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // Site is always the fixed value iac and is never taken from the caller.
        val siteBody     = "iac".toRequestBody("text/plain".toMediaTypeOrNull())
        val slotBody     = slot.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // URL-encoding keeps the name ASCII-only in the part header; for example, "my photo.jpg"
        // becomes "my+photo.jpg", and each non-ASCII character becomes one %XX group per UTF-8
        // byte.
        val utf8FileName = URLEncoder.encode(fileName, "UTF-8")
        // asRequestBody reads the file only when the request is written, so the file must still
        // exist at that point.
        val requestFile  = file.asRequestBody("image/*".toMediaTypeOrNull())

        // The file part is named file here, while the text parts take their names from the
        // service's Part annotations.
        val fileBody = MultipartBody.Part.createFormData(
            "file",
            utf8FileName,
            requestFile
        )

        return imageUploadService.uploadFeedbackMedia(
            goodsNo = itemNoBody,
            orderNo = orderNoBody,
            site    = siteBody,
            slot    = slotBody,
            file    = fileBody
        )
    }
}
