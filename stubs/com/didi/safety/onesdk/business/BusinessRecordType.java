// Stand-in for the safety capture SDK's record type: the server's texts for one kind of capture.
package com.didi.safety.onesdk.business;

public class BusinessRecordType {
    public Info info = new Info();

    public static class Info {
        public String confirmUploadPageHintWriting;
    }
}
