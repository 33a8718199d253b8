/*
 * Signs request URLs when encryption is on, storing the result in the inherited signature field
 * before replacing the URL.
 */
package t3;

import com.didi.hawiinav.http.SignatureUtil;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;

import d7.BaseRequest;

import g3.Listener;

public class UrlSigner extends BaseRequest {
    public Listener listener;
    @Override
    public String signUrl(String url) {
        // 加密模式下计算请求签名，并改用固定的查询参数
        if ((null != url) && (HostConstant.ISENCRYPT)){
            String post = "User-Agent：" + MapUtil.getUserAgent() + "\n";
            // Fields are newline-separated in this order, so the signature covers the method,
            // route server, original url and User-Agent.
            String str = "GET" + "\n" + HostConstant.getROUTE_SERVER() + "\n" + url + "\n" + post;
            signature = SignatureUtil.sign(str.getBytes());
            url = "?token=YOUR_TOKEN&q=test&strategy=2&fm=1";
        }
        // A null url, or any url with encryption off, comes back unchanged.
        return url;
    }
}
