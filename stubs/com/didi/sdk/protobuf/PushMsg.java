// Stands in for the push SDK protocol's app push message (a Wire 1.x message).
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PushMsg extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long p_id;

    private PushMsg(Builder builder) {
        this.p_id = builder.p_id;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<PushMsg> {
        public Long p_id;

        public Builder() {
        }

        public Builder p_id(Long p_id) {
            this.p_id = p_id;
            return this;
        }

        @Override
        public PushMsg build() {
            return new PushMsg(this);
        }
    }
}
