/*
 * Shows a payment guide dialog built from a SignGuideModel and reports the user's choice of
 * payment mode to a PaymentModeCallback. The caller must pass the model, an optional direct-pay
 * label and the callback through setGuideData before the view is built. initView then binds the
 * texts, loads the images with Glide and picks the button style and logo by pay channel. It also
 * wires the close, confirm and direct-pay clicks, and each of these logs a tracking event carrying
 * the model's allowance flag and channel.
 */
package com.kf.universal.base.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import base.BaseDialogFragment
import com.bumptech.glide.Glide
import com.kf.universal.base.omega.OmegaUtils
import com.kf.universal.pay.onecar.R
import com.kf.universal.pay.onecar.util.bindText
import com.kf.universal.pay.onecar.util.bindTextWithDefault
import com.kf.universal.pay.onecar.util.bindTextWithListener
import com.kf.universal.pay.onecar.util.setTextOrGone
import com.kf.universal.pay.sdk.method.model.SignGuideModel

class WithoutCodeGuideDialog : BaseDialogFragment() {

    private var mDirectPayText: String? = null
    private var mCallback: PaymentModeCallback? = null
    /**
     * Only setGuideData assigns this, and initView reads it first, so setGuideData must run before
     * the view is created or initView throws on the uninitialized property.
     */
    private lateinit var mSignGuideModel: SignGuideModel

    override fun getLayoutId(): Int = R.layout.dialog_withoutcode_guide

    override fun initView() {
        // The title view is hidden through setTextOrGone, while the subtitle below goes through
        // plain bindText.
        setTextOrGone(
            mRootView.findViewById<TextView>(R.id.dialog_title),
            mSignGuideModel.title()
        )

        bindText(
            mRootView.findViewById<TextView>(R.id.dialog_subtitle),
            mSignGuideModel.subtitle()
        )

        mRootView.findViewById<ImageView>(R.id.dialog_close).setOnClickListener {
            dismiss()
            reportEvent("kf_pay_end_pay_close_ck", mSignGuideModel)
        }

        bindTextWithListener(
            mRootView.findViewById<TextView>(R.id.dialog_bubble),
            mSignGuideModel.bubbleText()
        ) { _: TextView, _: CharSequence ->
            reportEvent("kf_pay_end_pay_bubble_sw", mSignGuideModel)
            // This false is handed back to bindTextWithListener; the bubble-shown event is
            // reported from inside that listener.
            false
        }

        loadImage(
            mRootView.findViewById<ImageView>(R.id.dialog_img),
            mSignGuideModel.imageUrl(),
            R.drawable.universal_img_withoutcode_dialog
        )

        bindTextWithDefault(
            mRootView.findViewById<TextView>(R.id.dialog_btn_text),
            mSignGuideModel.buttonText(),
            "先乘后付（下车自动扣费）"
        )

        val logo = mRootView.findViewById<ImageView>(R.id.dialog_logo)
        val buttonBg = mRootView.findViewById<View>(R.id.dialog_btn_bg)
        // 134: Alipay, 194: WeChat, anything else uses the default style
        when (mSignGuideModel.payChannel()) {
            134 -> {
                buttonBg.setBackgroundResource(R.drawable.universal_btn_bg_ali)
                loadImage(logo, mSignGuideModel.logoUrl(), R.drawable.universal_ic_zhifubao)
            }
            194 -> {
                buttonBg.setBackgroundResource(R.drawable.universal_btn_bg_wechat)
                loadImage(logo, mSignGuideModel.logoUrl(), R.drawable.universal_ic_wechat)
            }
            else -> {
                buttonBg.setBackgroundResource(R.drawable.universal_btn_bg_pig)
                // Channels other than 134 and 194 get no fallback drawable, so the logo appears
                // only if logoUrl loads.
                loadImage(logo, mSignGuideModel.logoUrl(), 0)
            }
        }

        // Confirming reports WithoutCodeMode without dismissing; only the close and direct-pay
        // buttons dismiss here.
        buttonBg.setOnClickListener {
            mCallback?.onPaymentModeSelected(PaymentModeCallback.WithoutCodeMode)
            reportEvent("kf_pay_end_pay_confirm_ck", mSignGuideModel)
        }

        val directPayBtn = mRootView.findViewById<TextView>(R.id.dialog_btn_direct)
        // Caller-supplied text takes priority. Only when bindText reports it did not bind is the
        // model's directText used, and failing that "直接支付".
        if (!bindText(directPayBtn, mDirectPayText)) {
            bindTextWithDefault(directPayBtn, mSignGuideModel.directText(), "直接支付")
        }
        directPayBtn.setOnClickListener {
            mCallback?.onPaymentModeSelected(PaymentModeCallback.DirectMode)
            dismiss()
            reportEvent("kf_pay_end_pay_refuse_ck", mSignGuideModel)
        }
    }

    private fun loadImage(
        imageView: ImageView,
        url: String?,
        @DrawableRes placeholder: Int
    ) {
        // With no attached context nothing is loaded. The same drawable serves as the placeholder
        // while loading and as the error image when the URL fails or is null.
        context?.let {
            Glide.with(it).load(url).placeholder(placeholder).error(placeholder).into(imageView)
        }
    }

    fun setGuideData(
        signGuideModel: SignGuideModel,
        directPayText: String?,
        callback: PaymentModeCallback
    ) {
        mSignGuideModel = signGuideModel
        mDirectPayText = directPayText
        mCallback = callback
    }

    interface PaymentModeCallback {
        fun onPaymentModeSelected(payMode: Int)

        companion object {
            const val WithoutCodeMode = 1
            const val DirectMode = 2
        }
    }

    private fun reportEvent(eventId: String, model: SignGuideModel) {
        // Every click event sends these same two fields, read from the model at the time of the
        // click.
        OmegaUtils.trackWithOrderInfo(
            eventId,
            HashMap<String, Any>().apply {
                put("is_allowance", model.isAllowance())
                put("pay_channel", model.payChannel())
            }
        )
    }
}
