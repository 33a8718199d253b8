/*
 * An enum with a single constant, so every source reports the same value.
 */
package com.didi.sdk.foundation.protobuf;

/** Which app a location or message comes from. */
public enum SourceType {
    SourceTypeHonghu
}
