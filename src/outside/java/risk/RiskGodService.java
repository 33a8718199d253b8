/*
 * Declares the risk gateway endpoints for OCR fetching, VIN analysis and rule checking as an RPC
 * service interface. Each method sends a JSON body plus query parameters and delivers its result
 * to a callback on the main thread. Every call first passes through the interceptor declared on
 * the interface.
 */
package risk;

import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.io.StringDeserializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.security.ocr.doorgod.model.DoorGodResponse;
import com.didichuxing.security.ocr.doorgod.model.VinAnalysisRespResult;
import com.didichuxing.security.ocr.doorgod.model.X1RuleCheckRespResult;

import java.util.Map;

import rpcheader.ContentType;
import serialization.JsonSerializer;

/**
 * The interceptor is declared on the interface, so it runs for all four endpoints.
 */
@Interception(BizAccessInterceptor.class)
public interface RiskGodService extends RpcService {

    /**
     * Sends oneId, bizCode, token and dataJson as separate JSON body fields and hands the callback
     * the raw response string, leaving parsing to the caller.
     */
    @Path("sec/risk-gateway/common/risk_god_get_ocr_sdk")
    @Serialization(JsonSerializer.class)
    @ContentType(contentType = "application/json")
    @Deserialization(StringDeserializer.class)
    Object fetchOcr(
            @BodyParameter("oneId") String oneId,
            @BodyParameter("bizCode") int bizCode,
            @BodyParameter("token") String token,
            @BodyParameter("dataJson") String dataJson,
            @QueryParameter("") Map<String, Object> query,
            @TargetThread(ThreadType.MAIN) Callback<String> callback);

    /**
     * Takes the whole body as a map, so the caller builds the field set itself; the response is
     * again an unparsed string.
     */
    @Path("sec/risk-gateway/common/risk_god_get_ocr_sdk_encrypt")
    @Serialization(JsonSerializer.class)
    @ContentType(contentType = "application/json")
    @Deserialization(StringDeserializer.class)
    Object fetchOcrEncrypted(@BodyParameter("") Map<String, Object> body, @QueryParameter("") Map<String, Object> query,
                       @TargetThread(ThreadType.MAIN) Callback<String> callback);

    /**
     * Unlike the OCR calls, the response is parsed with Gson into a DoorGodResponse holding a
     * VinAnalysisRespResult.
     */
    @Path("sec/risk-gateway/common/risk_god_vin_analysis_sdk")
    @Serialization(JsonSerializer.class)
    @ContentType(contentType = "application/json")
    @Deserialization(GsonDeserializer.class)
    Object analyzeVin(@BodyParameter("") Map<String, Object> body, @QueryParameter("") Map<String, Object> query,
                       @TargetThread(ThreadType.MAIN) Callback<DoorGodResponse<VinAnalysisRespResult>> callback);

    /**
     * Same shape as analyzeVin, but Gson parses the reply into a DoorGodResponse of
     * X1RuleCheckRespResult.
     */
    @Path("sec/risk-gateway/common/risk_god_x1_rule_check_sdk")
    @Serialization(JsonSerializer.class)
    @ContentType(contentType = "application/json")
    @Deserialization(GsonDeserializer.class)
    Object checkX1Rule(@BodyParameter("") Map<String, Object> body, @QueryParameter("") Map<String, Object> query,
                      @TargetThread(ThreadType.MAIN) Callback<DoorGodResponse<X1RuleCheckRespResult>> callback);
}
