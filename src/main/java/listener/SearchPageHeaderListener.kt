package listener

import item.SearchPageHeaderItem

interface SearchPageHeaderListener {
    fun onAutoSaveClick(item: SearchPageHeaderItem)

    fun onDeleteAllClick()
}
