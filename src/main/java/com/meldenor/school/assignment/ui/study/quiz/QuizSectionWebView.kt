/*
 * Renders quiz HTML in a WebView with MathJax, images that are scaled before they show, and
 * optional style decorators. loadHtml parses the HTML with Jsoup, adds the MathJax config and
 * script, hides images and appends decorator styles, then loads it against the app assets base
 * URL. When the page finishes, the client runs the image scaling script and then queues a MathJax
 * typeset. Link requests go to uriNavigator instead of loading in place. Once attached, the view
 * follows the view tree lifecycle owner for resume, pause and destroy.
 */
package com.meldenor.school.assignment.ui.study.quiz

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.ColorRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.ext.getColorHexString
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * WebView to render quiz section in HTML.
 *
 * This view is made to manage life cycle automatically.
 */
@SuppressLint("SetJavaScriptEnabled")
class QuizSectionWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr), LifecycleEventObserver {

    init {
        // This injection sets uriNavigator, which shouldOverrideUrlLoading needs, so it must run
        // before any page can be loaded.
        context.getQLearnApp().getOrCreateLoginUserComponent().inject(this)

        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            // Cached resources are used even when they are stale, and the network is used only
            // when nothing is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            loadWithOverviewMode = true
            builtInZoomControls = false
            displayZoomControls = false
            useWideViewPort = true
            // getDimension returns pixels, and toInt truncates them, so a value of 16.8 becomes
            // 16.
            defaultFontSize = context.resources.getDimension(R.dimen.quiz_default_font_size).toInt()
        }
        // A transparent background lets the parent layout show behind the quiz content.
        setBackgroundColor(Color.TRANSPARENT)
        webViewClient = QuizSectionWebViewClient()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner is only found once the view is in a window; adding the same observer again on
        // a later attach does nothing.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    /**
     * Set by the inject call in init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uriNavigator: UriNavigator

    /**
     * Called with the page URL when a page starts loading with no network; it is cleared on
     * ON_DESTROY.
     */
    var onNetworkError: ((url: String) -> Unit)? = null

    /**
     * Render HTML to use in quiz section.
     * @param html HTML to render.
     */
    fun loadHtml(html: String, vararg decorators: HtmlDecorator) {
        // Images stay hidden until they are scaled once the page has finished loading.
        val document = Jsoup.parse(html)
            .injectMathJaxScript()
            .hideImages()
            .applyFullHeightStyle()

        // Decorator styles are appended after the MathJax scripts in argument order, so with two
        // FontColorRes decorators the later rule wins.
        for (decorator in decorators) {
            document.head().append(decorator.generateStyle())
        }

        // Relative URLs in the HTML, such as image paths, resolve against the app assets folder.
        loadDataWithBaseURL("file:///android_asset/", document.html(), "text/html", "UTF-8", null)
    }

    /**
     * The when is exhaustive over the sealed interface, so a new HtmlDecorator subtype needs its
     * own branch here; for example, Align.LEFT yields a style block setting text-align: left on
     * every span.
     */
    private fun HtmlDecorator.generateStyle(): String = when (this) {
        is HtmlDecorator.FontColorRes -> wrapInStyle(
            """
                       * {
                         color: ${context.getColorHexString(colorRes)}
                       }
                    """.trimIndent(),
        )
        is HtmlDecorator.Align -> wrapInStyle(
            """
                       span {
                         text-align: $align;
                         display: block;
                       }
                    """.trimIndent(),
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // super is used because this class does not override onResume or onPause; only these
            // three events act, and the rest are ignored.
            Lifecycle.Event.ON_RESUME -> super.onResume()
            Lifecycle.Event.ON_PAUSE -> super.onPause()
            Lifecycle.Event.ON_DESTROY -> {
                // Loading is stopped and the callback dropped before destroy, so no late network
                // error reaches the host; the view must not be used afterwards.
                stopLoading()
                onNetworkError = null
                super.destroy()
            }
            else -> Unit
        }
    }

    private inner class QuizSectionWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // Both scripts run asynchronously in this order, so images are sized before MathJax
            // typesets.
            view.runScaleImages()
            view.runTypeset()
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Connectivity is checked only when a page starts, not for each resource it loads.
            val isNetworkAvailable = NetworkHelper.isNetworkAvailable(context)
            if (!isNetworkAvailable && url != null) {
                onNetworkError?.invoke(url)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            // Any request with a URL goes to the navigator, and returning true stops the WebView
            // from loading it.
            request.url?.let { uri ->
                uriNavigator.openUri(view.context, uri)
                return true
            }
            return false
        }
    }

    /**
     * Scales images by the display density, caps their width at the WebView width
     * keeping the aspect ratio, and then shows them.
     */
    private fun WebView.runScaleImages() {
        // Example: with density 2, a 300 by 200 image and a view width of 400 gives scaledWidth
        // 600, width 400, widthRatio about 0.667 and height about 266.7. The view width is read
        // when this string is built.
        val scaleScript = """
                var images = document.body.querySelectorAll("img");
                for (i = 0; i < images.length; i++) {
                    image = images[i];
                    
                    scaledWidth = image.naturalWidth * ${context.resources.displayMetrics.density};
                    // Max width is the width of WebView. 
                    image.width = Math.min(scaledWidth, ${this.width});
                    widthRatio = image.width / scaledWidth;
                    
                    scaledHeight = image.naturalHeight * ${context.resources.displayMetrics.density};
                    
                    if (widthRatio < 1) {
                      // widthRatio < 1 means rendering image width was shrink.
                      // To keep aspect-ratio width and height, resize rendering height by widthRatio.   
                      image.height = scaledHeight * widthRatio;
                    } else {
                      image.height = scaledHeight;
                    }
                    
                    // Show images after scaled.
                    image.style.visibility = "visible"; 
                }
                """.trimIndent()
        evaluateJavascript(scaleScript, ::ignoreScaleResult)
    }

    /**
     * The JavaScript result is not used.
     */
    private fun ignoreScaleResult(ignore: String) = Unit

    private fun WebView.runTypeset() {
        // The typeset call goes through the MathJax queue so that it runs in order with MathJax's
        // own pending work.
        val typesetScript = "MathJax.Hub.Queue(['Typeset',MathJax.Hub]);"
        evaluateJavascript(typesetScript, ::ignoreTypesetResult)
    }

    /**
     * The JavaScript result is not used.
     */
    private fun ignoreTypesetResult(ignore: String) = Unit

    private fun wrapInStyle(value: String) = """<style type="text/css">$value</style>"""

    /**
     * Removes line separators and all whitespace.
     */
    private fun String.compactHtml(): String =
        replace(System.lineSeparator(), "").replace("\\s".toRegex(), "")

    /**
     * The config script must come before MathJax.js so that MathJax reads it when it loads;
     * compactHtml strips all whitespace from the config first.
     */
    private fun Document.injectMathJaxScript(): Document {
        head().append(
            """
            <script type="text/x-mathjax-config">${mathJaxConfig.compactHtml()}</script>
            <script type="text/javascript" async src="$MATHJAX_PATH?config=TeX-MML-AM_CHTML"></script>
            """.trimIndent(),
        )
        return this
    }

    /**
     * This replaces any style attribute already on body.
     */
    private fun Document.applyFullHeightStyle(): Document {
        val style = "height: -webkit-fill-available"
        body().attr(
            "style",
            style,
        )
        return this
    }

    /**
     * The whole style attribute of each img is replaced, so any inline image styles are lost;
     * runScaleImages later sets visibility back to visible.
     */
    private fun Document.hideImages(): Document {
        val images = body().select("img")
        images.forEach { image ->
            image.attr(
                "style",
                IMAGE_VISIBILITY_HIDDEN_STYLE,
            )
        }
        return this
    }

    sealed interface HtmlDecorator {
        data class FontColorRes(@ColorRes val colorRes: Int) : HtmlDecorator
        data class Align(val align: String) : HtmlDecorator {
            companion object {
                val LEFT: Align = Align("left")

                fun defaultAlign(): Align = Align("center")
            }
        }
    }

    companion object {

        /**
         * The config query parameter selects MathJax's combined TeX, MathML and AsciiMath input
         * with CommonHTML output.
         */
        private const val MATHJAX_PATH = "file:///android_asset/js/MathJax/MathJax.js"
        private const val IMAGE_VISIBILITY_HIDDEN_STYLE = "visibility: hidden;"

        /**
         * Inline math is marked with [% and %], and display math with $$ on both sides; the mhchem
         * TeX extension is loaded from the assets folder.
         */
        private val mathJaxConfig: String = """MathJax.Hub.Config({
  extensions: [
    'fast-preview.js'
  ],
  messageStyle: 'none',
  "fast-preview": {
    disabled: false
  },
  CommonHTML: {
    linebreaks: {
      automatic: true,
      width: "container"
    }
  },
  tex2jax: {
    inlineMath: [
      ['[%','%]']
    ],
    displayMath: [
      [
        '$$',
        '$$'
      ]
    ],
    processEscapes: true
  },
  TeX: {
    extensions: [
      "file:///android_asset/js/MathJax/extensions/TeX/mhchem.js"
    ],
    mhchem: {
      legacy: false
    }
  }
});"""
    }
}
