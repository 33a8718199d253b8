// Stands in for the push connection protocol's envelope message (a Wire 1.x message).
package com.didi.sdk.tpush.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * Unlike a Wire-generated message, this stub overrides neither equals nor hashCode, so two
 * envelopes with the same fields compare unequal.
 */
public final class BinaryMsg extends Message {
    public static final Long DEFAULT_CITY_ID = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer type;
    @ProtoField(tag = 2, type = Message.Datatype.BYTES)
    public final ByteString payload;
    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long city_id;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String location_country;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String location_cityid;

    private BinaryMsg(Builder builder) {
        this.type = builder.type;
        this.payload = builder.payload;
        this.city_id = builder.city_id;
        this.location_country = builder.location_country;
        this.location_cityid = builder.location_cityid;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<BinaryMsg> {
        public Integer type;
        public ByteString payload;
        public Long city_id;
        public String location_country;
        public String location_cityid;

        public Builder() {
        }

        public Builder(BinaryMsg message) {
            super(message);
            if (message == null) return;
            this.type = message.type;
            this.payload = message.payload;
            this.city_id = message.city_id;
            this.location_country = message.location_country;
            this.location_cityid = message.location_cityid;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder payload(ByteString payload) {
            this.payload = payload;
            return this;
        }

        public Builder city_id(Long city_id) {
            this.city_id = city_id;
            return this;
        }

        public Builder location_country(String location_country) {
            this.location_country = location_country;
            return this;
        }

        public Builder location_cityid(String location_cityid) {
            this.location_cityid = location_cityid;
            return this;
        }

        @Override
        public BinaryMsg build() {
            return new BinaryMsg(this);
        }
    }
}
