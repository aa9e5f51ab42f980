/*
 * Embeds a web page that routes every navigation through an injected URL handler and a
 * caller-supplied delegate. setup must run before any loadUrl or client callback, because the
 * delegate and config are lateinit and only setup assigns them. Explicit loads pass through
 * loadUrl, which validates the URL, lets the delegate intercept the first page, appends the access
 * token, and then either hands the URL off or loads it in place. In-page navigations arrive at
 * shouldOverrideUrlLoading and then dispatchUrl. The observed lifecycle resumes, pauses and
 * destroys the view.
 */
package com.meldenor.school.assignment.core.ui.view.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.util.Patterns
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.core.analytics.KarteHandler
import com.meldenor.school.assignment.core.ui.ext.isDebuggable
import com.meldenor.school.assignment.di.AppComponentOwner
import com.meldenor.school.assignment.di.injectAppComponent
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.network.NetworkUtil
import java.net.HttpURLConnection
import javax.inject.Inject
import timber.log.Timber

/**
 * A [WebView] implementation which works in combination with the [QLearnWebViewClient],
 * and handles callbacks for many of the events that webView often generates during loading.
 */
class QLearnWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  WebView(context, attrs, defStyleAttr), LifecycleEventObserver, AppComponentOwner {

  @Inject lateinit var webViewUrlHandler: WebViewUrlHandler

  @Inject lateinit var authenticatedUserProvider: AuthenticatedUserProvider

  /**
   * This runs during construction, so the two injected fields are ready before any load; delegate
   * and config stay unset until setup.
   */
  init { injectAppComponent() }

  private lateinit var delegate: WebViewDelegate

  private lateinit var config: Config

  init {
    isFocusable = true
    isFocusableInTouchMode = true
  }

  override fun loadUrl(url: String) {
    // A string that does not match the web URL pattern is dropped silently, with no delegate
    // callback.
    if (!Patterns.WEB_URL.matcher(url).matches()) return

    // getUrl() stays null until something has loaded, so a null value marks the first page.
    val isFirstPageLoading = getUrl() == null

    // The delegate is only consulted here for the first page; later navigations reach it through
    // shouldOverrideUrlLoading.
    if (isFirstPageLoading && delegate.shouldOverrideUrl(url, true)) {
      return
    }

    // The token is appended before the external check, so a URL opened externally carries it too.
    val uri = appendAccessToken(Uri.parse(url))

    // When enableOpenPdf is set, a PDF stays in the view even if the handler would send it
    // outside.
    if (!shouldOpenPdf(uri) && webViewUrlHandler.shouldOpenExternally(uri)) {
      delegate.openExternally(uri.toString(), isFirstPageLoading)
    } else {
      loadUrl(uri.toString(), mutableMapOf())
    }
  }

  override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
    // Requesting the URL already shown reloads it; the comparison uses the string after the token
    // was appended.
    if (getUrl() != null && getUrl() == url) {
      reload()
    } else {
      super.loadUrl(url, additionalHttpHeaders)
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  fun setup(
    lifecycle: Lifecycle,
    delegate: WebViewDelegate,
    config: Config = Config(),
  ) {
    this.delegate = delegate
    this.config = config
    // Registering here ties onResume, onPause and destroy to this lifecycle through
    // onStateChanged.
    lifecycle.addObserver(this)
    webViewClient = QLearnWebViewClient()
    webChromeClient = QLearnWebChromeClient()
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.allowFileAccess = true
    settings.allowContentAccess = true
    settings.cacheMode = WebSettings.LOAD_DEFAULT
    // A secret page (a paid document) is always fetched anew, never served from the WebView's cache.
    if (config.isSecret) settings.cacheMode = WebSettings.LOAD_NO_CACHE
    settings.loadWithOverviewMode = true
    // The result is the app's agent, one space, then the platform default agent.
    settings.userAgentString = buildUserAgent()
    settings.builtInZoomControls = true
    settings.displayZoomControls = false
    settings.useWideViewPort = false
    enableMixedContent()
    enableDebugging()
  }

  private fun enableMixedContent() {
    // Mixed content is loosened only in debuggable builds; otherwise the WebView default stays.
    if (context.isDebuggable()) {
      settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
  }

  private fun enableDebugging() {
    if (context.isDebuggable()) WebView.setWebContentsDebuggingEnabled(true)
  }

  private fun appendAccessToken(uri: Uri): Uri {
    var builder = uri
    if (webViewUrlHandler.shouldAttachToken(uri.toString())) {
      authenticatedUserProvider.getCurrentAccessToken().let { token ->
        if (token != null) {
          builder = uri.buildUpon().appendQueryParameter("qlearn_access_token", token).build()
        }
      }
    }
    return builder
  }

  private fun buildUserAgent(): String {
    return String.format(
      "%1\$s %2\$s",
      NetworkUtil.USER_AGENT,
      WebSettings.getDefaultUserAgent(context)
    )
  }

  /**
   * Returning true consumes the navigation and false lets the WebView load it. The checks run in
   * order, so a foreign PDF goes to onForeignUrl, and an in-app PDF loads before the external or
   * close checks are tried.
   */
  private fun dispatchUrl(uri: Uri, isFirstPageLoading: Boolean): Boolean {
    when {
      !webViewUrlHandler.isInAppUrl(uri) -> {
        delegate.onForeignUrl(uri.toString(), isFirstPageLoading)
        return true
      }
      shouldOpenPdf(uri) -> {
        return false
      }
      webViewUrlHandler.shouldOpenExternally(uri) -> {
        delegate.openExternally(
          appendAccessToken(uri).toString(),
          isFirstPageLoading
        )
        return true
      }
      webViewUrlHandler.isCloseUrl(uri) -> {
        delegate.onCloseWindow()
        return true
      }
    }
    return false
  }

  private fun shouldOpenPdf(uri: Uri): Boolean {
    // The extension is taken from the URL string, so ".../doc.pdf" matches while a PDF served
    // without that extension does not.
    return config.enableOpenPdf && MimeTypeMap.getFileExtensionFromUrl(uri.toString()) == "pdf"
  }

  /**
   * Returns null when the URL has no extension or the extension is unknown to the map.
   */
  private fun getMimeType(uri: Uri): String? {
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(
      MimeTypeMap.getFileExtensionFromUrl(
        uri.toString()
      )
    )
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      // Only resume, pause and destroy change the view; the other events are ignored.
      Lifecycle.Event.ON_ANY -> {}
      Lifecycle.Event.ON_CREATE -> {}
      Lifecycle.Event.ON_START -> {}
      Lifecycle.Event.ON_RESUME -> {
        super.onResume()
      }
      Lifecycle.Event.ON_PAUSE -> {
        super.onPause()
      }
      Lifecycle.Event.ON_STOP -> {}
      Lifecycle.Event.ON_DESTROY -> {
        // Loading stops and the chrome client is detached before the view is destroyed.
        stopLoading()
        webChromeClient = null
        super.destroy()
      }
    }
  }

  /**
   * Both flags default to false, which means no in-view PDF handling and normal caching.
   */
  data class Config(val enableOpenPdf: Boolean = false, val isSecret: Boolean = false)

  private inner class QLearnWebViewClient : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      view?.let { KarteHandler.syncWebView(it) }
      // Offline is reported before delegate.onPageStarted, and the load still proceeds.
      if (!NetworkHelper.isNetworkAvailable(context)) {
        // onOfflineLoad is called before onPageStarted, and the load is not cancelled.
        delegate.onOfflineLoad(url)
      }
      delegate.onPageStarted(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
      super.onPageFinished(view, url)
      delegate.onPageFinished(url)
    }

    override fun onReceivedError(
      view: WebView,
      request: WebResourceRequest,
      error: WebResourceError
    ) {
      super.onReceivedError(view, request, error)
      Timber.e("ErrorCode: " + error.errorCode + " Description: " + error.description)
      // This overload also fires for subresources; only main-frame failures reach the delegate. Connection,
      // host lookup and unknown errors are only logged.
      when (error.errorCode) {
        WebViewClient.ERROR_CONNECT -> {}
        WebViewClient.ERROR_HOST_LOOKUP -> {}
        WebViewClient.ERROR_UNKNOWN -> {}
        else -> {
          if (request.isForMainFrame) delegate.onLoadError(request.url.toString())
        }
      }
    }

    override fun onReceivedHttpError(
      view: WebView,
      request: WebResourceRequest,
      errorResponse: WebResourceResponse
    ) {
      super.onReceivedHttpError(view, request, errorResponse)
      val uri = request.url
      val mimeType = getMimeType(uri)
      when {
        // A failed image is only logged, judged by the request URL's extension rather than by the
        // response type.
        mimeType != null && mimeType.contains("image") -> {
          Timber.e(errorResponse.toString())
        }
        // A response whose reason phrase is "UNKNOWN" is ignored. Others are logged, and reach
        // onLoadError when the response MIME type contains "text" or the status is 403, whichever
        // frame made the request.
        errorResponse.reasonPhrase != "UNKNOWN" -> {
          Timber.e(errorResponse.toString())
          val mimeType = errorResponse.mimeType
          if (mimeType.contains("text") || errorResponse.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
            delegate.onLoadError(request.url.toString())
          }
        }
      }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
      val url = request.url.toString()
      // Here the first page means an empty back/forward list, unlike the null-URL test in loadUrl.
      if (delegate.shouldOverrideUrl(url, view.copyBackForwardList().size == 0)) {
        return true
      }
      return dispatchUrl(request.url, view.copyBackForwardList().size == 0)
    }
  }

  private inner class QLearnWebChromeClient : WebChromeClient() {
    /**
     * Fires when the page asks to close its window, for example through window.close().
     */
    override fun onCloseWindow(window: WebView) {
      super.onCloseWindow(window)
      delegate.onCloseWindow()
    }

    override fun onShowFileChooser(
      webView: WebView,
      filePathCallback: ValueCallback<Array<Uri>>,
      fileChooserParams: FileChooserParams
    ): Boolean {
      // Multiple selection maps to allowMultiple, and the delegate's return value tells the
      // WebView whether it took the request.
      return delegate.openFileChooser(
        filePathCallback,
        fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE
      )
    }
  }

  /**
   * The host screen implements these callbacks; every one is invoked on the lateinit delegate set
   * by setup.
   */
  interface WebViewDelegate {
    fun openExternally(url: String, isFirstPageLoading: Boolean)
    fun onOfflineLoad(url: String)
    fun onCloseWindow()
    fun onPageStarted(url: String)
    fun onPageFinished(loadedUrl: String)
    fun onLoadError(url: String)
    fun shouldOverrideUrl(url: String, isFirstPageLoading: Boolean): Boolean
    fun onForeignUrl(url: String, isFirstPageLoading: Boolean)
    fun openFileChooser(
      filePathCallback: ValueCallback<Array<Uri>>,
      allowMultiple: Boolean
    ): Boolean
  }
}
