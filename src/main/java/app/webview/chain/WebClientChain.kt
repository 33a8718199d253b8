/*
 * Passes web view callbacks (request interception, URL overrides, errors, page lifecycle,
 * JavaScript dialogs, progress, title, icon, file choosers and console messages) along a singly
 * linked list of handlers, where each link holds one reference to its successor. A subclass
 * overrides only the callbacks it needs, and either calls super to continue down the chain or
 * returns its own result to stop there. Links are wired with setNext or setNextNullable, and
 * getNext lets callers walk or splice the list.
 */
package app.webview.chain

import android.graphics.Bitmap
import android.net.Uri
import ra.HybridView
import app.hybrid2.FileChooserParams
import app.hybrid2.JsPromptResult
import app.hybrid2.JsResult
import app.hybrid2.RenderProcessGoneDetail
import app.hybrid2.ResourceError
import app.hybrid2.ResourceRequest
import app.hybrid2.ResourceResponse2
import app.hybrid2.ResultCallback
import com.didi.onehybrid.api.wrapper.IConsoleMessage

/**
 * Link in a chain of web view callback handlers. Every callback is passed on to the
 * next handler unless a subclass overrides it; without a next handler the default result is returned.
 */
abstract class WebClientChain {
    /**
     * Null marks this link as the tail. The links must not form a loop, or every forwarded
     * callback would recurse without end.
     */
    private var nextHandler: WebClientChain? = null
    private val TAG = "FunctionItem"

    open fun shouldInterceptRequest(view: HybridView?, request: ResourceRequest?): ResourceResponse2? {
        // At the tail this yields null, meaning no handler in the chain supplied a response for
        // the request.
        return nextHandler?.shouldInterceptRequest(view, request)
    }

    open fun shouldOverrideUrlLoading(view: HybridView?, request: ResourceRequest): Boolean {
        // The comparison with true turns a missing successor (null) into false, so loading is
        // overridden only if some later handler returns true.
        return nextHandler?.shouldOverrideUrlLoading(view, request) == true
    }

    open fun shouldInterceptRequest(view: HybridView?, url: String?): ResourceResponse2? {
        return nextHandler?.shouldInterceptRequest(view, url)
    }

    open fun onReceivedError(
        view: HybridView?,
        request: ResourceRequest,
        error: ResourceError
    ) {
        nextHandler?.onReceivedError(view, request, error)
    }

    open fun onReceivedHttpError(
        view: HybridView?,
        request: ResourceRequest,
        errorResponse: ResourceResponse2
    ) {
        nextHandler?.onReceivedHttpError(view, request, errorResponse)
    }

    open fun shouldOverrideUrlLoading(
            view: HybridView?, url: String?): Boolean {
        return nextHandler?.shouldOverrideUrlLoading(view, url) == true
    }

    open fun onPageStarted(view: HybridView?, url: String?) {
        nextHandler?.onPageStarted(view, url)
    }

    open fun onPageFinished(view: HybridView?, url: String?) {
        nextHandler?.onPageFinished(view, url)
    }

    open fun onRenderProcessGone(
            view: HybridView?,
            detail: RenderProcessGoneDetail
    ): Boolean {
        // Like the other boolean callbacks except onJsPrompt, a chain with no overriding handler
        // reports false here.
        return nextHandler?.onRenderProcessGone(view,detail) == true
    }

    open fun onReceivedError(
            view: HybridView?,
            errorCode: Int,
            description: String?,failingUrl: String?
    ) {
        nextHandler?.onReceivedError(view,errorCode,description,failingUrl)
    }

    open fun onJsAlert(
        view: HybridView?, url: String?, message: String?,
        result: JsResult
    ): Boolean {
        return nextHandler?.onJsAlert(view, url, message, result) == true
    }

    open fun onJsConfirm(
        view: HybridView?, url: String?, message: String?,
        result: JsResult
    ): Boolean {
        return nextHandler?.onJsConfirm(view, url, message, result) == true
    }

    // Without a next handler the prompt counts as handled.
    open fun onJsPrompt(
            view: HybridView?, url: String?, message: String?, defaultValue: String?,
            result: JsPromptResult
    ): Boolean {
        // Unlike onJsAlert and onJsConfirm, which fall back to false, this test maps a null result
        // to true, and only an explicit false from a successor yields false.
        return nextHandler?.onJsPrompt(view, url, message,defaultValue, result) != false
    }

    open fun onProgressChanged(
            view: HybridView?, newProgress: Int
    ) {
        nextHandler?.onProgressChanged(view, newProgress)
    }

    open fun onReceivedTitle(
            view: HybridView?, title: String?
    ) {
        nextHandler?.onReceivedTitle(view, title)
    }

    open fun onReceivedIcon(
            view: HybridView?, url: String?, favicon: Bitmap?
    ) {
        nextHandler?.onReceivedIcon(view, url,favicon)
    }

    open fun openFileChooser(
            uploadCallback: ResultCallback<Uri?>,
            acceptType: String?,
            capture: String?
    ) {
        nextHandler?.openFileChooser(uploadCallback,acceptType,capture)
    }

    open fun onShowFileChooser(
            view: HybridView?,filePathCallback: ResultCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
    ): Boolean {
        return nextHandler?.onShowFileChooser(view,filePathCallback,fileChooserParams) == true
    }

    open fun onConsoleMessage(message: IConsoleMessage?): Boolean {
        return nextHandler?.onConsoleMessage(message) == true
    }

    /**
     * This replaces any existing successor, so the old rest of the chain is detached from this
     * link unless it is relinked elsewhere.
     */
    fun setNext(next: WebClientChain) {
        nextHandler = next
    }

    /**
     * Passing null makes this handler the tail and cuts off everything after it.
     */
    fun setNextNullable(next: WebClientChain?) {
        nextHandler = next
    }

    /**
     * Returns the successor itself rather than a copy, so callers can walk the chain or insert a
     * handler between two links.
     */
    fun getNext(): WebClientChain? {
        return nextHandler
    }
}
