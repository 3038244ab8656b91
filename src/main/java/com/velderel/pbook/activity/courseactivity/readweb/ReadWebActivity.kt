/*
 * Shows a course step's web page in a WebView and ties it to an audio step presenter. onCreate
 * inflates the binding, then initView sets up the presenter, WebView settings, clients and
 * JavaScript bridge before initData loads a page, because initData writes into the WebView. An
 * intent URL is loaded directly; otherwise StepViewModel is asked for the step model, and its URL
 * is loaded with a customer_code query built by buildSignedUrlParam. The page calls
 * chapterComplete through the bridge to start the presenter, and activity pause and resume are
 * passed on to it.
 */
package com.velderel.pbook.activity.courseactivity.readweb

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import app.util.ParseUtils
import app.util.isNotNullOrEmpty
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.coursecommon.vm.StepViewModel
import com.velderel.pbook.bean.course.Stepinfo
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityWebViewBinding
import com.velderel.pbook.util.ParamCodec
import step.AudioStepPresenter
import step.DragPageHost
import app.core.UserSession
import java.net.URLEncoder

class ReadWebActivity : BaseActivity(), DragPageHost {

    /**
     * Created on first use and scoped to this activity.
     */
    private val viewModel by lazy { getActivityScopeViewModel(StepViewModel::class.java) as StepViewModel }
    private var stepInfo: Stepinfo? = null
    private var url: String? = null

    private lateinit var binding: ActivityWebViewBinding
    private lateinit var doer: AudioStepPresenter

    /**
     * The observers are registered before requestStepModel, so its result and any error message
     * reach them.
     */
    fun initData() {
        stepInfo = intent.getSerializableExtra("stepinfo") as Stepinfo?
        url = intent.getStringExtra("url")
        viewModel.getStepModels().observe(this, Observer {
            // Only the first model's model_url is used, and it replaces the intent URL; a null or
            // empty result loads nothing.
            url = it?.get(0)?.model_url
            if (isNotNullOrEmpty(url)) {
                // 拼接签名
                var ss = url!!.substring(url!!.lastIndexOf("/") + 1)
                // 拼接客户码
                ss = buildSignedUrlParam(ss)
                binding.webView.loadUrl("$url?customer_code=$ss")
            }
        })
        viewModel.message.observe(this, Observer {
            // An empty message falls back to the generic network error text.
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        })
        // A URL passed in the intent skips the request and is loaded without a customer_code.
        if (url.isNullOrEmpty()) {
            viewModel.requestStepModel(stepInfo?.step_id, stepInfo?.step_type)
        } else {
            binding.webView.loadUrl(url!!)
        }
    }

    /**
     * Packs three longs as bytes in a fixed order: the customer phone (empty when not logged in),
     * the current time in Unix seconds, and the parsed path segment. The joined bytes are
     * encrypted with ParamCodec, Base64 encoded and URL encoded.
     */
    fun buildSignedUrlParam(cc: String?): String {
        val customercode = if (UserSession.getLoginInfo() == null) "" else UserSession.getLoginInfo().customer_phone
        val aa = ParamCodec.toBytes(ParseUtils.parseLong(customercode))
        val bb = ParamCodec.toBytes(System.currentTimeMillis() / 1000)
        val cc = ParamCodec.toBytes(ParseUtils.parseLong(cc))
        val dd = ByteArray(aa.size + bb.size + cc.size)
        System.arraycopy(aa, 0, dd, 0, aa.size)
        System.arraycopy(bb, 0, dd, aa.size, bb.size)
        // Each part is copied just after the previous one, so cc starts at offset aa.size +
        // bb.size.
        System.arraycopy(cc, 0, dd, aa.size + bb.size, cc.size)
        val hh = "YOUR_PARAM_KEY"
        val ee = ParamCodec.encrypt(dd, hh)
        // NO_WRAP keeps line breaks out of the query value.
        val ff = Base64.encode(ee, Base64.NO_WRAP)
        var gg = String(ff, Charsets.UTF_8)
        // UrlEncode
        try {
            // Encoding keeps '+', '/' and '=' from Base64 intact in the query; if it throws, the
            // Base64 text is returned unencoded.
            gg = URLEncoder.encode(gg, "utf-8")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return gg
    }

    fun initView() {
        doer = AudioStepPresenter(this)
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                binding.tvTitle.text = title
            }
        })
        // Page scripts reach JsBridge as window.android.
        binding.webView.addJavascriptInterface(JsBridge(), "android")
        val webSetting: WebSettings = binding.webView.getSettings()
        webSetting.javaScriptEnabled = true
        //设置自适应屏幕，两者合用
        webSetting.useWideViewPort = true //将图片调整到适合webView
        webSetting.loadWithOverviewMode = true // 缩放至屏幕的大小
        //缩放操作
        webSetting.setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
        webSetting.builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSetting.displayZoomControls = false //隐藏原生的缩放控件
        //其他细节操作
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE //关闭webview中缓存
        webSetting.allowFileAccess = true //设置可以访问文件
        webSetting.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        webSetting.loadsImagesAutomatically = true //支持自动加载图片
        webSetting.defaultTextEncodingName = "utf-8" //设置编码格式
        webSetting.setBlockNetworkImage(false) //解决图片不显示
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSetting.setDatabaseEnabled(true)
        webSetting.domStorageEnabled = true
        webSetting.savePassword = false
        webSetting.saveFormData = false
        binding.webView.setWebViewClient(object : WebViewClient() {
            // Returning true after loading the URL here keeps every link inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.loadingView.hideLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.loadingView.showLoading()
            }
        })

        binding.back.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.statusBar)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super so the WebView is released when the activity is finished.
        binding.webView.destroy()
    }

    /**
     * DragPageHost callbacks give the presenter the step info and this activity as context.
     */
    override fun getStepInfo(): Stepinfo? {
        return stepInfo
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first walks the WebView history and only closes the activity when there is none;
        // either way the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack() //goBack()表示返回webView的上一页面
                return true
            } else {
                exitActivity()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun exitActivity() {
        finish()
    }

    override fun onGetContext(): ReadWebActivity {
        return this
    }

    override fun onPause() {
        super.onPause()
        // Audio follows the activity lifecycle.
        doer.pause()
    }

    override fun onResume() {
        super.onResume()
        doer.resume()
    }

    inner class JsBridge {
        @JavascriptInterface
        fun chapterComplete() {
            doer.init()
        }
    }


}
