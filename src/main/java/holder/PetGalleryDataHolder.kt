package holder

import com.ebay.kr.auction.petplus.data.GalleryList
import com.ebay.kr.auction.petplus.data.PetGalleryList

/**
 * The gallery tab's posts as last loaded: the first page replaces them, further pages and single
 * posts read again change them in place.
 */
class PetGalleryDataHolder {
    private var list: PetGalleryList? = null

    fun currentList(): PetGalleryList? = list

    fun updateList(list: PetGalleryList?) {
        this.list = list
    }

    /** The posts in order; empty before the first load. */
    fun posts(): List<GalleryList> = list?.galleryList.orEmpty()

    fun setPosts(posts: List<GalleryList>) {
        list = (list ?: PetGalleryList()).copy(galleryList = posts)
    }
}
