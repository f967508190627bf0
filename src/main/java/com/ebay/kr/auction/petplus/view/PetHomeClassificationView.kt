/*
 * Shows a dog/cat selector whose selected state follows an integer type: 1 selects dog, 2 selects
 * cat. Construction starts on dog. bindClickListeners first syncs from
 * PetPlusActivity.storedPetIndex when hosted there, then attaches ClassificationClickListener
 * instances tagged 0 and 1. selectDog and selectCat log the choice, reselect and notify the
 * callback only when type differs from the target.
 */
package com.ebay.kr.auction.petplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import classification.ClassificationListener
import com.ebay.kr.auction.databinding.PetHomeClassificationViewBinding
import com.ebay.kr.auction.petplus.PetClassificationLogger
import com.ebay.kr.auction.petplus.PetPlusActivity
import app.shared.core.base.view.BaseRowView as BaseCustomView
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class PetHomeClassificationView @JvmOverloads constructor(
    context: Context?,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomView(context!!, set, defStyle) {

    private val binding: PetHomeClassificationViewBinding
    private var type: Int

    init {
        val from = LayoutInflater.from(context)
        this.binding = PetHomeClassificationViewBinding.inflate(
            from,
            this,
            true
        )
        this.type = 1
        binding.tvClassificationDog.isSelected = true
    }

    fun bindClickListeners(callback: ClassificationListener?) {
        if (getContext() is PetPlusActivity) {
            type = (getContext() as PetPlusActivity).storedPetIndex
            setClassification(type)
        }

        binding.tvClassificationDog.setOnClickListener(ClassificationClickListener(this, callback, 0))
        binding.tvClassificationCat.setOnClickListener(ClassificationClickListener(this, callback, 1))
    }

    override fun setData(data: Any?) {
    }

    /**
     * Values 1 and 2 give mutually exclusive selection; any other value returns and leaves both
     * views as they were. It only repaints, while setType changes the stored type.
     */
    fun setClassification(type: Int) {
        if (type == 1) {
            binding.tvClassificationDog.isSelected = true
            binding.tvClassificationCat.isSelected = false
            return
        }

        if (type != 2) {
            return
        }

        binding.tvClassificationDog.isSelected = false
        binding.tvClassificationCat.isSelected = true
    }

    fun setType(petType: Int) {
        this.type = petType
    }

    companion object {

        @JvmStatic
        fun selectDog(view: PetHomeClassificationView, callback: ClassificationListener) {
            // For example, with type 1, tapping dog does nothing: no log, no repaint, no callback.
            if (view.type != 1) {
                PetClassificationLogger.logSelection(1)
                view.setClassification(1)
                callback.onSelected()
            }
        }

        @JvmStatic
        fun selectCat(view: PetHomeClassificationView, callback: ClassificationListener) {
            if (view.type != 2) {
                PetClassificationLogger.logSelection(2)
                view.setClassification(2)
                callback.onSelected()
            }
        }
    }
}
