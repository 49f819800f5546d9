/*
 * Builds a WebViewPopupParam through chained setters and hands it to IWebViewPopupCore to show a
 * web popup. Each setter changes the single param held by the builder and returns the builder. The
 * landscape, portrait and title bar sub-params are created on first use and then reused, so later
 * setters add to them instead of replacing them. setWebViewPopupParam swaps the whole param, so
 * call it before the other setters or it drops their changes. show passes the built param and the
 * dismiss listener to the core.
 */
package com.garvato.core.webview.popup

import android.support.v4.app.FragmentActivity

import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface
import com.garvato.core.ICoreManagerBase
import com.garvato.core.webview.popup.WebViewPopupParam.AnimationType
import com.garvato.core.webview.popup.WebViewPopupParam.WebViewPopupPosParam
import com.garvato.core.webview.popup.WebViewPopupParam.WebViewPopupPosParam.HorizontalGravity
import com.garvato.core.webview.popup.WebViewPopupParam.WebViewPopupPosParam.SizeType
import com.garvato.core.webview.popup.WebViewPopupParam.WebViewPopupPosParam.VerticalGravity
import com.garvato.core.webview.popup.WebViewPopupParam.WebViewPopupTitleBarParam
import com.garvato.core.webview.popup.WebViewPopupParam.WebViewPopupTitleBarParam.TitleBarType

class WebViewPopupBuilder {
    /**
     * Starts from a default param. Every setter writes into this one instance, so settings build
     * up across calls.
     */
    private var webviewPopupParam = WebViewPopupParam()
    private var webviewInterface: IWebViewFragmentInterface? = null
    private var dismissListener: IWebViewPopupDismissListener? = null

    fun setDismissListener(listener: IWebViewPopupDismissListener?): WebViewPopupBuilder {
        dismissListener = listener
        return this
    }

    fun setWebViewPopupParam(webViewPopupParam: WebViewPopupParam?): WebViewPopupBuilder {
        // A null argument keeps the current param as it is instead of resetting it.
        if (webViewPopupParam == null) {
            return this
        }
        // Replaces the param object and drops anything earlier setters wrote. Later setters then
        // change the caller's own object.
        this.webviewPopupParam = webViewPopupParam
        return this
    }

    fun setWebInterface(webviewInterface: IWebViewFragmentInterface): WebViewPopupBuilder {
        this.webviewInterface = webviewInterface
        return this
    }

    fun setUrl(url: String): WebViewPopupBuilder {
        webviewPopupParam.url = url
        return this
    }

    fun setDimAlpha(alpha: Float): WebViewPopupBuilder {
        webviewPopupParam.dimAlpha = alpha
        return this
    }

    fun setBackgroundColor(color: String): WebViewPopupBuilder {
        webviewPopupParam.backGroundColor = color
        return this
    }

    fun setBackgroundColorAlpha(alpha: Float): WebViewPopupBuilder {
        webviewPopupParam.backGroundAlpha = alpha
        return this
    }

    fun setAnimationType(landscapeAnimation: AnimationType, portraitAnimation: AnimationType): WebViewPopupBuilder {
        // Delegates to the two single-orientation setters, so the size and gravity already set for
        // each orientation stay in place.
        setLandscapeAnimation(landscapeAnimation)
        setPortraitAnimation(portraitAnimation)
        return this
    }

    fun setLandscapeAnimation(animationType: AnimationType?): WebViewPopupBuilder {
        // A null animation falls back to NONE, so animationType is always set to the value of some
        // AnimationType.
        val animation = animationType ?: AnimationType.NONE
        // Reuses the existing landscape block when there is one, keeping earlier size and gravity;
        // otherwise it creates a fresh block.
        val pos = webviewPopupParam.landscape ?:  WebViewPopupPosParam()
        pos.animationType = animation.value
        // Writing the block back is needed when it was just created; for an existing block it
        // assigns the same object again.
        webviewPopupParam.landscape = pos
        return this
    }

    fun setPortraitAnimation(animationType: WebViewPopupParam.AnimationType?): WebViewPopupBuilder {
        val animation = animationType ?: WebViewPopupParam.AnimationType.NONE
        val pos = webviewPopupParam.portrait ?:  WebViewPopupPosParam()
        pos.animationType = animation.value
        webviewPopupParam.portrait = pos
        return this
    }

    fun setCancelable(cacelAble: Boolean): WebViewPopupBuilder {
        webviewPopupParam.cancelable = cacelAble
        return this
    }

    /**
     * Sizes in dp; the two-argument setLandscapeSize uses pixels instead.
     */
    fun setLandscapeDpSize(width: Int, height: Int): WebViewPopupBuilder {
        return setLandscapeSize(width, height, SizeType.DP)
    }

    fun setLandscapeSize(width: Int, height: Int): WebViewPopupBuilder {
        return setLandscapeSize(width, height, SizeType.PX)
    }

    fun setLandscapeSize(width: Int, height: Int, sizeType: SizeType): WebViewPopupBuilder {
        val pos = webviewPopupParam.landscape ?:  WebViewPopupPosParam()
        // sizeType, width and height are stored together, so a later call with another unit
        // overwrites all three.
        pos.sizeType = sizeType
        pos.width = width
        pos.height = height
        webviewPopupParam.landscape = pos
        return this
    }

    fun setPortraitDpSize(width: Int, height: Int): WebViewPopupBuilder {
        return setPortraitSize(width, height, SizeType.DP)
    }

    /**
     * Pixel-size variant for portrait, matching setLandscapeSize(width, height).
     */
    fun setPortritSize(width: Int, height: Int): WebViewPopupBuilder {
        return setPortraitSize(width, height, SizeType.PX)
    }

    fun setPortraitSize(width: Int, height: Int, sizeType: SizeType): WebViewPopupBuilder {
        val pos = webviewPopupParam.portrait ?:  WebViewPopupPosParam()
        pos.sizeType = sizeType
        pos.width = width
        pos.height = height
        webviewPopupParam.portrait = pos
        return this
    }

    fun setLanscapePos(horizontalGravity: HorizontalGravity, verticalGravity: VerticalGravity): WebViewPopupBuilder {
        val pos = webviewPopupParam.landscape ?:  WebViewPopupPosParam()
        // Only the value fields of the gravity enums are stored, not the enums themselves.
        pos.horizontalGravity = horizontalGravity.value
        pos.verticalGravity = verticalGravity.value
        webviewPopupParam.landscape = pos
        return this
    }

    fun setPortraitPos(horizontalGravity: HorizontalGravity, verticalGravity: VerticalGravity): WebViewPopupBuilder {
        val pos = webviewPopupParam.portrait ?:  WebViewPopupPosParam()
        pos.horizontalGravity = horizontalGravity.value
        pos.verticalGravity = verticalGravity.value
        webviewPopupParam.portrait = pos
        return this
    }

    fun setTitleBar(
            withTitleBar: Boolean,
            backIconResId: Int?,
            closeIconResId: Int?,
            titleText: String?,
            titleTextColor: String?,
            titleTextSize: Float?,
            titleBarType: TitleBarType
    ): WebViewPopupBuilder {
        // The title bar block is reused if present, but every field is overwritten, and nullable
        // arguments passed as null clear earlier values.
        val titleBarParam = webviewPopupParam.titleBarParam ?: WebViewPopupTitleBarParam()
        titleBarParam.withTitleBar = withTitleBar
        titleBarParam.backIconResId = backIconResId
        titleBarParam.closeIconResId = closeIconResId
        titleBarParam.titleText = titleText
        titleBarParam.titleTextColor = titleTextColor
        titleBarParam.titleTextSize = titleTextSize
        titleBarParam.titleBarType = titleBarType
        webviewPopupParam.titleBarParam = titleBarParam
        return this
    }

    /**
     * Returns null when the popup core is unavailable; otherwise returns what the core gives back
     * for the current param and listener.
     */
    fun show(activity: FragmentActivity?): IWebViewPopupWrapperInterface? {
        return ICoreManagerBase.getCore(IWebViewPopupCore::class.java)?.showWebViewPopupComponent(
            activity,
            webviewPopupParam,
            dismissListener
        )
    }

    /**
     * Same as show(activity), but also passes the PopupComponent class to the core.
     */
    fun show(activity: FragmentActivity?, cls: Class<out PopupComponent>?): IWebViewPopupWrapperInterface? {
        return ICoreManagerBase.getCore(IWebViewPopupCore::class.java)?.showWebViewPopupComponent(
            activity,
            cls,
            webviewPopupParam,
            dismissListener
        )
    }
}
