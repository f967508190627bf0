/*
 * Finds annotated members by reflection and memoizes each result in one shared map. The map is
 * keyed by member kind, class name and annotation name. Method lookup covers only the class's own
 * declared methods carrying BindClick, while field lookup also collects superclass fields. Repeat
 * calls return the same cached list instance, so changes one caller makes to it are seen by later
 * callers.
 */
package com.ebay.kr.mage.common

import app.ui.binding.BindClick
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field

object AnnotatedMemberFinder {
    private val cache = HashMap<String, ArrayList<out AccessibleObject>>()

    @JvmStatic
    fun getAnnotatedMethods(c: Class<*>): ArrayList<AccessibleObject> {
        val cacheKey = "methods:" + c.name + ":" + BindClick::class.java.name
        return (cache[cacheKey] as? ArrayList<AccessibleObject>) ?: ArrayList<AccessibleObject>().apply {
            c.declaredMethods.forEach { m ->
                if (m.getAnnotation(BindClick::class.java) != null) {
                    add(m)
                }
            }
            cache[cacheKey] = this
        }
    }

    @JvmStatic
    fun getAnnotatedFields(c: Class<*>, annotation: Class<out Annotation>?): ArrayList<Field> {
        // A null annotation throws here, before the cache is consulted.
        val cacheKey = "fields:" + c.name + ":" + annotation!!.name
        return (cache[cacheKey] as? ArrayList<Field>) ?: ArrayList<Field>().apply {
            val fields = ArrayList(c.declaredFields.asList())
            var e: Class<*>? = c
            // walk up the hierarchy, skipping framework classes
            do {
                e = e?.superclass
                // Only classes whose names start with "android." are skipped. The walk continues
                // past them, so fields of their own superclasses are still collected.
                if (e != null && !e.name.startsWith("android.")) {
                    fields.addAll(e.declaredFields.asList())
                }
            } while (e != null)
            fields.forEach { f ->
                if (f.getAnnotation(annotation) != null) {
                    add(f)
                }
            }
            cache[cacheKey] = this
        }
    }
}
