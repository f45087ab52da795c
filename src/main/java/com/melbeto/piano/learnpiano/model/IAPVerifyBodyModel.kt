/*
 * Builds the request body sent to transaction-buy: platform, environment, device id, adjustToken
 * and package name, plus a nested receipt that wraps a payload of JSON and signature strings.
 * Callers fill it through setters. Each field starts with a default, so an unset receipt stays
 * null and unset strings keep their initial values.
 */
package com.melbeto.piano.learnpiano.model

class IAPVerifyBodyModel {
    private var platform = "ANDROID"
    private var environment = "production"
    /**
     * Null until setReceipt is called; the receipt's own payload is likewise null until setPayload
     * is called.
     */
    private var receipt: ReceiptModel? = null
    private var device_id = ""
    private var adjustToken = ""
    /**
     * No setter exists, so every body carries this package name.
     */
    private var packageName = "com.melbeto.piano.learnpiano"

    fun setAdjustToken(adjusttoken: String) {
        adjustToken = adjusttoken
    }

    fun setDeviceId(device_id: String) {
        this.device_id = device_id
    }

    fun setEnvironment(environment: String) {
        this.environment = environment
    }

    fun setPlatform(platform: String) {
        this.platform = platform
    }

    fun setReceipt(receipt: ReceiptModel) {
        this.receipt = receipt
    }

    override fun toString(): String {
        return "IAPVerifyBodyModel(platform='$platform', environment='$environment', receipt=$receipt, device_id='$device_id')"
    }

    class PayloadModel {
        private var signature: String = ""
        private var json: String = ""

        fun setJson(json: String) {
            this.json = json
        }

        fun setSignature(signature: String) {
            this.signature = signature
        }

        override fun toString(): String {
            return "PayloadModel(json='$json', signature='$signature')"
        }
    }

    class ReceiptModel {
        private var Store = "GooglePlay"
        /**
         * Stays "none" unless setTransactionID is called.
         */
        private var TransactionID = "none"
        private var Payload: PayloadModel? = null

        fun setPayload(payload: PayloadModel) {
            Payload = payload
        }

        fun setStore(store: String) {
            Store = store
        }

        fun setTransactionID(transactionID: String) {
            TransactionID = transactionID
        }

        override fun toString(): String {
            return "ReceiptModel(Payload=$Payload, Store='$Store', TransactionID='$TransactionID')"
        }
    }
}
