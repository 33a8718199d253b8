/*
 * Gson-filled public fields of a pay server reply; data stays a raw JsonElement, so each caller
 * can parse it into its own model.
 */
package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/** The pay server's answer: errno 0 means success, data holds the payload. */
public class BaseResponse {
    public int errno;
    public String errmsg;
    public JsonElement data;
}
