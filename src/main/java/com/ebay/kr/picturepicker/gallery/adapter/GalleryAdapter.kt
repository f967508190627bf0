/*
 * Shows gallery pictures and camera entries in a RecyclerView grid and tracks which pictures are
 * picked, up to selectionLimit. Each GalleryPicture's isSelected flag is what the cell shows,
 * while selectedIndexList keeps the picked positions and backs selectedItems. A tap on a picture
 * runs onClick, flips the flag in handleSelection, copies it into the index list in
 * checkSelection, redraws every cell and then calls afterSelectionCompleted. Camera entries only
 * pass taps on to onClickCamera.
 */
package com.ebay.kr.picturepicker.gallery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ebay.kr.picturepicker.R
import com.ebay.kr.picturepicker.databinding.ItemPhotoSelectBinding
import app.gallery.GalleryPicture

/**
 * 사진 선택팝업의 앨범 어탭터
 */
class GalleryAdapter(
    list: ArrayList<GalleryPicture>,
    private var selectionLimit: Int,
    @JvmField val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list itself is read-only here, but each item's isSelected flag is still changed in
     * place.
     */
    private val list: List<GalleryPicture> = list

    /** 사진 클릭시 발생하는 이벤트설정 */
    private var onClick: ((GalleryPicture) -> Unit)? = null
    /** 카메라 이미지 클릭시 발생하는 이벤트설정 */
    @JvmField
    var onClickCamera: (() -> Unit)? = null
    /** 이미지 다선택시 발생하는 이벤트 */
    @JvmField
    var afterSelectionCompleted: (() -> Unit)? = null

    /**
     * Holds the positions of picked items in the order they were picked.
     */
    private var selectedIndexList: ArrayList<Int> = arrayListOf()

    /**
     * 이미지 다선택 능력설정
     */
    @JvmField
    var isSelectionEnabled = false

    init {
        if (isSelectionEnabled) {
            selectedIndexList.forEach {
                list[it].isSelected = false
            }
            isSelectionEnabled = false
            selectedIndexList.clear()
            notifyDataSetChanged()
        }
        // The argument is only the starting capacity, so it does not cap how many positions can be
        // stored.
        selectedIndexList = ArrayList(selectionLimit)
    }

    /** 선택된 이미지목록 반환 */
    val selectedItems: ArrayList<GalleryPicture> get() {
        // Turns the stored positions back into pictures in pick order, building a new list on each
        // read.
        return ArrayList(selectedIndexList.map { list[it] })
    }

    /** 다선택 상태에서 사진의 선택 여부에 따라 선택목록을 갱신 */
    fun checkSelection(position: Int) {
        // Nothing is recorded while selection mode is off, so those taps are not counted toward
        // the limit in handleSelection.
        if (isSelectionEnabled) {
            if (list[position].isSelected) {
                selectedIndexList.add(position)
            } else {
                // Removes the value position, not the element at that index. Once no picks remain,
                // selection mode turns itself off.
                selectedIndexList.remove(position)
                isSelectionEnabled = selectedIndexList.isNotEmpty()
            }
        }
    }

    /** 선택 가능한 개수를 확인한 뒤 사진의 선택 여부를 변경 */
    fun handleSelection(position: Int, context: Context) {
        val picture = list[position]
        var selectable = false
        // Tapping a picked picture unpicks it, because selectable stays false. An unpicked picture
        // is picked only while fewer than selectionLimit are counted. For example, with a limit of
        // 3 and 3 already counted, the toast shows and the picture stays unpicked.
        if (!picture.isSelected) {
            selectable = selectedItems.size < selectionLimit
            if (!selectable) {
                Toast.makeText(context, "이미지는 ${selectionLimit}장까지 선택가능합니다.", Toast.LENGTH_SHORT).show()
            }
        }
        picture.isSelected = selectable
    }

    /**
     * 선택완료시 발생하는 이벤트설정
     * @param listener 이벤트대리자
     */
    fun setAfterSelectionCompleted(listener: () -> Unit) {
        this.afterSelectionCompleted = listener
    }

    /**
     * 카메라이미지 클릭시 발생하는 이벤트설정
     * @param listener 이벤트대리자
     */
    fun setOnClickCamera(listener: () -> Unit) {
        this.onClickCamera = listener
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int {
        // Pictures map to 0 and camera entries to 1. onCreateViewHolder turns any value other than
        // 0 back into a camera holder.
        return when(list[position].type) {
            GalleryPicture.PictureType.PICTURE -> PictureViewHolder.VIEW_TYPE
            GalleryPicture.PictureType.CAMERA -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is PictureViewHolder -> {
                val picture = list[position]
                DataBindingUtil.getBinding<ItemPhotoSelectBinding>(holder.itemView)?.apply {
                    val item = list[position]
                    Glide.with(holder.itemView).load(item.path).into(gridImage)

                    if (item.isSelected){
                        selectedItemLayout.visibility = View.VISIBLE
                        selectedNumber.visibility = View.VISIBLE
                        // Shows how many items are currently picked.
                        selectedNumber.text = selectedItems.size.toString()
                    }
                    else {
                        selectedItemLayout.visibility = View.GONE
                        selectedNumber.visibility = View.GONE
                    }

                    // Unavailable pictures get a blur overlay, but the click listener below is
                    // still set on them.
                    viewBlur.visibility = if (picture.isAvailable) View.GONE else View.VISIBLE

                    // The order of these calls matters. handleSelection must flip the flag before
                    // checkSelection reads it, and the full refresh redraws every cell before
                    // afterSelectionCompleted runs. The position used is the one captured when
                    // this cell was bound.
                    holder.itemView.setOnClickListener {
                        onClick?.invoke(picture)
                        handleSelection(position, this@GalleryAdapter.context)
                        checkSelection(position)
                        notifyDataSetChanged()
                        afterSelectionCompleted?.invoke()
                    }
                };
            }
            is CameraViewHolder -> {
                list[position].apply {
                    DataBindingUtil.getBinding<ItemPhotoSelectBinding>(holder.itemView)?.apply {
                        // Both view types share one layout, so the previous image is cleared
                        // before the camera icon is shown centered.
                        gridImage.setImageDrawable(null)
                        gridImage.setImageResource(R.drawable.photoapp_ic_camera)
                        gridImage.scaleType = ImageView.ScaleType.CENTER
                        gridImage.setBackgroundColor(0xFFFF4238.toInt())

                        selectedItemLayout.visibility = View.GONE

                        holder.itemView.setOnClickListener { onClickCamera?.invoke() }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = when(viewType) {
            PictureViewHolder.VIEW_TYPE -> GalleryPicture.PictureType.PICTURE
            else -> GalleryPicture.PictureType.CAMERA
        }

        // Both view types inflate the same layout; the type only decides which holder class wraps
        // it.
        val binding = DataBindingUtil.inflate<ItemPhotoSelectBinding>(LayoutInflater.from(parent.context), R.layout.lib_gallery_item_image_view, parent, false)
        // Each row is a third of the screen width tall. For example, a 1080 px wide screen gives
        // 360 px rows.
        val itemWidth = parent.context.resources.displayMetrics.widthPixels / 3
        val lp = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemWidth)
        binding.root.layoutParams = lp

        return when(type) {
            GalleryPicture.PictureType.PICTURE -> PictureViewHolder(binding.root)
            GalleryPicture.PictureType.CAMERA -> CameraViewHolder(binding.root)
        }
    }

    class PictureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class CameraViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
