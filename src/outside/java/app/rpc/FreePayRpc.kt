/*
 * Declares an RPC service with one call, queryFreePayInfo, sent to the /freepay/info path with the
 * params map as query parameters. The annotations choose the serializer and deserializer classes,
 * and the String result reaches the callback on the main thread.
 */
package app.rpc

import com.didichuxing.foundation.gson.sixtyfourvuqkx_2
import com.didichuxing.foundation.io.sixtyfourtsncjit_2
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.annotation.Deserialization
import com.didichuxing.foundation.rpc.annotation.Path
import com.didichuxing.foundation.rpc.annotation.QueryParameter
import com.didichuxing.foundation.rpc.annotation.Serialization
import com.didichuxing.foundation.rpc.annotation.TargetThread
import com.didichuxing.foundation.rpc.annotation.ThreadType

interface FreePayRpc : RpcService {

    @Path("/freepay/info")
    @Deserialization(sixtyfourtsncjit_2::class)
    @Serialization(sixtyfourvuqkx_2::class)
    fun queryFreePayInfo(
        @QueryParameter("")
        params: Map<String, Any?>?,
        @TargetThread(ThreadType.MAIN)
        callback: RpcService.Callback<String>
    )
}
