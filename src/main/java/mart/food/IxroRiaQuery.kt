/*
 * Sealed query type; QueryParams hands back the same wrapped string from both accessors.
 */
package mart.food

sealed interface IxroRiaQuery {
    class QueryParams(private val params: String) : IxroRiaQuery {
        fun paramsString() : String {
            return params
        }

        fun getParams(): Any {
            return params
        }
    }
}
