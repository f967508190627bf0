package com.ebay.kr.mage.base.annotation

import android.os.Bundle
import com.google.gson.Gson

/**
 *
 * 특정 형태로 값을 전달해서 해석과 보존을 해주는 클래스
 *
 */
class SaveStateStore {

    /**
     * Json 직렬화/역직렬화를 위한 프로세서
     */
    private val gsonProcessor = Gson()

    /**
     * Both stores are replaced wholesale by restoreFrom.
     */
    private var bundleStorage = Bundle()
    private var memoryMapStorage = HashMap<String, Any?>()

    /**
     * Static, so memory-typed values survive only as long as the process. Entries are keyed by
     * simple class name, so all instances of one class share one entry and the last save wins.
     */
    companion object {
        /**
         * 프로세스 메모리 내에서 저장을 할 수 있을 경우 임시로 저장해놓기 위함
         */
        private val temporaryVariableMap = HashMap<String, Any>()
    }

    /**
     * 해당 name을 가진 값이 있는지 여부를 얻어옴
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     *
     * @return 값이 있으면 true, 아니면 false
     */
    fun hasValue(type: String, name: String): Boolean {
        // Any type other than TYPE_BUNDLE is treated as memory.
        return when (type) {
            SaveField.TYPE_BUNDLE -> {
                bundleStorage.containsKey(name)
            }
            else -> {
                memoryMapStorage.containsKey(name)
            }
        }
    }

    /**
     * 해당하는 name을 가진 값(객체)을 얻어옴
     *
     * @param type: 저장소 타입
     * @param clazz: 대상 객체의 타입
     * @param name: 대상 이름
     */
    fun getObject(clazz: Class<*>, type: String, name: String): Any? {
        return when (type) {
            SaveField.TYPE_BUNDLE -> {
                // Reads the JSON written by putObject; a missing key yields null.
                gsonProcessor.fromJson(bundleStorage.getString(name), clazz)
            }
            else -> memoryMapStorage[name]
        }
    }

    /**
     * 해당 name을 가진 Boolean 값을 얻어옴
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     *
     * @return 해당 이름을 가진 Boolean 값
     */
    fun getBoolean(type: String, name: String): Boolean? {
        return when (type) {
            // Returns false for a missing key, like the other primitive bundle getters, so callers
            // check hasValue first.
            SaveField.TYPE_BUNDLE -> bundleStorage.getBoolean(name)
            else -> memoryMapStorage[name] as Boolean?
        }
    }

    /**
     * 해당 name을 가진 Double 값을 얻어옴
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     *
     * @return 해당 이름을 가진 Double 값
     */
    fun getDouble(type: String, name: String): Double? {
        return when (type) {
            SaveField.TYPE_BUNDLE -> bundleStorage.getDouble(name)
            else -> memoryMapStorage[name] as Double?
        }
    }

    /**
     * 해당 name을 가진 Float 값을 얻어옴
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     *
     * @return 해당 이름을 가진 Float 값
     */
    fun getFloat(type: String, name: String): Float? {
        return when (type) {
            SaveField.TYPE_BUNDLE -> bundleStorage.getFloat(name)
            else -> memoryMapStorage[name] as Float?
        }
    }

    /**
     * 해당 name을 가진 Int 값을 얻어옴
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     *
     * @return 해당 이름을 가진 Int 값
     */
    fun getInt(type: String, name: String): Int? {
        return when (type) {
            SaveField.TYPE_BUNDLE -> bundleStorage.getInt(name)
            else -> memoryMapStorage[name] as Int?
        }
    }

    /**
     * 해당 name을 가진 Long 값을 얻어옴
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     *
     * @return 해당 이름을 가진 Long 값
     */
    fun getLong(type: String, name: String): Long? {
        return when (type) {
            SaveField.TYPE_BUNDLE -> bundleStorage.getLong(name)
            else -> memoryMapStorage[name] as Long?
        }
    }

    /**
     * 해당 name을 가진 String 값을 얻어옴
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     *
     * @return 해당 이름을 가진 String
     */
    fun getString(type: String, name: String): String? {
        return when (type) {
            SaveField.TYPE_BUNDLE -> bundleStorage.getString(name)
            else -> memoryMapStorage[name] as String?
        }
    }

    /**
     * 내부에 아무것도 없는지 유무를 얻어옴
     *
     * @return 아무것도 없으면 true, 아니면 false
     */
    fun isEmpty(): Boolean {
        // True only when both the bundle and the memory map are empty.
        return bundleStorage.isEmpty && memoryMapStorage.isEmpty()
    }

    /**
     * 특정 name으로 객체를 저장
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     * @param value: 객체
     */
    fun putObject(type: String, name: String, value: Any) {
        when (type) {
            SaveField.TYPE_BUNDLE -> {
                // Bundle values must be serializable by Gson. Memory values keep the reference
                // itself.
                val serialized = gsonProcessor.toJson(value)
                bundleStorage.putString(name, serialized)
            }
            else -> {
                memoryMapStorage[name] = value
            }
        }
    }

    /**
     * 특정 name으로 Boolean을 저장
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     * @param value: Boolean 값
     */
    fun putBoolean(type: String, name: String, value: Boolean) {
        when (type) {
            SaveField.TYPE_BUNDLE -> bundleStorage.putBoolean(name, value)
            else -> memoryMapStorage[name] = value
        }
    }

    /**
     * 특정 name으로 Double을 저장
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     * @param value: Double 값
     */
    fun putDouble(type: String, name: String, value: Double) {
        when (type) {
            SaveField.TYPE_BUNDLE -> bundleStorage.putDouble(name, value)
            else -> memoryMapStorage[name] = value
        }
    }

    /**
     * 특정 name으로 Float을 저장
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     * @param value: Float 값
     */
    fun putFloat(type: String, name: String, value: Float) {
        when (type) {
            SaveField.TYPE_BUNDLE -> bundleStorage.putFloat(name, value)
            else -> memoryMapStorage[name] = value
        }
    }

    /**
     * 특정 name으로 Int를 저장
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     * @param value: Int 값
     */
    fun putInt(value: Int, type: String, name: String) {
        // Takes the value first, unlike the other put methods.
        when (type) {
            SaveField.TYPE_BUNDLE -> bundleStorage.putInt(name, value)
            else -> memoryMapStorage[name] = value
        }
    }

    /**
     * 특정 name으로 Long을 저장
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     * @param value: Long 값
     */
    fun putLong(type: String, name: String, value: Long) {
        when (type) {
            SaveField.TYPE_BUNDLE -> bundleStorage.putLong(name, value)
            else -> memoryMapStorage[name] = value
        }
    }

    /**
     * 특정 name으로 객체를 Json 문자열로 직렬화해서 저장
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     * @param value: 저장할 값
     */
    fun putJsonList(type: String, name: String, value: Any) {
        // Serialized in both branches, so the memory entry is a String and is read back with
        // getString.
        val serializedJson = gsonProcessor.toJson(value)
        when (type) {
            SaveField.TYPE_BUNDLE -> bundleStorage.putString(name, serializedJson)
            else -> memoryMapStorage[name] = serializedJson
        }
    }

    /**
     * 특정 name으로 String을 저장
     *
     * @param type: 저장소 타입
     * @param name: 대상 이름
     * @param value: String 객체
     */
    fun putString(type: String, name: String, value: String) {
        when (type) {
            SaveField.TYPE_BUNDLE -> bundleStorage.putString(name, value)
            else -> memoryMapStorage[name] = value
        }
    }

    /**
     * 해당 객체로부터 저장된 값들을 복원시킨다
     *
     * @param target: 복원할 대상
     * @param bundle: 복원 할 번들
     */
    fun restoreFrom(target: Any, bundle: Bundle) {
        // Must match the key built in saveTo.
        val key = target.javaClass.simpleName + "_autoSavedBundle"
        // Same literal as AutoSaveHelper.KEY_AUTO_SAVED_NAME, which removes this entry after
        // restore.
        val savedBundle = bundle.getBundle("autoSavedBundle")
        if (savedBundle != null) // Bundle도 없을 수 있다.
            bundleStorage = savedBundle

        // remove() consumes the entry, so only the first restore gets memory values. The cast
        // yields null if the entry is not a HashMap.
        val memoryMap = temporaryVariableMap.remove(key) as? HashMap<String, Any?>
        if (memoryMap != null)
            memoryMapStorage = memoryMap
    }

    /**
     * 해당 객체와 bundle에 저장된 값들을 저장시킨다
     *
     * @param target: 대상 객체
     * @param bundle: 저장할 번들
     */
    fun saveTo(target: Any, bundle: Bundle) {
        // An empty store writes nothing, leaving the bundle without the key.
        if (!bundleStorage.isEmpty) {
            // Bundle 값이 있으면 모두 넣는다.
            bundle.putBundle("autoSavedBundle", bundleStorage)
        }

        if (!memoryMapStorage.isEmpty()) {
            // Bundle 값이 아닌 객체들은 프로세스 메모리 내로 잠시 담기만 해둔다.
            val key = target.javaClass.simpleName + "_autoSavedBundle"
            // Stores the map reference, not a copy; saveState creates a fresh store for each call.
            temporaryVariableMap[key] = memoryMapStorage
        }
    }
}
