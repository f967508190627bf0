package listener

import item.SuggestShortcutItem

interface SuggestShortcutListener {
    fun onSuggestShortcutClick(item: SuggestShortcutItem)
}
