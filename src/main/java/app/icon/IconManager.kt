/*
 * Maps icon values to activity-alias names and back, with default, clone and target icons.
 */
package app.icon

interface IconManager<T : Any> {
    val defaultAlias: T
    val defaultCloneAlias: T
    val targetIcon: T?

    fun getIconByAppAliasName(appAliasName: String?): T?

    fun getAppAliasName(icon: T?): String?
}
