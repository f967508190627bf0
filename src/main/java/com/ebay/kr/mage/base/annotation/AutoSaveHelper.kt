/*
 * Saves and restores every SaveField-annotated field of a target by reflection, using a
 * SaveStateStore as the buffer for a single call. saveState reads each field and chooses a typed
 * put from its declared type name. It then writes bundle-type values into the Bundle and
 * memory-type values into a process-wide map keyed by the target's class simple name. restoreState
 * expects the Bundle from a matching saveState: it loads the store, writes each stored value back
 * into its field, then removes the saved data so it applies once. A failure on one field is logged
 * and the remaining fields are still processed.
 */
package com.ebay.kr.mage.base.annotation

import android.os.Bundle
import android.text.TextUtils
import com.ebay.kr.mage.common.AnnotatedMemberFinder
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import kotlin.jvm.JvmStatic
import log.AppLogger

object AutoSaveHelper {
    private const val KEY_AUTO_SAVED_NAME = "autoSavedBundle"

    /**
     * 현재 상태를 bundle에 저장한다
     *
     * @param target: 대상
     * @param bundle: 상태를 저장할 번들
     */
    @JvmStatic
    fun saveState(target: Any, bundle: Bundle) {
        val saveStateStore = SaveStateStore()

        AnnotatedMemberFinder.getAnnotatedFields(target.javaClass, SaveField::class.java).forEach { field ->
            val annotation = field.getAnnotation(SaveField::class.java) ?: return@forEach

            try {
                val fieldName = annotation.name
                val type = annotation.type
                val typeName = field.type.name
                // Every declared type whose name contains java.util.ArrayList is stored as JSON,
                // whatever its element type.
                val isStringArrayList = typeName.contains("java.util.ArrayList")

                // Private fields need this before reflection can read or write them; otherwise an
                // IllegalAccessException is thrown, and the catch only logs it.
                field.isAccessible = true
                val fieldValue = field.get(target)

                // A null value or an empty name saves nothing, so on restore that field keeps the
                // value it got at construction.
                if (!TextUtils.isEmpty(fieldName) && fieldValue != null) {
                    // Primitive int is matched exactly, the rest by a substring check on the
                    // declared type name, and the first branch that matches wins.
                    when {
                        // Example: a primitive Int field holding 3 has the type name "int" and
                        // goes to putInt. An Int? field has the type name java.lang.Integer,
                        // matches none of the lowercase checks, and falls through to putObject.
                        typeName == "int" -> saveStateStore.putInt(fieldValue as Int, type, fieldName)
                        typeName.contains("long") -> saveStateStore.putLong(type, fieldName, fieldValue as Long)
                        typeName.contains("float") -> saveStateStore.putFloat(type, fieldName, fieldValue as Float)
                        typeName.contains("double") -> saveStateStore.putDouble(type, fieldName, fieldValue as Double)
                        typeName.contains("boolean") -> saveStateStore.putBoolean(type, fieldName, fieldValue as Boolean)
                        typeName.contains("java.lang.String") -> saveStateStore.putString(type, fieldName, fieldValue as String)
                        // The list is stored as JSON text even for the memory type, which is why
                        // restore reads it with getString and parses it.
                        isStringArrayList -> {
                            saveStateStore.putJsonList(type, fieldName, fieldValue)
                        }
                        else -> {
                            // Bundle-type objects are serialized to JSON by Gson, while
                            // memory-type objects are kept as the same reference.
                            saveStateStore.putObject(type, fieldName, fieldValue)
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }

        // A later save of any instance of the same class that has memory values replaces the
        // memory map under the shared class-name key.
        saveStateStore.saveTo(target, bundle)
    }

    /**
     * bundle에 현재 상태를 복원한다
     *
     * @param target: 대상
     * @param bundle: 복원할 특성들이 저장된 번들
     */
    @JvmStatic
    fun restoreState(target: Any, bundle: Bundle?) {
        if (bundle == null) return

        val saveStateStore = SaveStateStore()
        // This reads the Bundle section and removes this class's memory map from the process-wide
        // map, so memory values can be restored only once.
        saveStateStore.restoreFrom(target, bundle)

        // When nothing was saved for this target, every field is left untouched.
        if (saveStateStore.isEmpty())
            return

        AnnotatedMemberFinder.getAnnotatedFields(target.javaClass, SaveField::class.java).forEach { field ->
            val annotation = field.getAnnotation(SaveField::class.java) ?: return@forEach

            try {
                val fieldName = annotation.name
                val type = annotation.type
                val typeName = field.type.name
                val isStringArrayList = typeName.contains("java.util.ArrayList")

                field.isAccessible = true

                // hasValue looks only in the storage named by the field's annotation type, so a
                // value saved under the other type is not found.
                if (!TextUtils.isEmpty(fieldName) && saveStateStore.hasValue(type, fieldName)) {
                    when {
                        // Bundle getters return defaults such as 0 or false instead of null, but
                        // hasValue has already confirmed the key exists.
                        typeName == "int" -> saveStateStore.getInt(type, fieldName)?.let { value -> field.setInt(target, value) }
                        typeName.contains("long") -> saveStateStore.getLong(type, fieldName)?.let { value -> field.setLong(target, value) }
                        typeName.contains("float") -> saveStateStore.getFloat(type, fieldName)?.let { value -> field.setFloat(target, value) }
                        typeName.contains("double") -> saveStateStore.getDouble(type, fieldName)?.let { value -> field.setDouble(target, value) }
                        typeName.contains("boolean") -> saveStateStore.getBoolean(type, fieldName)?.let { value -> field.setBoolean(target, value) }
                        typeName.contains("java.lang.String") -> field.set(target, saveStateStore.getString(type, fieldName))
                        isStringArrayList -> {
                            val serializedJson = saveStateStore.getString(type, fieldName)

                            // The element type comes from the field's declared generic type; for
                            // example, ArrayList<String> yields String. It is wrapped in
                            // ArrayListType so Gson builds a list of that type. A raw ArrayList
                            // field fails this cast, and the catch logs it.
                            val stringListType = (field.genericType as ParameterizedType).actualTypeArguments[0]
                            val arrayListType = ArrayListType(stringListType)

                            val retrivedData = Gson().fromJson<ArrayList<String>>(serializedJson, arrayListType)
                            field.set(target, retrivedData)
                        }
                        else -> {
                            // For the bundle type, the stored JSON is parsed into the field's
                            // declared class; for the memory type, the stored object is returned
                            // as is.
                            val retrivedData = saveStateStore.getObject(field.type, type, fieldName)
                            field.set(target, retrivedData)
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }

        // Once the section is removed, a second restoreState with the same Bundle finds an empty
        // store and returns early.
        bundle.remove(KEY_AUTO_SAVED_NAME)
    }
}
