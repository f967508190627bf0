package listener

/**
 * A smile-delivery list page under the header bar: its load failure view retries through it, and
 * it resets its top button, progress dialog and failure view as loads end.
 */
interface HeaderBarOwner {
    fun onRetryClicked()

    fun resetTopButton() {}

    fun hideProgressDialog() {}

    fun updateFailureState(error: String?) {}
}
