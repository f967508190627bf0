package arch.state

// Returns the first registered handler that is an instance of T.
inline fun <reified T> ComponentRegistry.getReceiver(): T? {
    // Which match counts as first depends on the map's iteration order.
    for (key in components.keys) {
        val receiver = components[key]
        if (receiver is T) {
            return receiver
        }
    }
    return null
}
