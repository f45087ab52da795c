/*
 * Gson target for the verification reply. @SerializedName maps the keys, and success stays false
 * when the reply omits it.
 */
package com.melbeto.piano.learnpiano.model

import com.google.gson.annotations.SerializedName

class IAPVerifyResponseModel {
    @SerializedName("success")
    private var success: Boolean = false

    @SerializedName("message")
    private var message: MessageModel? = null

    class MessageModel
}
