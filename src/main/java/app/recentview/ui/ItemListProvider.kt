package app.recentview.ui

/**
 * 商品リストUIの表示内容を提供するインターフェース。
 */
interface ItemListProvider {
    /** タイトル */
    val title: String

    /** 表示するかどうか */
    val isVisible: Boolean

    /** サブタイトル */
    val subtitle: String?

    /** 表示する商品の ItemSummary のリスト */
    val itemSummaries: List<ItemSummary>?
}
