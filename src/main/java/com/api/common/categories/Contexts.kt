package com.api.common.categories

import android.content.Context
import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils
import java.io.File
import java.net.URLEncoder
import java.security.MessageDigest

fun Context.getVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""

fun Context.getAppName(): String = applicationInfo.loadLabel(packageManager).toString()

/** Application meta-data [key] as text (strings and numbers alike), or [def] when absent. */
@Suppress("DEPRECATION")
fun Context.metaData(key: String, def: String = ""): String {
    val data = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
    return data?.get(key)?.toString() ?: def
}

/** Copies asset [assetName] to [destPath], creating parent folders. */
fun copyFileFromAssets(context: Context, assetName: String, destPath: String) {
    val dest = File(destPath)
    dest.parentFile?.mkdirs()
    context.assets.open(assetName).use { input ->
        dest.outputStream().use { input.copyTo(it) }
    }
}

/** Lowercase hex MD5 of the UTF-8 bytes. */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

fun protocolUrl(soft: String, company: String): String = agreementUrl("user", soft, company)

fun privateUrl(soft: String, company: String): String = agreementUrl("privacy", soft, company)

// Base address comes from the PROTOCOL_BASE_URL meta-data and ends with '/'.
private fun agreementUrl(page: String, soft: String, company: String): String {
    val base = Utils.getApp().metaData("PROTOCOL_BASE_URL")
    return "${base}protocol/$page.html?soft=${URLEncoder.encode(soft, "UTF-8")}" +
        "&company=${URLEncoder.encode(company, "UTF-8")}"
}
