package timer

/**
 * What a live broadcast's countdown shows at one tick: the remaining time (or the ended text) and
 * the share of the broadcast already aired, 0 to 1.
 */
data class CountdownTimerState(
    val text: String,
    val progress: Float,
)
