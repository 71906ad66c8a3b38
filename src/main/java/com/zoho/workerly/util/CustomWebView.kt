/*
 * Displays an HTML message body inside a WebView whose height follows its content. setContent
 * stores the rewritten body and loads a fixed HTML shell, and the shell loads a bundled script.
 * When the page finishes, the client passes the stored body and the view width to the page's
 * setContent function. The page can then call back through the "MyApp" bridge to resize the view.
 * Link taps never navigate inside the view: they open in a Custom Tab or another app.
 */
package com.zoho.workerly.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.WorkerThread
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.google.android.material.R

import org.json.JSONObject

/**
 * JavaScript and a JavaScript bridge are enabled in init, so the matching lint warnings are
 * suppressed for the whole class.
 */
@SuppressLint(value = ["JavascriptInterface", "SetJavaScriptEnabled"])
class CustomWebView : WebView {

    /**
     * Holds the rewritten body between setContent and onPageFinished, because the body is never
     * placed in the loaded HTML itself.
     */
    private var content: String? = null

    private var TAG = CustomWebView::class.java.simpleName

    private val ALLOW_COPPY_TO_CLIPBOARD = "pref_key_clipboard_copy"

    /**
     * Only the XML inflation constructor exists, so the view is meant to be declared in layouts.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The client must be set before any load, because onPageFinished is what pushes the stored
        // content into the page.
        setWebViewClient(CustomWebClient(context))
        val webSettings = settings
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)
        webSettings.setDisplayZoomControls(false)
        webSettings.setBuiltInZoomControls(true)
        // Needed for the bundled script and for every call made through loadScript.
        webSettings.setJavaScriptEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.setLightTouchEnabled(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setDefaultTextEncodingName("UTF-8")
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Exposes this view to page scripts as MyApp; only methods annotated with
        // @JavascriptInterface, here resize, can be called.
        addJavascriptInterface(this, "MyApp")
    }

    /**
     * Stores the body, then reloads the empty shell; the body reaches the page only after
     * onPageFinished fires.
     */
    fun setContent(body: String?, notify: Boolean = true) {

        // Inline attachment links are rewritten to their mobile endpoint
        content = body?.let {
            // Null and empty bodies pass through unchanged, so content becomes null or ""
            // respectively.
            if (it != "") {
                it.replace("/InlineAttachment", "".replace("https:", "inline:") + "/InlineAttachmentMob")

            } else {
                it
            }

        } ?: run {

            // Runs only when body is null, so content is cleared to null.
            body

        }


        // With a null base URL the shell has no web origin, yet it can still reference the asset
        // script by its file URL.
        loadDataWithBaseURL(null, getDetailHtml() ?: "", "text/html", "UTF-8", null)
    }


    /**
     * A null script throws NullPointerException here instead of being ignored.
     */
    fun loadScript(script: String?) {
        evaluateJavascript(script!!, null)
    }

    /**
     * Builds "javascript:name(arg1,arg2)" from the function name and its arguments, e.g.
     * ("setContent", 1080, "\"x\"") gives "javascript:setContent(1080,\"x\")".
     */
    fun getScriptCmd(vararg param: Any): String {
        var execScript = "javascript:"
        // An empty argument list throws here, since the function name is required.
        execScript += param[0]
        execScript += "("
        var comma = ""
        var index = 1
        // Each argument is inserted with toString and is not quoted, so callers must quote string
        // arguments themselves.
        while (index < param.size) {
            execScript += comma + param[index++]
            comma = ","
        }
        execScript += ")"
        return execScript
    }

    /**
     * Routes every script through one place so that a failure of the modern API can fall back to
     * the legacy path.
     */
    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        try {
            super.evaluateJavascript(script, resultCallback)
        } catch (e: IllegalStateException) {
            Log.d(TAG, "evaluateJavascript :: ${e.toString()}")
            // loadUrl runs the text as script only because getScriptCmd adds the "javascript:"
            // prefix; a script without it would be treated as a URL.
            loadUrl(script)
        }
    }

    /**
     * Builds a dark-themed shell that forces a #121212 background and #CFCACA text on common tags,
     * using !important to override the message's own styles; the "..." toggle takes the primary
     * colour with its alpha digits dropped, e.g. "ff112233" becomes "112233".
     */
    fun getDetailHtmlforDark(): String {
        val html = StringBuilder(1024)
        html.append("<!DOCTYPE html>")
                .append("<html>")
                .append("<head id=\"headId\">")
                .append("<meta name=\"viewport\" content=\"user-scalable=yes, width=device-width,minimum-scale=1.0, initial-scale=1.0\">")
                .append("<meta http-equiv=\"Content-Type\" content=\"text/html charset=utf-8\">")
                .append("<style type=\"text/css\">")

                .append("body{background-color:").append("#121212").append("; color:").append("#CFCACA").append(";}")
                .append("html{background-color:").append("#121212").append(" !important; color:").append("#CFCACA").append(" !important;}")
                .append("tr{background-color: ").append("#121212").append(" !important; color:").append("#CFCACA").append(" !important;}")
                .append("td{background-color:").append("#121212").append(" !important; color:").append("#CFCACA").append(" !important;}")
                .append("a:link {text-decoration: none; color: rgb(32, 132, 243); color:rgb(230, 130, 88); word-wrap: break-word !important;}")
                .append("li{color:#FFFFFF !important;}")
                .append("div{background-color:").append("#121212").append(" !important; color:").append("#CFCACA").append(" !important;}")
                .append("pre{background-color:").append("#121212").append(" !important; color:").append("#CFCACA").append(" !important;}")
                .append("p{background-color:").append("#121212").append(" !important; color:").append("#CFCACA").append(" !important;}")
                .append("blockquote{background-color:").append("#121212").append(" !important; color:").append("#CFCACA").append(" !important;}")
                .append("ul{background-color:").append("#121212").append(" !important; color:").append("#CFCACA").append(" !important;}")
                .append("span{background-color:").append("#121212").append(" !important; color:").append("#CFCACA").append(" !important;}")
                .append("tbody{background-color:").append("#121212").append(" !important; color:").append("#CFCACA").append(" !important;}")
                .append("table{background-color:").append("#121212").append(" !important; color:").append("#CFCACA").append(" !important;}")
                .append("font{background-color:").append("#121212").append(" !important; color:").append("#CFCACA").append(" !important;}")
                .append("img {max-width: 100%; height: auto !important;}")
                .append(".imgLoading {\n" +
                        "  width: auto !important;\n" +
                        "  height: auto !important;\n" +
                        "}")
                .append("blockquote { border-left: 1px solid #BFBFBF !important; padding-left: 6px; margin-left: 10px; }")
                .append(".dotoption { width: 150px !important; color: ").append("#CFCACA").append("; vertical-align: middle; text-align: left; font-size: 36px !important; }")
                .append("font, span, p, body, head, div, table, pre {line-height: normal !important; white-space: normal !important;}")
                .append("html * {  font-family: NotoSansHK")


                .append("</style>")
                .append("<script src=\"file:///android_asset/zmaildetailscript.js\"></script>")
                .append("</head>")
                .append("<body style='visibility: visible; display: block; direction: ltr; position: relative; margin: 0; padding: 0;'>")
                .append("<div id='mailcontentid'")
                .append("style='display: block; position: relative; background-color: white; padding: 0px; marign-top: 1px'")
                .append("class=\"content\"></div>")
                .append("<div id=\"msgviewoption\"")
                .append("style='color: #").append(Integer.toHexString(ContextCompat.getColor(context, R.color.design_default_color_primary)).substring(2)).append(";display:none;'")
                .append("class=\"dotoption\" onclick=\"showOrHideBlockContent()\">...</div>")
                .append("<div id=\"blockcontent\"").append("style='display: block;'>").append("</div>")
                .append("</br>")
                .append("</body>")
                .append("</html>")

        return html.toString()
    }

    /**
     * Builds the light shell that setContent loads; it has the same element ids and script as the
     * dark version, so the page's setContent and showOrHideBlockContent work with either.
     */
    fun getDetailHtml(): String {
        val html = StringBuilder(1024)
        html.append("<!DOCTYPE html>")
                .append("<html>")
                .append("<head id=\"headId\">")
                .append("<meta name=\"viewport\" content=\"user-scalable=yes, width=device-width,minimum-scale=1.0, initial-scale=1.0\">")
                .append("<meta http-equiv=\"Content-Type\" content=\"text/html charset=utf-8\">")
                .append("<style type=\"text/css\">")
                .append("img {max-width: 100%; height: auto !important;}")
                .append(".imgLoading {\n" +
                        "  width: auto !important;\n" +
                        "  height: auto !important;\n" +
                        "}")
                .append("a:link { text-decoration: none; color: rgb(32, 132, 243) ; word-wrap: break-word !important;}")
                .append("blockquote { border-left: 1px solid #BFBFBF !important; padding-left: 6px; margin-left: 10px; }")
                .append(".dotoption { width: 150px !important; color: #404040; vertical-align: middle; text-align: left; font-size: 36px !important; }")
                .append("font, span, p, body, head, div, table, pre {line-height: normal !important; white-space: normal !important;}")
                .append("p {text-indent: 0px !important;}")
                .append("html * {  font-family: FONT_FAMILY_NAME")
                .append("</style>")
                .append("<script src=\"file:///android_asset/zmaildetailscript.js\"></script>")
                .append("</head>")
                .append("<body style='visibility: visible; display: block; direction: ltr; position: relative; margin: 0; padding: 0;'>")
                .append("<div id='mailcontentid'")
                .append("style='display: block; position: relative; background-color: white; padding: 0px; marign-top: 1px'")
                .append("class=\"content\"></div>")
                .append("<div id=\"msgviewoption\"")
                .append("style='color: #").append(Integer.toHexString(ContextCompat.getColor(context, R.color.design_default_color_primary)).substring(2)).append(";display:none;'")
                .append("class=\"dotoption\" onclick=\"showOrHideBlockContent()\"><b>...</b></div>")
                .append("<div id=\"blockcontent\"").append("style='display: block;'>").append("</div>")
                .append("</br>")
                .append("</body>")
                .append("</html>")

        return html.toString()
    }

    /**
     * Called by page script on a background thread with a height in CSS pixels, so the work is
     * posted to the UI thread.
     */
    @JavascriptInterface
    @WorkerThread
    fun resize(height: Float) {
        post {
            Log.d(TAG, "resize :: $height")
            val params = layoutParams
            // Converts CSS pixels to device pixels, e.g. 500 at density 2.0 gives a height of
            // 1000.
            params.height = (height * resources.displayMetrics.density).toInt()
            // Assigning layoutParams again is what triggers the relayout; changing the height
            // field alone does not.
            layoutParams = params
        }


    }

    /**
     * As an inner class it reads the enclosing view's content and measuredWidth and calls its
     * loadScript.
     */
    private inner class CustomWebClient(private var context: Context) : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Quoting turns the stored body into an escaped JavaScript string literal, so quotes
            // and newlines in the HTML cannot break the call.
            loadScript(getScriptCmd("setContent", measuredWidth, JSONObject.quote(content)))
        }

        /**
         * Whether or not an exception is thrown, the default response is returned, so resource
         * loading keeps its normal behaviour.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return try {
                request?.url?.toString()
                super.shouldInterceptRequest(view, request)

            } catch (ex: Exception) {
                super.shouldInterceptRequest(view, request)
            }
        }


        /**
         * Returning true in every branch keeps the WebView from navigating away from the message
         * shell.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The fallback intent is built before the mailto check, but it is used only if the
            // Custom Tab launch fails.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            // mailto links are consumed without opening anything.
            if (url.startsWith("mailto")) {
                return true
            }

            try {

                // The first choice is a Custom Tab with default styling; any exception it throws
                // falls through to a plain ACTION_VIEW intent.
                val builder = CustomTabsIntent.Builder()
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(context, Uri.parse(url))

            } catch (e: Exception) {
                try {
                    // The transition is disabled right after the launch; a failure to find an
                    // activity, or any other exception, is only logged.
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(0, 0)
                } catch (e: ActivityNotFoundException) {
                    Log.d(TAG, "shouldOverrideUrlLoading :: $e")

                } catch (ex: Exception) {
                    Log.d(TAG, "shouldOverrideUrlLoading :: $ex")
                }
            }

            return true
        }

        /**
         * Runs on every zoom change from the built-in zoom controls enabled in init.
         */
        override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
            super.onScaleChanged(view, oldScale, newScale)
            Log.d(TAG, "onScaleChanged :: $oldScale to $newScale")
            // Keeps the horizontal offset but returns to the top after a zoom.
            scrollTo(scrollX, 0)
            // The layout pass waits 200 ms, giving the zoom time to settle before the view is
            // measured again.
            postDelayed({ requestLayout() }, 200)
        }
    }
}
