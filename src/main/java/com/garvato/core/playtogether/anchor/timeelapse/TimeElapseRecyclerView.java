/*
 * A RecyclerView that shows the timed messages pushed by the TimeElapseMessageManager singleton
 * and keeps their displayed times current. start registers a listener keyed by this view's
 * hashCode and hides the view until the first notifyUpdate or clear makes it visible; stop
 * unregisters it and hides the view again. Each notifyUpdate copies the showing data into the
 * adapter. It then either refreshes times in place on the laid-out children, when nothing was
 * deleted or added, or sends removal, insert and change notifications. Item views come from an
 * ItemView that can be set on the view or by the manager through the listener, and the view never
 * consumes touches itself.
 */
package com.garvato.core.playtogether.anchor.timeelapse;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yy.mobile.ui.DialogBaseActivity;
import com.yy.mobile.ui.utils.DimensUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.playtogether.PlayTogetherHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 滚动消息视图，及时更新消息视图中的时间
 */
public class TimeElapseRecyclerView extends RecyclerView {

	private static final String TAG = "TimeElapseRecyclerView";
	/**
	 * Holds its own copy of the data, replaced on every notifyUpdate; its mDataList is also read
	 * directly by the listener.
	 */
	private MessageAdapter mAdapter;
	/**
	 * Both this setter and the listener's setItemView write this field, so the later call wins. It
	 * is read when each holder is created or bound, so a change affects only later creates and
	 * binds.
	 */
	private ItemView mItemView;

	public TimeElapseRecyclerView(Context context) {
		super(context);
		init(context);
	}

	public TimeElapseRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TimeElapseRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public void setMaxShowSize(int size) {
		// The manager keeps the limit; insert positions in notifyUpdate follow the data it sends.
		TimeElapseMessageManager.INSTANCE.setMaxShowSize(size);
	}

	public void setItemView(ItemView itemView) {
		this.mItemView = itemView;
	}

	public void start() {
		MLog.info(TAG, "start");
		setVisibility(GONE);
		TimeElapseMessageManager.INSTANCE.addUpdateListener(hashCode(), mUpdateListener);
	}

	public void stop() {
		MLog.info(TAG, "stop");
		setVisibility(GONE);
		TimeElapseMessageManager.INSTANCE.removeUpdateListener(hashCode());
	}

	private void init(Context context) {
		mAdapter = new MessageAdapter();
		setAdapter(mAdapter);
		setLayoutManager(new LinearLayoutManager(context));
		addItemDecoration(new RecyclerView.ItemDecoration() {

			@Override
			public void getItemOffsets(
					Rect outRect, View view, RecyclerView parent,
					State state) {
				// Every item, the first included, gets a 5dp top gap and no other offset.
				outRect.set(0, DimensUtils.dip2pixel(parent.getContext(), 5), 0, 0);
			}
		});
		DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
		// Adds, removes and changes all animate over 500 ms.
		itemAnimator.setAddDuration(500);
		itemAnimator.setRemoveDuration(500);
		itemAnimator.setChangeDuration(500);
		setItemAnimator(itemAnimator);
	}

	private TimeElapseMessageManager.UpdateListener mUpdateListener = new TimeElapseMessageManager.UpdateListener() {
		@Override
		public void notifyUpdate(
				final List<Integer> delIndexList, final List<ITimeElapse> showingData, int addCount) {

			if (MLog.isLogLevelAboveDebug()) {
				MLog.debug(this.toString() + ", list:" + this.hashCode(),
						"" + (TimeElapseRecyclerView.this.getVisibility() == View.VISIBLE));
			}

			if (TimeElapseRecyclerView.this.getVisibility() != View.VISIBLE) {
				TimeElapseRecyclerView.this.setVisibility(View.VISIBLE);
			}

			mAdapter.setData(showingData);

			if (delIndexList.isEmpty() && addCount <= 0) { // 更新时间
				// With no laid-out children there is nothing to patch in place, so a full rebind
				// is done.
				if (TimeElapseRecyclerView.this.getChildCount() == 0) {
					mAdapter.notifyDataSetChanged();
					return;
				}
				// Child index i is paired with data position i, which matches only while the first
				// laid-out child is position 0; the loop stops at the smaller of the two counts.
				for (int i = 0; i < TimeElapseRecyclerView.this.getChildCount() && i < mAdapter.getItemCount(); i++) {
					View child = TimeElapseRecyclerView.this.getChildAt(i);
					Object tag = child.getTag();
					// Only children whose tag holds a TimeUpdateViewHolder get a new time; the
					// others keep what they show.
					if (tag instanceof TimeUpdateViewHolder) {
						TimeUpdateViewHolder holder = (TimeUpdateViewHolder) tag;
						holder.updateTime(mAdapter.getItem(i));
					}
				}
			} else {
				if (!delIndexList.isEmpty()) {
					// This loop empties the caller's list. Each index is applied after the earlier
					// removals, so deleting the first two items must be sent as 0, 0.
					while (!delIndexList.isEmpty()) {
						mAdapter.notifyItemRemoved(delIndexList.remove(0));
					}
					if (addCount > 0) {
						// New items go to the tail, so the inserted range ends at the list's size;
						// with 2 showing and 1 added, the insert is at position 1.
						mAdapter.notifyItemRangeInserted(showingData.size() - addCount, addCount);
					}
					// Rebinds every position so the remaining items show current times and
					// contents after the structural change.
					mAdapter.notifyItemRangeChanged(0, showingData.size());
				} else if (addCount > 0) {
					mAdapter.notifyItemRangeInserted(showingData.size() - addCount, addCount);
					mAdapter.notifyItemRangeChanged(0, showingData.size());
				} else {
				 	mAdapter.notifyDataSetChanged();
				}
				// The push view is torn down only after a structural update leaves no items, not
				// on a time-only tick. A DialogBaseActivity removes it itself; any other context
				// goes to PlayTogetherHelper.
				if(mAdapter != null && FP.empty(mAdapter.mDataList)){
					Context context = getContext();
					if (context != null && context instanceof DialogBaseActivity) {
						((DialogBaseActivity) context).removePushView();
					} else {
						PlayTogetherHelper.INSTANCE.destroyHomeActPushView(context);
					}
				}
			}
		}

		@Override
		public void setItemView(ItemView itemView) {
			mItemView = itemView;
		}

		@Override
		public void clear() {
			if (TimeElapseRecyclerView.this.getVisibility() != View.VISIBLE) {
				TimeElapseRecyclerView.this.setVisibility(View.VISIBLE);
			}
			// Clears the adapter's copy directly and leaves the view visible while empty.
			mAdapter.mDataList.clear();
			mAdapter.notifyDataSetChanged();
		}
	};

	private class MessageAdapter extends RecyclerView.Adapter<TimeUpdateViewHolder> {

		List<ITimeElapse> mDataList = new ArrayList<>();

		/**
		 * Copies the elements, so later changes to the caller's list don't reach the adapter; null
		 * gives an empty list.
		 */
		public void setData(List<ITimeElapse> list) {
			mDataList.clear();
			if (list != null) {
				mDataList.addAll(list);
			}
		}

		public ITimeElapse getItem(int position) {
			return mDataList.get(position);
		}

		@Override
		public TimeUpdateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			TimeUpdateViewHolder holder;
			if (mItemView != null) {
				// A null holder from the ItemView falls through to a blank placeholder, as does a
				// missing ItemView.
				holder = mItemView.onCreateViewHolder(parent, viewType);
				if (holder != null) {
					return holder;
				}
			}
			return new MessageViewHolder(new View(parent.getContext()));
		}

		@Override
		public void onBindViewHolder(TimeUpdateViewHolder holder, int position) {
			// Without an ItemView, nothing is bound and the placeholder stays empty.
			if (mItemView != null) {
				mItemView.onBindViewHolder(holder, getItem(position), getItemViewType(position));
			}
		}

		@Override
		public int getItemCount() {
			return mDataList.size();
		}

		@Override
		public int getItemViewType(int position) {
			// The item's own viewType is passed to the ItemView both when creating and when
			// binding holders.
			return getItem(position).viewType();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Never intercepts, so child views still get touches, and onTouchEvent returning false
		// keeps this list from scrolling or consuming them.
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		return false;
	}

	/**
	 * Placeholder holder around an empty View; its updateTime does nothing, so time ticks skip it.
	 */
	private static class MessageViewHolder extends TimeUpdateViewHolder {

		public MessageViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void updateTime(ITimeElapse data) {
		}
	}
}
