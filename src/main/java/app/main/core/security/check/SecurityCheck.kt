package app.main.core.security.check

import java.io.File

/** Whether card data may be taken on this device: not on one that carries an su binary (rooted). */
object SecurityCheck {
    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")

    fun isAvailable(): Boolean = suPaths.none { File(it).exists() }
}
