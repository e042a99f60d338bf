/*
 * Builds a device identifier once and caches it in the backing field of uniqueId. The getter tries
 * three sources in order: the Widevine device unique ID, then ANDROID_ID on API 26 and above, then
 * a UUID built from the build serial. Each result is hashed with md5. initContext must be called
 * before the first read, because the ANDROID_ID step reads the content resolver from the stored
 * context.
 */
package com.api.common.util

import android.content.Context
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import com.api.common.categories.md5

import java.security.NoSuchAlgorithmException
import java.util.Base64
import java.util.UUID

object IdUtils {
    /**
     * Read only in the ANDROID_ID fallback, so that access throws if initContext was never called.
     */
    private lateinit var context: Context

    /**
     * 初始化上下文
     * @param context 上下文对象
     */
    fun initContext(context: Context) {
        IdUtils.context = context
    }

    /**
     * 获取唯一ID
     * 优先使用MediaDrm获取设备唯一ID，失败时会使用ANDROID_ID
     * 如果都失败则使用设备序列号生成ID
     *
     * @return String 设备唯一标识
     */
    var uniqueId: String = ""
        private set
        @Throws(NoSuchAlgorithmException::class)
        get() {
            // An empty field means no identifier has been computed yet. Once it is set, later
            // reads return it without calling MediaDrm again.
            if (field == "") {
                try {
                    //Widevine DRM 的 UUID
                    val wideVineUuid =
                        UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
                    val wvDrm = MediaDrm(wideVineUuid)
                    val wideVineId = try {
                        wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                    } finally {
                        wvDrm.release()
                    }
                    field = Base64.getEncoder().encodeToString(wideVineId) ?: ""
                    field = field.md5()
                } catch (e: Exception) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val androidId = Settings.Secure.getString(
                            context.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                        // An empty ANDROID_ID, or one equal to this fixed value, is ignored and
                        // leaves the field empty for the serial fallback.
                        if (!TextUtils.isEmpty(androidId) && "9774d56d682e549c" != androidId) {
                            field = "androidid_$androidId".md5()
                        }
                    }
                }
                // Reached only when neither the DRM step nor the ANDROID_ID step filled the field.
                if (field == "") {
                    field = uniqueId2.md5()
                }
            }
            return field
        }

    /**
     * 获取备用唯一ID
     * 通过设备序列号生成ID
     *
     */
    private val uniqueId2: String
        get() {
            val devIdShort = "35"
            try {
                // Reads the static SERIAL field by reflection with a null receiver. If that fails,
                // the literal "serial" is hashed instead, so the getter always returns a UUID
                // string.
                val serial = Build::class.java.getField("SERIAL")[null].toString()
                // Both halves are 32-bit String hashCodes widened to Long, so the same serial
                // always gives the same UUID.
                return UUID(devIdShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
            } catch (ignored: Exception) {
                return UUID(devIdShort.hashCode().toLong(), "serial".hashCode().toLong())
                    .toString()
            }
        }
}
