/*
 * Cycles a list of strings through a TextSwitcher, sliding each new line in vertically on a timer.
 * setTextStillTime creates the Handler whose MSG_START tick shows the next string and then reposts
 * itself, so it must run before start or stop; stop posts MSG_STOP, which cancels pending ticks.
 * setAnimTime registers this class as the view factory, and ViewSwitcher builds its two TextViews
 * at that moment, so setTextStyle has to be called before it. Detaching the view pauses the tick
 * chain and attaching resumes it, and clicks report the current index in the list.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

public class MyVerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
	private Context context;
	private ArrayList<String> texts;
	/**
	 * Style defaults read only by makeView; changing them after the factory is set leaves the
	 * existing TextViews unchanged.
	 */
	private float textSize = 16;
	private int padding = 5;
	private int textColor = Color.BLACK;

	private OnItemClickListener itemClickListener;

	public MyVerticalTextview(Context context) {
		this(context, null);
		this.context = context;
	}

	/**
	 * Only stores the values; they reach the TextViews through makeView, which runs inside
	 * setAnimTime, so this call must come first.
	 */
	public void setTextStyle(float textSize, int padding, int textColor) {
		this.textSize = textSize;
		this.padding = padding;
		this.textColor = textColor;
	}

	public MyVerticalTextview(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		texts = new ArrayList<String>();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	private int lastIndex;
	/**
	 * Counts ticks since the last setTextList, with -1 meaning nothing shown yet; it is read
	 * modulo the list size, so with 3 strings the fourth tick (position 3) shows index 0 again.
	 */
	private int position = -1;

	private final static int MSG_START = 0;
	private final static int MSG_STOP = 1;

	private Handler handler;
	private boolean running;

	/**
	 * 安卓端设置文字间隔的时间值
	 * 
	 * @param stillTime
	 */
	public void setTextStillTime(final long stillTime) {
		// A new Handler on each call, bound to the calling thread's Looper, so this must be called
		// on a thread with a Looper, normally the UI thread.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case MSG_START:
					if (texts.size() > 0) {
						position = (position + 1);
						try {
							// The index wraps around the list, and any exception from setText is
							// swallowed so the chain still reposts.
							setText(texts.get(position % texts.size()));
						} catch (Exception e) {
						}
					}

					// Each tick schedules the next one. MSG_STOP or detaching the view breaks this chain.
					handler.sendEmptyMessageDelayed(MSG_START, stillTime);

					break;
				case MSG_STOP:
					handler.removeMessages(MSG_START);
					break;
				default:
					break;
				}
			}

		};
	}

	/**
	 * 开始循环切换文字
	 */
	public void start() {
		running = true;
		// Requires setTextStillTime to have run, since handler is created there.
		handler.sendEmptyMessage(MSG_START);
	}

	public int getPosition() {
		// Returns -1 before the first tick, because Java's % keeps the sign of -1; an empty list
		// makes the modulo throw ArithmeticException.
		return position % texts.size();
	}

	public void stop() {
		running = false;
		handler.sendEmptyMessage(MSG_STOP);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Resumes only if start ran without a later stop; removing pending ticks first keeps a
		// single chain running.
		if (running && handler != null) {
			handler.removeMessages(MSG_START);
			handler.sendEmptyMessage(MSG_START);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (handler != null) {
			// running stays set, so a later attach restarts the ticks.
			handler.removeMessages(MSG_START);
		}
		super.onDetachedFromWindow();
	}

	@Override
	public View makeView() {
		TextView t = new TextView(context);
		t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		t.setMaxLines(1);
		t.setPadding(padding, padding, padding, padding);
		t.setTextColor(textColor);
		t.setTextSize(textSize);
		t.setClickable(true);
		t.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// position -1 means no string has been shown since setTextList, so nothing is
				// reported.
				if (itemClickListener != null && texts.size() > 0 && position != -1) {
					itemClickListener.onItemClick(position % texts.size());
				}
			}
		});
		return t;
	}

	/**
	 * 设置文字切换的上下动画时间，值越小，切换得越快
	 * 
	 * @param animTime
	 */
	public void setAnimTime(long animTime) {
		this.setFactory(this);
		// animTime serves as both the duration in ms and the slide distance in px: 300 slides the
		// new text up from 300 px below and the old one to 300 px above, both over 300 ms.
		TranslateAnimation in = new TranslateAnimation(0.0f, 0.0f, animTime, 0.0f);
		in.setDuration(animTime);
		in.setInterpolator(new AccelerateInterpolator());
		TranslateAnimation out = new TranslateAnimation(0.0f, 0.0f, 0.0f, -animTime);
		out.setDuration(animTime);
		out.setInterpolator(new AccelerateInterpolator());
		this.setInAnimation(in);
		this.setOutAnimation(out);
	}

	public void setTextList(ArrayList<String> texts) {
		// Copies the items so the caller's list can change freely, and resets position so the next
		// tick shows index 0.
		this.texts.clear();
		this.texts.addAll(texts);
		position = -1;
	}

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

}
