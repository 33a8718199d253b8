/*
 * Declares two RPC endpoints that upload a voice recording file as multipart form data. Each call
 * sends identifying and timing values as URL query parameters. The file, caller, business id and
 * extra info travel in the form body built by FormBodySerializer. Both methods return nothing: the
 * server reply is parsed with Gson into UploadResponse and handed back through the Callback
 * argument. The ticket variant differs from the token one in three ways: it authenticates with a
 * ticket instead of a token, uses the query name "oids" instead of "oid", and has no lang
 * parameter.
 */
package upload;

import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;

import java.io.File;

import serializer.FormBodySerializer;

import annotation.ContentType;

public interface VoiceUploadService extends RpcService {

    /**
     * file_size and voice_length are passed separately from the file, so callers must compute
     * them. Nothing here checks them against voiceFile.
     */
    @ContentType(contentType="multipart/form-data")
    @Serialization(FormBodySerializer.class)
    @Deserialization(GsonDeserializer.class)
    void uploadVoice(@QueryParameter("token") String token,
                     @QueryParameter("oid") String orderId,
                     @QueryParameter("utc_offset") int utcOffset,
                     @BodyParameter("voice_file") File voiceFile,
                     @QueryParameter("file_size") long voiceFileSize,
                     @QueryParameter("voice_length") long voiceLength,
                     @QueryParameter("start_time") String startTime,
                     @QueryParameter("end_time") String endTime,
                     @QueryParameter("lang") String lang,
                     @BodyParameter("caller") String caller,
                     @BodyParameter("business_id") String bizId,
                     @BodyParameter("extra_info") String extraInfo,
                     @QueryParameter("encrypt_key") String encryptKey,
                     Callback<UploadResponse> callback);

    @ContentType(contentType="multipart/form-data")
    @Serialization(FormBodySerializer.class)
    @Deserialization(GsonDeserializer.class)
    void uploadVoiceByTicket(@QueryParameter("ticket") String ticket,
                     @QueryParameter("oids") String orderId,
                     @QueryParameter("utc_offset") int utcOffset,
                     @BodyParameter("voice_file") File voiceFile,
                     @QueryParameter("file_size") long voiceFileSize,
                     @QueryParameter("voice_length") long voiceLength,
                     @QueryParameter("start_time") String startTime,
                     @QueryParameter("end_time") String endTime,
                     @BodyParameter("caller") String caller,
                     @BodyParameter("business_id") String bizId,
                     @BodyParameter("extra_info") String extraInfo,
                     @QueryParameter("encrypt_key") String encryptKey,
                     Callback<UploadResponse> callback);

}
