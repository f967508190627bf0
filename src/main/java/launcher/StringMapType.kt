/*
 * Gson type token for maps from string keys to string values.
 */
package launcher

import com.google.gson.reflect.TypeToken

class StringMapType : TypeToken<Map<String, String>>()
