/*
 * Builds one push-message list and puts it in a FrameLayout container, which it hands to the home
 * activity through a store action. After that, it restarts the list each time the host reports an
 * activity start. isInit and messageRecyclerView are shared across calls: initPushView assigns the
 * list before it binds events. showHomeActPushView either builds everything or only rebinds
 * events. destroyHomeActPushView stops the list, detaches the container, unbinds and clears
 * isInit, so the next show builds a fresh view.
 */
package com.garvato.core.playtogether

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.plugin.homeapi.action.ChangeViewInHomeActivityDirectionAction
import com.yy.mobile.plugin.homeapi.model.HostLifeCircleEvent
import com.yy.mobile.ui.utils.DimensUtils
import com.yy.mobile.util.log.MLog
import com.garvato.baseapi.R
import com.garvato.core.playtogether.anchor.timeelapse.ItemView
import com.garvato.core.playtogether.anchor.timeelapse.TimeElapseRecyclerView
import com.garvato.core.playtogether.anchor.timeelapse.TimeElapseViewHolderMapper

object PlayTogetherHelper : EventCompat {
    val TAG = "PlayTogetherHelper"

    val pluginId = "17"

    val loadMode = 1

    lateinit var messageRecyclerView: TimeElapseRecyclerView

    /**
     * True from the end of initPushView until destroyHomeActPushView, and it blocks a second
     * build; unInit leaves it set.
     */
    var isInit = false

    private var mPlayTogetherHelperSniperEventBinder: EventBinder? = null

    override fun onEventBind() {
        if(null  == mPlayTogetherHelperSniperEventBinder) {
            // The binder is created on the first bind and reused for every later bind and unbind
            // cycle.
            mPlayTogetherHelperSniperEventBinder = `PlayTogetherHelper$$EventBinder`()
        }
        mPlayTogetherHelperSniperEventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        // If nothing was ever bound, the binder is still null and this call does nothing.
        mPlayTogetherHelperSniperEventBinder?.unBindEvent()
    }

    fun initPushView(context: Context){
        if(!isInit){
            onEventBind()
            MLog.info(TAG,"initPushView")
            val pushView: ItemView = TimeElapseViewHolderMapper.get("play_together_push")

            val container = FrameLayout(context).apply {
                id = R.id.home_page_time_elapse_view
            }

            // The list is as wide as the container and 300dp tall, with 10dp margins at the sides
            // and bottom; the top margin equals the status bar height so the list starts below it.
            messageRecyclerView = TimeElapseRecyclerView(context).apply {
                setItemView(pushView)
                val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensUtils.dip2pixel(context, 300F))
                val itemMargin = DimensUtils.dip2pixel(context, 10f)
                val topMargin = DimensUtils.getStatusBarHeight(context)
                layoutParams.setMargins(itemMargin,topMargin,itemMargin,itemMargin)
                this.layoutParams = layoutParams
            }

            container.apply {
                addView(messageRecyclerView)
            }

            // The container goes to the store as an action with homeViewDirection set to 1 before
            // it is dispatched.
            ChangeViewInHomeActivityDirectionAction(container,true,0,false).apply {
                homeViewDirection = 1
            }.let {
                YYStore.INSTANCE.dispatch(it)
            }

            // At this point the parent is the container the list was just added to, so the
            // reordering happens inside that container.
            if (messageRecyclerView.parent is ViewGroup) {
                val parent = messageRecyclerView.parent as ViewGroup
                parent.bringChildToFront(messageRecyclerView)
            }

            isInit = true
        }
    }

    fun showHomeActPushView(context: Context){
        MLog.info(TAG,"showHomeActPushView")
        if(!isInit){
            initPushView(context)
        } else {
            // After unInit the push view stays up until it is destroyed; only its events come back.
            onEventBind()
        }
    }


    fun destroyHomeActPushView(context: Context){
        if(isInit){
            messageRecyclerView.stop()
            (messageRecyclerView.parent as? ViewGroup)?.let { (it.parent as? ViewGroup)?.removeView(it) }
            onEventUnBind()
            isInit = false
        }
    }

    @BusEvent
    fun event(event: HostLifeCircleEvent){
        // Fires on every activity start while bound; messageRecyclerView is lateinit, which is only
        // safe because events are bound only by initPushView, which assigns it before it returns,
        // and by showHomeActPushView once that is done.
        if("ACTIVITY_ONSTART" == event.mState){
            // The show limit of 1 is set again on each start, just before start is called.
            messageRecyclerView.setMaxShowSize(1)
            messageRecyclerView.start()
        }
    }

    fun unInit(){
        onEventUnBind()
    }
}
