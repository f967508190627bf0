/*
 * Registers a review by first uploading the chosen images one at a time, then submitting the
 * score, text and image list, all on the IO dispatcher. Each uploaded image's path is replaced by
 * the URL the data source returns. For a content URI, the content is first copied into the app's
 * external documents directory under its display name, and that copy is uploaded. The same data
 * source backs BaseRepository and serves the direct submit and upload calls.
 */
package com.ebay.kr.auction.review.repository

import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.review.ImageAndAlt
import app.review.RegisterResultData
import app.review.ReviewRegisterInputData
import app.review.ReviewUploadData
import app.review.ReviewWriteData
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.picturepicker.editor.util.ImageFileUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ReviewWriteRepository2 @Inject constructor(
    private val reviewWriteDataSource: ReviewWriteRepository,
) : BaseRepository<Long, ReviewWriteData>(reviewWriteDataSource) {
    /**
     * 사진리뷰 작성 시 이미지 리스트를 순차적으로 업로드
     */
    private suspend fun upLoadImageFileList(itemNo: String, orderNo: Long, imgList: List<ImageAndAlt>?): List<ImageAndAlt> {
        // Entries are kept in input order. A null list gives an empty result, so the review is
        // registered without images.
        val responseListImage = mutableListOf<ImageAndAlt>()
        if(imgList == null)
            return responseListImage

        for(imgData in imgList) {
            // Only entries of type 1 are uploaded. All other entries pass through unchanged.
            if(imgData.type != 1) {
                responseListImage.add(imgData)
                continue
            }
            // A type-1 entry with no imgUrl is left out of the result entirely.
            val uploadFilePath = imgData.imgUrl ?: continue
            // The sequence sent to the server is one above the entry's own, with null read as 0.
            // For example, seq 2 is sent as 3, and null is sent as 1.
            val imageSeq = (imgData.imageSeq ?: 0) + 1
            val uploadResult = uploadImage(itemNo, orderNo, imageSeq, uploadFilePath)

            // The entry is still added when the upload returns null, but with a null URL. It keeps
            // its original seq and message and is marked type 0.
            responseListImage.add( ImageAndAlt(imgData.imageSeq, uploadResult?.url, imgData.message, 0))
        }
        return responseListImage
    }

    suspend fun registerReviewData(itemNo : String, orderNo: Long, starRating: Int, inputText: String, imageAndAltList:List<ImageAndAlt>?, reviewSeq: Long?=null, isModify : Boolean = false): RegisterResultData = withContext(
        AppDispatchers.IO) {
        // Uploads finish before submission. An exception from any upload propagates, and no review
        // is submitted.
        val uploadImageList = upLoadImageFileList(itemNo, orderNo, imageAndAltList)
        val input = ReviewRegisterInputData(
            orderNo = orderNo,
            imageAndAltList = uploadImageList,
            score = starRating,
            itemNo = itemNo,
            inputText = inputText,
            reviewSeq = reviewSeq,
            isModify = isModify
        )
        // A null registration result is turned into a FetchException.
        return@withContext reviewWriteDataSource.submitReviewCoroutine(input) ?: throw FetchException()
    }

    suspend fun uploadImage(itemNo: String, orderNo: Long, imageSeq: Int, filePath: String): ReviewUploadData? {
        var file: File
        var filePathRede: String = filePath

        if (ImageFileUtil.isContentUri(filePath)) {
            val contentResolver = BaseApplication.getInstance().applicationContext.contentResolver
            val file_name = if(ImageFileUtil.isContentUri(filePath)) {
                // If the query returns null, or throws, or the cursor has no row so reading column
                // 0 throws, the name becomes null.
                runCatching {
                    contentResolver.query(
                        Uri.parse(filePath),
                        arrayOf(MediaStore.Images.ImageColumns.DISPLAY_NAME),
                        null,
                        null,
                        null
                    )?.use { cursor ->
                        cursor.moveToNext()
                        return@runCatching (if (cursor.isNull(0)) null else displayFileName(cursor.getString(0))).also {
                            cursor.close()
                        }
                    }
                }.getOrNull()
            } else null

            // A failure to open the stream leaves inStream null, and the copy is skipped.
            val inStream = runCatching {
                if (ImageFileUtil.isContentUriString(filePath)) {
                    contentResolver.openInputStream(Uri.parse(filePath))
                } else {
                    FileInputStream(filePath)
                }
            }.getOrNull()

            file = File(BaseApplication.getInstance().applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), file_name.toString())

            if(inStream != null) {
                inStream.use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(4 * 1024) // buffer size
                        // Copies in 4 KiB chunks until read returns a negative count at end of
                        // stream.
                        while (true) {
                            val byteCount = input.read(buffer)
                            if (byteCount < 0) break
                            output.write(buffer, 0, byteCount)
                        }
                        output.flush()
                    }
                }
            }

            // Without a display name or a readable source, the original path is uploaded as a file instead of the copy.
            if(file_name == null || inStream == null) {
                file = File(filePath)
            } else {
                // After a successful copy, the display name becomes the upload name instead of the
                // URI text.
                filePathRede = file_name
            }
        } else {
            file = File(filePath)
        }

        return reviewWriteDataSource.uploadImageCoroutine(itemNo, orderNo, imageSeq, filePathRede, file)
    }

    /**
     * Keeps only the last path segment, so "a/b.jpg" becomes "b.jpg". An empty name, "." or ".."
     * gives null.
     */
    private fun displayFileName(displayName: String?): String? =
        displayName?.let { File(it).name }?.takeUnless { it.isEmpty() || it == "." || it == ".." }
}
