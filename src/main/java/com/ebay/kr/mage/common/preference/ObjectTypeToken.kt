/*
 * Gives Gson a TypeToken whose captured type is Any.
 */
package com.ebay.kr.mage.common.preference

import com.google.gson.reflect.TypeToken

class ObjectTypeToken: TypeToken<Any>() {

}
