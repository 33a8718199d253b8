/*
 * Wraps a WebView ClientCertRequest so it can be passed on as a ClientCertCallback. Host, port,
 * key types and principals, and the ignore, proceed or cancel decision, all go straight to the
 * platform request. A null request is tolerated throughout: queries return null, getPort returns
 * -1 and the three actions do nothing. getValue hands back the raw request itself.
 */
package hybrid.webview

import android.os.Build
import android.webkit.ClientCertRequest
import androidx.annotation.RequiresApi
import app.hybrid2.ClientCertCallback
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ClientCertRequestAdapter(private val request: ClientCertRequest?) : ClientCertCallback {
    override fun getValue(): Any? {
        return request
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getHost(): String? {
        return request?.host
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getPort(): Int {
        // -1 stands for the case where there is no request.
        return request?.port ?: -1
    }

    override fun getKeyTypes(): Array<String?>? {
        return request?.keyTypes
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getPrincipals(): Array<Principal?>? {
        return request?.principals
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun ignore() {
        request?.ignore()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?) {
        request?.proceed(privateKey, chain)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun cancel() {
        request?.cancel()
    }

}
