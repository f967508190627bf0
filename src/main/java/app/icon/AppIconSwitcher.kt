/*
 * Switches the launcher icon by enabling one activity-alias of a target activity and resetting the
 * others, with an IconManager translating between alias names and icon values of type T. At
 * construction it reads every activity, disabled ones included, keeps those whose targetActivity
 * equals targetActivityName and maps their names to icons. checkAndApplyIcon finds the alias now
 * enabled, picks a new one by API level, then calls updateAliasStates and the refresh callback
 * with the old and new icon. Below API 28 it does nothing.
 */
package app.icon

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.ebay.kr.mage.base.BaseApplication
import launcher.LauncherIconManager

class AppIconSwitcher<T : Any>(
    private val targetActivityName: String,
    iconManager: LauncherIconManager,
) {
    /**
     * The cast is unchecked; a mismatched T surfaces only where values are later used.
     */
    @Suppress("UNCHECKED_CAST")
    private val iconManager: IconManager<T> = iconManager as IconManager<T>
    private val applicationContext: Context = BaseApplication.instance.applicationContext
    private val pm: PackageManager = applicationContext.packageManager
    private val packageName = applicationContext.packageName
    private val allAliasListInAppComponent =
        try {
            pm.getPackageInfo(
                packageName,
                PackageManager.MATCH_DISABLED_COMPONENTS or PackageManager.GET_ACTIVITIES,
            )
                .activities
                ?.filter { activityInfo -> activityInfo.targetActivity == targetActivityName }
                ?.map { info -> this.iconManager.getIconByAppAliasName(info.name) }
                .orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            // With no package info the list is empty, so checkAndApplyIcon falls back to
            // defaultAlias and updateAliasStates changes nothing.
            emptyList()
        }

    fun checkAndApplyIcon(force: Boolean = false, refresh: (before: T, after: T) -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        // Only an explicit ENABLED state counts; aliases left in DEFAULT state are skipped, and if
        // none match the default alias is assumed.
        val enablingAlias =
            allAliasListInAppComponent.firstOrNull { alias ->
                val componentName =
                    ComponentName(applicationContext, iconManager.getAppAliasName(alias) ?: "")
                pm.getComponentEnabledSetting(componentName) ==
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } ?: iconManager.defaultAlias

        // Without force, nothing changes while the default alias is the one in use.
        if (force.not() && enablingAlias == iconManager.defaultAlias) return

        // On API 28 exactly, the only allowed move is back to the default alias.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            if (enablingAlias != iconManager.defaultAlias) {
                iconManager.defaultAlias.also { newIconAlias ->
                    updateAliasStates(newIconAlias)
                    refresh(enablingAlias, newIconAlias)
                }
            }
            return
        }
        // targetIcon is used only if it is one of the discovered aliases; otherwise, or when it is
        // null, defaultCloneAlias is chosen.
        val newIconAlias =
            iconManager.targetIcon?.let { icon ->
                if (allAliasListInAppComponent.any { alias -> alias == icon }) icon
                else iconManager.defaultCloneAlias
            }
                ?: iconManager.defaultCloneAlias
        if (newIconAlias != enablingAlias) {
            updateAliasStates(newIconAlias)
            refresh(enablingAlias, newIconAlias)
        }
    }

    /**
     * Resets every discovered alias, enabling only the one given, so at most one alias is
     * explicitly enabled after this call.
     */
    fun updateAliasStates(activatingAlias: T) {
        allAliasListInAppComponent.forEach { alias ->
            val appAliasName = iconManager.getAppAliasName(alias) ?: ""
            val componentName =
                (ComponentName(
                    applicationContext,
                    appAliasName,
                ))

            // The activating alias wins first, so passing the default alias enables it. Otherwise
            // the default alias is disabled and every other alias goes back to its manifest state.
            val newComponentState =
                if (activatingAlias == alias) {
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                } else if (
                    appAliasName == iconManager.getAppAliasName(iconManager.defaultAlias)
                ) {
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                } else {
                    PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                }

            // DONT_KILL_APP asks the system not to stop the app's process on each change.
            pm.setComponentEnabledSetting(
                componentName,
                newComponentState,
                PackageManager.DONT_KILL_APP,
            )
        }
    }
}
