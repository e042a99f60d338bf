package com.dalnodor.map

import android.annotation.SuppressLint

import com.api.common.BaseApp
import com.api.common.await
import com.api.common.globalUi
import com.api.common.cache.CommonCache
import com.api.common.categories.copyFileFromAssets
import com.api.common.categories.metaData
import com.api.common.categories.privateUrl
import com.api.common.categories.protocolUrl
import com.api.common.init.CommonInit
import com.blankj.utilcode.util.ZipUtils
import com.dalnodor.map.bean.PoiModel
import com.umeng.commonsdk.UMConfigure
import com.xsl.tools.jni.ToolsCore

import dagger.hilt.android.HiltAndroidApp

import java.io.File

import javax.inject.Inject

@HiltAndroidApp(BaseApp::class)
class App : Hilt_App() {

    @Inject
    lateinit var cache: CommonCache

    @Inject
    lateinit var commonInit: CommonInit

    @SuppressLint("StaticFieldLeak")
    companion object {
        /**
         * Assigned in onCreate, so nothing may read it before the Application is created.
         */
        lateinit var ref: App

        /** The user's position from the latest location fix. */
        @JvmField
        val poiModel = PoiModel()
    }

    override val isAppearanceLightStatusBars: Boolean
        get() = true

    override fun onCreate() {
        super.onCreate()
        ref = this

        //初始化
        commonInit.initAll(false)

        // Until this flag is stored as true, Umeng setup and map extraction are skipped at launch.
        val hasAgree = cache.getBoolean("app.agree", false);
        if (hasAgree) {
            globalUi {
                agreeAndInit()
            }
        }

    }

    fun initThirdPartySdk() {
        UMConfigure.init(
            this, //应用
            this.metaData("UMENG_KEY"), //友盟appkey
            this.metaData("UMENG_CHANNEL"), //渠道
            UMConfigure.DEVICE_TYPE_PHONE, //设备类型
            "" //自定义参数
        )
    }


    suspend fun agreeAndInit(): Boolean {
        return await {
            this@App.initThirdPartySdk()

            val mapBin = File(filesDir, "3dmap/map.bin");
            copyFileFromAssets(this@App, "map.bin", mapBin.absolutePath);

            // The input is the file just copied, so exportFile must run after the copy and the
            // unzip must run after the export.
            val inpPath = File(filesDir, "3dmap/map.bin").absolutePath
            val outPath = File(filesDir, "3dmap/map.zip").absolutePath
            //把bin导出成zip
            ToolsCore.exportFile(
                inpPath,
                outPath
            )
            ZipUtils.unzipFile(File(filesDir, "3dmap/map.zip"), File(filesDir, "3dmap"))
            // This last expression is the value the await block yields.
            true
        }
    }

    /**
     * 获取3d地图页面文件存放地址
     */
    fun localMapWebDir(): String {
        return "file://${File(filesDir, "3dmap").absolutePath}";
    }

    fun companyName(): String {
        // The second argument is the default used when COMPANY_NAME meta-data is absent.
        return applicationContext.metaData("COMPANY_NAME", "本公司");
    }

    fun protocolUrl(): String {
        return protocolUrl(softName(), companyName())
    }

    fun privateUrl(): String {
        return privateUrl(softName(), companyName())
    }

    fun softName(): String {
        return "jiejing"
    }


}
