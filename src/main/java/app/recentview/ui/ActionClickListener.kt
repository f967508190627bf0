package app.recentview.ui

/**
 * 一覧の項目がクリック操作を受けることを示すマーカー。メンバーは持たない。
 */
interface ActionClickListener
