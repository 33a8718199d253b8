package app.resource

import db.ChainRequest
import db.ChainResponse
import ra.HybridView
import app.hybrid2.ResourceRequest
import app.hybrid2.ResourceResponse2
import java.io.IOException

/**
 * 该接口的结果用于资源拦截
 */
interface ResourceInterceptor {

    interface Chain {
        fun request(): ChainRequest

        @Throws(Exception::class)
        fun proceed(request: ChainRequest): ChainResponse?
    }

    /**
     * 执行拦截器，返回拦截后的资源
     */
    @Throws(IOException::class)
    fun intercept(chain: Chain):  ChainResponse?

    /**
     * @return 拦截后的资源，返回 null 表示不拦截
     */
    @Deprecated("replace with intercept(chain: Chain): IWebResourceResponse", ReplaceWith("intercept(chain: Chain)"))
    fun interceptRequest(view: HybridView?, resourceRequest: ResourceRequest?): ResourceResponse2? {
        // Returns null by default, which means no interception. Implementations that override only
        // intercept are therefore passed over by callers of this method.
        return null
    }
}
