/*
 * Shows a titled block of item groups as two lists: a row of group titles, and the items of the
 * selected group. setData passes the group list to setList, which makes sure one group is selected
 * and fills both adapters. onItemClick rebuilds the list with only the given group selected and
 * calls setList again. Both adapters are lazy and attach to their RecyclerViews on first use,
 * which needs binding to be set already.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding2.BindingOwner
import com.ebay.kr.auction.databinding.TitleItemListBinding
import com.ebay.kr.auction.search.v3.data.ClassifiedItemsModel
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchResultData
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.setPrecomputedText

class SearchGroupCell2(context: Context) :
    ExpandableItem<ClassifiedItemsModel, SearchBrowseViewModel>(context),
    ItemClickListener, BindingOwner<TitleItemListBinding> {
    override var binding: TitleItemListBinding? = null

    private val titleAdapter by lazy {
        ListAdapter2(ViewHolderFactory().apply {
            // The title row chooses a holder by selection state: unselected groups use
            // ClassifiedTitleViewHolder and the selected group uses TitleViewHolder.
            addMapper(ViewHolderMapper(ClassifiedTitleViewHolder::class, UnselectedGroupFilter(), ItemHolderFactory(this@SearchGroupCell2)))
            addMapper(ViewHolderMapper(TitleViewHolder::class, SelectedGroupFilter(), TextCellFactory()))
        }).apply {
            val titleListSetup = TitleListSetup(context, this)
            // If binding is still null on first use, the RecyclerView setup is skipped for good,
            // because a lazy block runs only once.
            binding?.run(titleListSetup)
        }
    }

    private fun setList(list: List<SearchResultData.ItemGroup>) {
        if (list.all { !it.isSelected }) {
            //선택된게 없으면 첫번째를 선택
            list.firstOrNull()?.isSelected = true
        }

        titleAdapter.setItems(list)
        val selectedItem = list.find { it.isSelected }

        // An empty list selects nothing, so null is passed to the item adapter.
        itemAdapter.setItems(selectedItem?.itemList)
        binding?.rvItemList?.scrollToPosition(0)
    }

    private val itemAdapter by lazy {
        ListAdapter2(ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    SearchItemViewHolder::class,
                    ClassifiedTypePredicate(),
                    ClassifiedGroupHolderFactory(this@SearchGroupCell2)
                )
            )
        }).apply {
            val itemListSetup = ItemListSetupAction(context, this)
            binding?.run(itemListSetup)
        }
    }

    override fun onItemClick(group: SearchResultData.ItemGroup) {
        data?.run {
            //선택된 것만 true고 나머지는 false로 변경
            val newList = classifiedItemList?.map {
                // Each group is copied with a fresh flag. For example, with groups A, B and C and
                // B given, the result is A false, B true, C false.
                it.copy(isSelected = it == group)
            }
            newList?.run(::setList)
        }
    }

    override fun isFullSpan(): Boolean {
        return true
    }

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return TitleItemListBinding.inflate(inflater, this, false).also {
            binding = it
        }.root
    }

    override fun setData(data: ClassifiedItemsModel?) {
        binding?.run {
            // Until createContentsView has set binding, nothing here runs, not even the base
            // setData.
            super.setData(data)
            tvTitleText.setPrecomputedText(data?.title)
            data?.classifiedItemList?.let(::setList)
        }
    }
}
