// Stands in for the push protocol's order-paid message (a Wire 1.x message).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Unlike a Wire-generated message, this stub overrides neither equals nor hashCode, so two
 * messages with the same oid compare unequal.
 */
public final class DriverMsgPayReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String oid;

    private DriverMsgPayReq(Builder builder) {
        this.oid = builder.oid;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DriverMsgPayReq> {
        public String oid;

        public Builder() {
        }

        public Builder oid(String oid) {
            this.oid = oid;
            return this;
        }

        @Override
        public DriverMsgPayReq build() {
            return new DriverMsgPayReq(this);
        }
    }
}
