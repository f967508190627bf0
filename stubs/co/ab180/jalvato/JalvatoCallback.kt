// Stand-in for the attribution SDK's callback type (co.ab180.jalvato.JalvatoCallback), which no
// registry serves.
package co.ab180.jalvato

interface JalvatoCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(throwable: Throwable)

    fun onComplete()
}
