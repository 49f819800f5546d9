/*
 * Holds the settings for showing a web page in a popup: its url, a separate size, gravity and
 * animation for landscape and for portrait, dimming, background, cancelability and an optional
 * title bar. Every class and enum here is Serializable, so a whole setup can travel as one value,
 * and gravities and animations are kept as plain Int codes taken from the enums' value fields.
 */
package com.garvato.core.webview.popup

import com.garvato.baseapi.R

import java.io.Serializable

/**
 * web view for popup
 */
class WebViewPopupParam : Serializable {
    var url : String ? = null

    var landscape : WebViewPopupPosParam ? = null
    var portrait : WebViewPopupPosParam ? = null

    var dimAlpha : Float ? = null

    var backGroundColor : String ? = null   // like #FFFFFF.
    var backGroundAlpha : Float ? = null

    var cancelable : Boolean ? = true

    var titleBarParam : WebViewPopupTitleBarParam ? = null

    /**
     * The value -1 marks no animation and the slides use 0 to 3; these Ints are what animationType
     * stores.
     */
    enum class AnimationType(val value : Int) : Serializable{
        NONE(-1),
        SLIDE_FROMTOP(0),
        SLIDE_FROMBOTTOM(1),
        SLIDE_FROMLEFT(2),
        SLIDE_FROMRINGTH(3)
    }

    class WebViewPopupTitleBarParam : Serializable{

        var withTitleBar : Boolean = false   // default no title bar.
        var backIconResId : Int ? = -1
        var closeIconResId : Int ? = -1
        var titleText : String ? = ""
        var titleTextColor : String ? = "#FFFFFF"
        var titleTextSize : Float ? = 14.0f
        var titleBarType : TitleBarType = TitleBarType.LINEAR_CONTENT

        enum class TitleBarType : Serializable{
            FLOAT_CONTENT,
            LINEAR_CONTENT
        }
    }

    class WebViewPopupPosParam : Serializable{

        enum class HorizontalGravity(val value : Int) : Serializable{

            LEFT(0),
            CENTER(1),
            RIGHT(2)
        }

        enum class VerticalGravity(val value : Int) : Serializable{

            TOP(0),
            CENTER(1),
            BOTTOM(2)
        }

        enum class SizeType : Serializable{

            DesignedPX,
            DP,
            PX
        }

        /**
         * Both sizes start at 0, with sizeType set to DesignedPX unless changed.
         */
        var width : Int = 0
        var height : Int = 0
        var horizontalGravity : Int = WebViewPopupPosParam.HorizontalGravity.CENTER.value
        var verticalGravity : Int = WebViewPopupPosParam.VerticalGravity.CENTER.value

        var sizeType : WebViewPopupPosParam.SizeType = WebViewPopupPosParam.SizeType.DesignedPX

        var animationType : Int = AnimationType.NONE.value

        /**
         * Only SLIDE_FROMBOTTOM (1) maps to a style, R.style.DialogAnimation; NONE and the other
         * three slides return null, so animationType 0 yields null.
         */
        fun getAnimationResId() : Int ? {

            return if(animationType == AnimationType.SLIDE_FROMBOTTOM.value){

                R.style.DialogAnimation
            }
            else{

                null
            }
        }
    }

}
