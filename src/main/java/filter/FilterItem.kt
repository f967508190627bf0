package filter

/**
 * A row of the smile-delivery filter drawer: the drawer's cells are list items of the old list
 * framework, told apart by their view type id.
 */
typealias FilterItem = app.list.base.ListItem
