/*
 * Declares one asynchronous vote-detail request whose EventVoteDetail response arrives through an
 * RpcService callback.
 */
package keyreport.rpc

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

interface VoteDetailRpc {
    /**
     *
     * voteDetail request
     */
    fun fetchVoteDetail(params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>)
}
