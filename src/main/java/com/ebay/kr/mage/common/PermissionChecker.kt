/*
 * Returns the given permissions that the context does not hold, in the order they were passed. If
 * none are passed or all are granted, the array is empty, and a denied permission passed twice
 * appears twice.
 */
package com.ebay.kr.mage.common

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecker {
    fun getDeniedPermissions(context: Context, vararg requiredPermissions: String): Array<String> {
        val denied = ArrayList<String>()
        for (perm in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                denied.add(perm)
            }
        }
        return denied.toTypedArray<String>()
    }
}
