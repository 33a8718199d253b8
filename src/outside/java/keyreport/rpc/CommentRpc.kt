/*
 * Declares two asynchronous requests, one for comment results and one for comment config, each
 * taking a parameter map and delivering its typed response through an RpcService callback.
 */
package keyreport.rpc

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

interface CommentRpc {

    /**
     *
     * comment result request
     */
    fun fetchCommentResult(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)

    /**
     *
     * fetch comment config
     */
    fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)
}
