/*
 * Gives Gson the JSON key for each field: a SerializedKey on the field wins, otherwise the
 * NamingStrategy on the class applies its case to the field name, and with neither the name is
 * kept.
 */
package com.ebay.kr.mage.mason

import com.ebay.kr.mage.mason.NamingCase.*
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class CaseFieldNamingStrategy : FieldNamingStrategy {
    companion object {
        /**
         * Puts the delimiter before each uppercase letter except the first character, so "userId"
         * with "_" becomes "user_Id"; callers then change the case of the whole result.
         */
        private fun splitCamelCase(str: String, delimiter: String): String {
            val builder = StringBuilder()
            for (i in 0 until str.length) {
                val char = str[i]
                if (Character.isUpperCase(char) && builder.isNotEmpty()) builder.append(delimiter)
                builder.append(char)
            }

            return builder.toString()
        }
    }

    override fun translateName(f: Field): String {
        f.getAnnotation(SerializedKey::class.java)?.let {
            return it.key
        }
        // declaringClass means the annotation is read from the class that declares the field, not
        // from a subclass.
        val namingPolicy = f.declaringClass.getAnnotation(NamingStrategy::class.java) ?: return f.name

        val name = f.name
        return when (namingPolicy.strategy) {
            UPPER_CAMEL -> {
                var i = 0
                var char = name[0]
                val builder = StringBuilder()
                // Copies leading non-letters as they are, so "_id" becomes "_Id"; the loop stops
                // at the last index, which keeps i in range.
                while (i < name.lastIndex && !Character.isLetter(char)) {
                    builder.append(char)
                    i += 1
                    char = name[i]
                }

                // A first letter that is already uppercase leaves the name unchanged.
                if (Character.isUpperCase(char)) name
                else {
                    val upperChar = Character.toUpperCase(char)
                    builder.append(if (i + 1 < name.length) upperChar.toString() + name.substring(i + 1) else upperChar.toString()).toString()
                }
            }
            LOWER_CAMEL -> name
            UPPER_UNDERSCORE -> splitCamelCase(name, "_").uppercase()
            LOWER_UNDERSCORE -> splitCamelCase(name, "_").lowercase()
            UPPER_HYPHEN -> splitCamelCase(name, "-").uppercase()
            LOWER_HYPHEN -> splitCamelCase(name, "-").lowercase()
            UPPER_SPACE -> splitCamelCase(name, " ").uppercase()
            LOWER_SPACE -> splitCamelCase(name, " ").lowercase()
        }
    }
}
