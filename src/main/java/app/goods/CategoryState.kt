/*
 * Category selection state for a diffable list, holding main and sub category lists, the selected
 * codes and optional age and gender indexes.
 */
package app.goods

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Both comparisons ignore every field, so two states always match as items but never in contents.
 */
data class CategoryState(
    val mainCategories: List<Category>,
    val subCategories: List<Category>,
    val mainCategoryCode : String,
    val subCategoryCode : String?,
    val ageIndex : Int?,
    val genderIndex : Int?
) : DiffItem<CategoryState> {

    override fun toString(): String {
        return "CategoryState(mainCategories=$mainCategories, subCategories=$subCategories, mainCategoryCode=$mainCategoryCode, subCategoryCode=$subCategoryCode, ageIndex=$ageIndex, genderIndex=$genderIndex)"
    }

    override fun isItemsSame(o: CategoryState): Boolean {
        // 항상 같은 아이템으로 취급
        return true
    }

    override fun isContentsSame(o: CategoryState): Boolean {
        // 항상 내용이 바뀐 것으로 취급해 매번 갱신되도록 함
        return false
    }


}
