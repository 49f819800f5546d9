/*
 * Scrolls timed text bullets from right to left across the view. Bullets wait in a set ordered by
 * timestamp until the view's own play clock, run by start, pause and resume, is at most one second
 * past their timestamp. They then move to the display list, get a line in the areas chosen by the
 * gravity bits, move left by their speed each frame and, once past the left edge, return to the
 * waiting set. While attached, a main-looper runnable invalidates the view every 1000/fps ms, and
 * onDraw both advances and paints.
 */
package com.yy.mobile.ui.widget.barrage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.yy.mobile.util.log.MLog;
import com.garvato.baseapi.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * <p>
 * 弹幕View。
 * 
 */
public class BarrageView extends View {

	private static final String TAG = "BarrageView";

	public static final int BARRAGE_GRAVITY_TOP = 0x0001;
	public static final int BARRAGE_GRAVITY_MID = 0x0002;
	public static final int BARRAGE_GRAVITY_BOTTOM = 0x0008;
	
	public static final int BARRAGE_STATUS_START = 0x1001;
	public static final int BARRAGE_STATUS_REACHEND = 0x1002;
	public static final int BARRAGE_STATUS_PAUSE = 0x1003;
	public static final int BARRAGE_STATUS_RESUME = 0x1004;

	private static final int DEFAULT_FPS = 30;
	
	/**
	 * 弹幕重力位置，由{@link #BARRAGE_GRAVITY_TOP},{@link #BARRAGE_GRAVITY_MID},{@link #BARRAGE_GRAVITY_BOTTOM},
	 * 三者组合（按位或）得到。<br>
	 * 决定弹幕出现的位置为顶部、中部、底部或顶部+中部组合、中部+底部组合、底部+顶部组合、顶部+中部+底部。 其中单独指定某个值即仅在该方位产生弹幕，默认为
	 * {@link #BARRAGE_GRAVITY_TOP}
	 */
	private int mBarrageGravity = BARRAGE_GRAVITY_TOP;
	
	/**
	 * 标识弹幕是否隐藏，默认false显示
	 */
	private boolean isHided = false;

	/**
	 * 弹幕刷新频率
	 */
	private int mFPS = DEFAULT_FPS;

	/**
	 * 基于弹幕时间戳排序的弹幕集合
	 * 
	 * @see BullectComparator
	 */
	private BullectComparator bullectComparator = new BullectComparator();
	/**
	 * The set drops a bullet that compares equal to one it already holds, so bullets with the same
	 * timestamp and the same content keep only one copy.
	 */
	private TreeSet<IBullet> mCartridgeClip = new TreeSet<IBullet>(bullectComparator);

	private List<IBullet> mDisplayList = new ArrayList<IBullet>();

	private Paint mTextPaint;

	private int mWidth = 0;
	private int mHeight = 0;

	private boolean measureComplete = false;

	/**
	 * 默认弹幕字体大小
	 */
	private float mDefaultFontSize;
	/**
	 * 弹幕最大行间距，实间间距取决于字体大小
	 */
	private float maxLineGap = 15f;

	/**
	 * 默认值为true
	 */
	private boolean mPause = true;

	public BarrageView(Context context) {
		super(context);
		init();
	}

	public BarrageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BarrageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private boolean reachEnd = false;
	/**
	 * 开始弹幕绘制
	 */
	public void start() {
		// Rewinds the clock to 0, so bullets back in the waiting set can play again from their
		// timestamps.
		mPlayedTime = 0;
		mPlayingSince = SystemClock.uptimeMillis();
		mPause = false;
		reachEnd = false;
	}

	/**
	 * 终止弹幕绘制
	 */
	public void stop() {
		// Only stops taking new bullets from the waiting set; those already on screen keep moving
		// until they leave.
		reachEnd = true;
	}

	/**
	 * 暂停弹幕绘制
	 */
	public void pause() {
		mPlayedTime = currentVideoTime();
		mPause = true;
	}

	/**
	 * 继续弹幕绘制
	 */
	public void resume() {
		// Only a paused clock is re-based. Re-basing a running one would drop the time since the
		// last pause without adding it to mPlayedTime.
		if (mPause) {
			mPlayingSince = SystemClock.uptimeMillis();
		}
		mPause = false;
	}

	public boolean isPause() {
		return mPause;
	}

	protected void onDraw(Canvas canvas) {
		// False until the first refresh tick after attach, and false again after detach.
		if (!mInvokeDraw) {
			return;
		}
		if (mPause) {
			doDraw(canvas);
			super.onDraw(canvas);
			return;
		}
		if (measureComplete) {
			calculate(currentVideoTime());

			// Clears before the hidden check, so while hidden the bullets keep advancing unseen.
			canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

			if (isHided)
				return;

			doDraw(canvas);
		}
		super.onDraw(canvas);
	}

	private void doDraw(Canvas canvas) {
		Iterator<IBullet> iterator = mDisplayList.iterator();
		while (iterator.hasNext()) {
			IBullet bullet = iterator.next();
			if (bullet.content() == null)
				continue;

			mTextPaint.setColor(bullet.color());
			mTextPaint.setTextSize(bullet.fontSize());
			canvas.drawText(bullet.content(), bullet.x(), bullet.y(), mTextPaint);
		}
	}

	private void calculate(long currentVideoTime) {
		long calculateStart = SystemClock.uptimeMillis();

		Iterator<IBullet> iterator = mCartridgeClip.iterator();
		IBullet b;
		long ts;

		// 从弹夹中摘取需要出现的弹幕
		if (!reachEnd) {
			while (iterator.hasNext()) {
				b = iterator.next();
				ts = b.timestamp();
				
				// Takes bullets only in the second after their timestamp. With the clock at 5000,
				// timestamps 4000 to 5000 are taken and 3999 stays waiting; Long.MAX_VALUE is
				// never taken.
				if (ts <= currentVideoTime && currentVideoTime - ts <= 1000) {
					// Puts the text's left end one text width beyond the right edge, so it slides
					// in from fully off screen.
					b.setX(b.textWidth() + mWidth);
					mDisplayList.add(b);
					iterator.remove();
				}
			}
		}
		
		// 弹幕行为计算
		Iterator<IBullet> disIterator = mDisplayList.iterator();
		while (disIterator.hasNext()) {
			IBullet bullet = disIterator.next();

			// 从右向左移动，校验弹幕是否已经出了左边界
			if (bullet.x() < -bullet.textWidth()) {
				disIterator.remove();
				// 往弹夹放入之前从消失点回收
				bullet.setY(-1);
				mCartridgeClip.add(bullet);
				continue;
			}

			// 弹幕向左移动，尚未分配行的弹幕随机分配一行
			bullet.setX((int) (bullet.x() - bullet.v()));
			if (bullet.y() < 0) {
				bullet.setY((int) (generateTextLinePosition() * maxLineHeight + maxLineGap));
			}
		}
	}

	private int maxLines = 0;
	private int topAreaLB = 0;
	private int midAreaLB = 0;
	private int areaLines = 0;

	private int maxLineHeight = 0;

	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (changed) {
			mWidth = right - left;
			mHeight = bottom - top;

			mTextPaint.setTextSize(mDefaultFontSize);
			Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
			maxLineHeight = (int) (fontMetricsInt.bottom - fontMetricsInt.top + maxLineGap);
			maxLines = mHeight / maxLineHeight - 1;
			topAreaLB = maxLines / 3;
			areaLines = topAreaLB;
			midAreaLB = topAreaLB * 2;
		}
		if (!measureComplete) {
			measureComplete = true;
		}

		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onAttachedToWindow() {
		if (!mAttachedMask) {
			mMainHandler = new Handler(Looper.getMainLooper());
			mAttachedMask = true;
			// The mask keeps a repeated attach call from starting a second refresh loop.
			mMainHandler.postDelayed(refreshTask, getRefreshInterval());
		}
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow() {
		if (mAttachedMask) {
			// Removes the pending refresh tick before the handler is cleared, so refreshTask never
			// runs with a null handler.
			mMainHandler.removeCallbacksAndMessages(null);
			mMainHandler = null;
			mInvokeDraw = false;
			mAttachedMask = false;
		}
		super.onDetachedFromWindow();
	}

	/**
	 * 显示发送者本地弹幕
	 */
	public void displayLocalMsg(String content, long timeOffset) {
		if (content == null)
			return;

		BarrageInfo.BarrageData data = new BarrageInfo.BarrageData();
		data.broadTime = String.valueOf(timeOffset);
		data.content = content;
		IBullet b = new Bullet(data);
		
		// Skips the waiting set, so the bullet shows on the next frame whatever the clock reads.
		// After leaving the screen it joins the waiting set like the rest.
		displayAndAppend(b);
	}
	
	public void displayAndAppend(IBullet b) {
		if (b == null)
			return;
		b.setX(b.textWidth() + mWidth);
		mDisplayList.add(b);
	}
	
	/**
	 * <p>
	 * 装填弹幕，等待弹幕视频块开始播放时触发。
	 */
	public void appendBullets(List<IBullet> bullets) {
		// Only null is rejected; equal bullets are dropped by the set.
		if (null != bullets) {
			mCartridgeClip.addAll(bullets);
		} else {
			MLog.warn(TAG, "BarrageView fail to append 'bullets', collection may null or empty.");
		}
	}
	
	public void appendBullet(IBullet b) {
		if (null != b) {
			mCartridgeClip.add(b);
		}
	}

	/**
	 * 设置显示弹幕的锚向，弹幕默认之显示在屏幕顶部
	 */
	public void setBarrageGravity(int gravity) {
		this.mBarrageGravity = gravity;
	}

	public int getBarrageGravity() {
		return this.mBarrageGravity;
	}

	/**
	 * 隐藏弹幕
	 */
	public void hide() {
		isHided = true;
	}
	
	/**
	 * 显示弹幕
	 */
	public void show() {
		isHided = false;
	}
	
	public boolean isHided() {
		return this.isHided;
	}

	public void setFPS(int fps) {
		this.mFPS = fps;
	}

	public int getFPS() {
		return this.mFPS;
	}

	private void init() {
		// 默认弹幕大小
		mDefaultFontSize = 20;
		mTextPaint = new Paint();
		if(getResources()==null)
			mTextPaint.setColor(Color.WHITE);
		else
			mTextPaint.setColor(getResources().getColor(R.color.color_white));
	}

	private int[] seletor = new int[3];
	private int lastGenLine = 0;
	/**
	 * 根据{@link #mBarrageGravity}返回指定区域内随机行
	 */
	private int generateTextLinePosition() {
		int selected = 0, lenSeletor = 0, max = 0, min = -1;
		if ((mBarrageGravity & BARRAGE_GRAVITY_TOP) == BARRAGE_GRAVITY_TOP) {
			// Lines are 1-based: the top area gives 1..areaLines, the middle adds topAreaLB to
			// that range, and the bottom adds midAreaLB.
			seletor[lenSeletor++] = (int) (Math.random() * areaLines) + 1;
			max += areaLines;
			if (min < 0) {
				min = 1;
			}
		}

		if ((mBarrageGravity & BARRAGE_GRAVITY_MID) == BARRAGE_GRAVITY_MID) {
			seletor[lenSeletor++] = (int) (Math.random() * areaLines) + topAreaLB + 1;
			max += areaLines;
			if (min < 0) {
				min = topAreaLB + 1;
			}
		}

		if ((mBarrageGravity & BARRAGE_GRAVITY_BOTTOM) == BARRAGE_GRAVITY_BOTTOM) {
			seletor[lenSeletor++] = (int) (Math.random() * areaLines) + midAreaLB + 1;
			max += areaLines;
			if (min < 0) {
				min = midAreaLB + 1;
			}
		}

		// With areaLines 4 and gravity TOP | BOTTOM, seletor holds one line from 1..4 and one from
		// 9..12, and one of the two is taken at random.
		selected = seletor[(int) (Math.random() * lenSeletor)];
		// A repeat of the last line becomes either a line up to 4 below it, floored at min, or one
		// up to 4 above it, capped at max, which is the summed line count of the chosen areas. The
		// offset may be 0.
		if (lastGenLine == selected) {
			seletor[0] = Math.max(lastGenLine - (int) (Math.random() * 5), min);
			seletor[1] = Math.min(lastGenLine + (int) (Math.random() * 5), max);
			selected = seletor[(int) (Math.random() * 2)];
		}
		lastGenLine = selected;

		return selected;
	}

	private boolean mAttachedMask = false;

	private boolean mInvokeDraw = false;

	private static final int MSG_REFRESH = 0x10A0;

	private long getRefreshInterval() {
		// Integer division: 30 fps gives 33 ms, an fps of 0 throws ArithmeticException, and values
		// above 1000 give 0 ms.
		return 1000 / mFPS;
	}

	private Handler mMainHandler;

	private Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			mInvokeDraw = true;
			invalidate();

			// 触发下一次绘制
			mMainHandler.postDelayed(this, getRefreshInterval());
		}
	};

	

	/**
	 * Play time up to the last pause, and the uptime at which play last started or resumed.
	 */
	private long mPlayedTime = 0;
	private long mPlayingSince = 0;

	/**
	 * The barrage's own play time in ms: the time it has run since {@link #start()}, standing still
	 * while it is paused.
	 */
	private long currentVideoTime() {
		// Example: start at uptime 10000, pause at 13000 (snapshot 3000) and resume at 20000; at
		// 21500 the clock reads 3000 + 1500 = 4500.
		return mPause ? mPlayedTime : mPlayedTime + SystemClock.uptimeMillis() - mPlayingSince;
	}

	private class BullectComparator implements Comparator<IBullet> {
		public int compare(IBullet lhs, IBullet rhs) {
			return lhs.compareTo(rhs);
		}
	}

	/*************************************
	 * 弹幕数据相关的抽象
	 ***************************************/

	public interface IDrawableText {
		void setX(int x);

		/**
		 * 区域弹幕，X轴移动速度
		 */
		float v();

		int x();

		void setY(int y);

		int y();

		int textWidth();

		int color();

		float fontSize();
	}

	public interface IBullet extends Comparable<IBullet>, IDrawableText {
		long timestamp();

		String content();
		
		long uid();
	}

	public static class Bullet implements IBullet {

		private static final int SPLITTER = 50;

		private static final int MIN_FONTSIZE_SP = 12;
		private static final int MAX_FONTSIZE_SP = 18;
		
		/**
		 * 彩色弹幕
		 */
		private static final int MY_COLOR = 0xFFFF4444;
		private static final int[] COLORS = { 0xFFFFFFFF, 0xFFFFBB33, 0xFF9933CC, 0xFF669900 };

		private static Paint TextMeasurer = new Paint();

		private String mContent = null;
		private long mTS = 0;
		private int x = 0;
		private int y = -1;
		/**
		 * 弹幕移动速度
		 */
		private float v = 2;
		/**
		 * 弹幕文本宽度
		 */
		private int textWidth = 0;
		/**
		 * 弹幕字符颜色
		 */
		private int mColor = 0;

		/**
		 * 弹幕字符显示大小
		 */
		private float mFontSize = 0;
		
		private long mUid;

		public Bullet(BarrageInfo.BarrageData data) {
			try {
				mTS = Long.valueOf(data.broadTime);
			} catch (Exception e) {
				MLog.error(TAG, e);
				// An unparsable or missing time sorts after every other and is never taken from
				// the waiting set.
				mTS = Long.MAX_VALUE;
			}
			
			try {
				mUid = Long.valueOf(data.commentUid);
			} catch (Exception ignore) {
				mUid = 0;
			}

			this.mContent = data.content;
			mColor = genColor();
			mFontSize = genFontSize();

			if (mContent != null) {
				TextMeasurer.setTextSize(mFontSize);
				textWidth = (int) TextMeasurer.measureText(mContent);
			}

			if (textWidth > 0) {
				// Speed in pixels per frame, by integer division: width 230 gives 230 / 50 + 3 =
				// 7, width 40 gives 3, and zero width keeps the default 2.
				v = (textWidth / SPLITTER) + 3;
			}
		}

		private static int colorCount = 0;

		/**
		 * 弹幕颜色随机机制：约六成为白色，其余依次轮换颜色
		 */
		private int genColor() {
			double r = Math.random();
			// 白色 = 0.6
			if (r < 0.6f) {
				// r below 0.6 gives white and resets the static colorCount to 0, 1 or 2; otherwise
				// COLORS is cycled, and its slot 0 is white too. For example, r = 0.3 sets
				// colorCount to 1 and gives white, then r = 0.8 gives COLORS[1].
				colorCount = (int) (r * COLORS.length);
				return COLORS[0];
			} else {// 其他 = 0.4
				return COLORS[(colorCount++) % COLORS.length];
			}
		}

		private float genFontSize() {
			return 20;
		}

		@Override
		public long timestamp() {
			return mTS;
		}

		@Override
		public String content() {
			return mContent;
		}

		@Override
		public void setX(int x) {
			this.x = x;
		}

		@Override
		public float v() {
			return v;
		}

		@Override
		public int x() {
			return x;
		}

		@Override
		public void setY(int y) {
			this.y = y;
		}

		@Override
		public int y() {
			return y;
		}

		@Override
		public int textWidth() {
			return textWidth;
		}

		@Override
		public int color() {
			return mColor;
		}

		@Override
		public float fontSize() {
			return mFontSize;
		}

		@Override
		public long uid() {
			return mUid;
		}

		@Override
		public int compareTo(IBullet another) {
			long ans = this.timestamp() - another.timestamp();
			if (ans > 0)
				return 1;
			else if (ans < 0)
				return -1;

			// Equal timestamps order by content in reverse, a null content last.
			if (another.content() == null || this.content() == null)
				return another.content() == this.content() ? 0 : (this.content() == null ? 1 : -1);
			return another.content().compareTo(this.content());
		}
	}
	
	private Handler.Callback mCallback = new Handler.Callback() {
		public boolean handleMessage(Message msg) {
			return false;
		}
	};
}
