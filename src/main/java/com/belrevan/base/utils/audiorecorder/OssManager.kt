/*
 * Uploads local files or text to an Alibaba Cloud OSS bucket and returns a public URL, built from
 * a string resource prefix plus the object key. initOss asks a backend endpoint for temporary STS
 * credentials through fetchOssToken, then initOssClient builds an OSSClient. Both the client and
 * the token live in object-level fields that every upload reuses. Each upload runs on the IO
 * dispatcher and goes through putObject, which turns the SDK's async callback into a suspend
 * result, with "" meaning failure. uploadMusic needs initialization to have finished first; if it
 * hasn't, it starts it and reports "" at once.
 */
package com.belrevan.base.utils.audiorecorder

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.belrevan.base.R
import com.blankj.utilcode.util.Utils
import com.valroto.kt.network.response.IResponse
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import unnamed.AdCacheManager
import unnamed.CoroutineBuilders
import unnamed.DispatcherHolder
import unnamed.JsonBody
import unnamed.AppLog
import unnamed.BackendUrls
import unnamed.ScopeFactory
import unnamed.StringDecoder

//阿里云OSS上传管理类
object OssManager {

    /** The bucket uploads go to. */
    private const val BUCKET = "app-music"

    /**
     * One shared scope carries both the initialization and the upload coroutines, all launched on
     * the main dispatcher.
     */
    private val coroutineScope = ScopeFactory.create()
    //oss token
    private var ossToken: OssTokenBean? = null

    private var ossClient: OSSClient? = null

    // 回调接口
    interface UploadCallback {
        /**
         * Receives the object URL, or "" when initialization isn't ready or the upload failed.
         */
        fun onResult(result: String)
    }
    // 回调接口
    interface StringCallback {
        fun onString(result: String)
    }
    // Video upload with progress reporting
    interface VideoUploadListener {
        fun onSuccess(url: String)
        /**
         * Gets the bytes sent so far and the total size, as passed on from the OSS progress
         * callback.
         */
        fun onProgress(current: Long, total: Long)
    }

    /**
     * When the token request fails, the client fields are left as they were, so any earlier client
     * stays in use.
     */
    fun initOss() = CoroutineBuilders.launch(coroutineScope, DispatcherHolder.main()) {

        //获取OSS token
        AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val token = fetchOssToken()

        AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()) + token?.accessKeyId)
        //构建客户端
        if (token != null) initOssClient(token)

    }

    /**
     * Runs the same token fetch and client build as initOss, replacing the shared client whenever
     * a new token arrives.
     */
    private fun updateOssClient() = CoroutineBuilders.launch(coroutineScope, DispatcherHolder.main()) {

        //获取OSS token
        AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val token = fetchOssToken()

        AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()) + token?.accessKeyId)
        //构建客户端
        if (token != null) initOssClient(token)
    }

    /**
     * 获取OSS token
     */
    private suspend fun fetchOssToken(): OssTokenBean? = suspendCoroutine { continuation ->
        AdCacheManager.getCachedLoader(BackendUrls.resolve("api/oss/token"))
            .request(JsonBody(JSONObject()), object : IResponse<OssTokenBean> {
                // The suspended caller gets the bean directly; no fields are touched here.
                override fun onSuccess(bean: OssTokenBean) {
                    continuation.resume(bean)
                }

                override fun onFailure(code: String?, msg: String?) {
                    AppLog.log(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg
                    )
                    // A failed request becomes a null result rather than an exception, so callers
                    // only need to check for null.
                    continuation.resume(null)
                }
            })
    }


    /**
     * Wraps the token's key id, secret and security token in an STS credential provider, so the
     * client signs requests with those temporary credentials.
     */
    private fun initOssClient(bean: OssTokenBean) {

        //上传域
        val endpoint = bean.endpoint
        //ACCESS_ID
        val accessId = bean.accessKeyId
        //ACCESS_KEY
        val accessKey = bean.accessKeySecret
        //security_token
        val securityToken = bean.securityToken

        //基本配置
        val config = ClientConfiguration().apply {
            // Timeouts are in milliseconds: 15 * 1000 = 15000 ms, which is 15 seconds.
            connectionTimeout = 15 * 1000 // 连接超时 秒
            socketTimeout = 15 * 1000     // socket 超时秒
            maxConcurrentRequest = 5      // 最大并发请求数
            // The SDK retries a failed request up to 2 more times before the completion callback
            // reports failure.
            maxErrorRetry = 2             // 失败后最大重试次数
        }

        //用阿里云提供的AK、SK、token获取的凭证。
        val credentialProvider = OSSStsTokenCredentialProvider(accessId, accessKey,securityToken)
        //构造要访问OSS的Client
        ossClient = OSSClient(Utils.getApp(), endpoint, credentialProvider, config)

        // The token is stored only after the client is assigned, so uploadMusic never sees a token
        // without a client.
        ossToken = bean

        AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // 执行上传请求，成功返回链接，失败返回 null
    private suspend fun putObject(request: PutObjectRequest): String? = suspendCoroutine { continuation ->
        ossClient?.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // Both ClientException and ServiceException end up as a null URL; the details go
                // only to logs.
                continuation.resume(null)
                clientException?.printStackTrace()
                if (serviceException != null) {
                    AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), serviceException.errorCode)
                    AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), serviceException.requestId)
                    AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), serviceException.hostId)
                    AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), serviceException.rawMessage)
                }
            }

            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                AppLog.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request?.objectKey
                )
                // The URL is the prefix string joined directly to the key; for example, with key
                // "song.mp3" the URL is the prefix followed by "song.mp3".
                val url = Utils.getApp().getString(R.string.oss_url_prefix) + request?.objectKey
                continuation.resume(url)
            }
        })
    }

    /**
     * 上传音乐到 OSS
     * @param filePath 本地文件路径
     * @param callback 上传结果回调
     */

     fun uploadMusic(
        filePath: String, callback: UploadCallback
    ) {

        // Both fields must be set before an upload starts.
        if (ossClient==null||ossToken==null){

            AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            initOss()

            // The upload is not queued, so the caller has to call again after initialization
            // completes.
            callback.onResult("")

        }else{

            // uploadMusicAsync switches to IO itself, so the callback here still runs on the main
            // dispatcher.
            CoroutineBuilders.launch(coroutineScope, DispatcherHolder.main()) { callback.onResult(uploadMusicAsync(filePath,callback)) }

        }

    }

    /**
     * 上传文本到 OSS
     * @param text 上传文本
     */
    private suspend fun uploadTextAsync(
        text: String,callback: UploadCallback
    ): String {

        return CoroutineBuilders.withContext(DispatcherHolder.io()){

            // The key is the current time in milliseconds, so two texts uploaded in the same
            // millisecond get the same key, and the later upload replaces the earlier object.
            val objectKey = System.currentTimeMillis().toString()

            return@withContext putObject(PutObjectRequest(BUCKET, objectKey, text.toByteArray())) ?: ""

        }

    }

    /**
     * 上传图片到 OSS
     * @param filePath 本地文件路径
     */

    private suspend fun uploadImageAsync(
        filePath: String
    ): String {

        return CoroutineBuilders.withContext(DispatcherHolder.io()){

            // Only the file name becomes the key; for example, /a/x.png and /b/x.png both map to
            // x.png and overwrite each other in the bucket.
            val objectKey = File(filePath).name

            return@withContext putObject(PutObjectRequest(BUCKET, objectKey, filePath)) ?: ""

        }



    }

    /**
     * 上传音乐到 OSS
     * @param filePath 本地文件路径
     */

    private suspend fun uploadMusicAsync(
        filePath: String,callback: UploadCallback
    ): String {

        return CoroutineBuilders.withContext(DispatcherHolder.io()){

            val objectKey = File(filePath).name

            return@withContext putObject(PutObjectRequest(BUCKET, objectKey, filePath)) ?: ""

        }



    }
    /**
     * Works like the other file uploads: the key is the file name, and any failure becomes "".
     */
    private suspend fun uploadPdfAsync(
        filePath: String
    ): String {

        return CoroutineBuilders.withContext(DispatcherHolder.io()){

            val objectKey = File(filePath).name

            return@withContext putObject(PutObjectRequest(BUCKET, objectKey, filePath)) ?: ""

        }



    }

    /**
     * 上传视频到 OSS (回调进度)
     * @param filePath 本地文件路径
     * @param listener 进度与结果回调
     */

    private suspend fun uploadVideoAsync(
        filePath: String,listener: VideoUploadListener
    ): String {

        return CoroutineBuilders.withContext(DispatcherHolder.io()){

            val objectKey = File(filePath).name

            val request = PutObjectRequest(BUCKET, objectKey, filePath)
            // Each progress event reports the sizes of this request to the listener, before
            // putObject resumes with the final URL.
            request.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                listener.onProgress(currentSize, totalSize)
            }

            // The result here is either the object URL or "", never null.
            return@withContext putObject(request) ?: ""

        }



    }

}
