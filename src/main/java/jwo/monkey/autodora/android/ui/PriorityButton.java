/*
 * A three-state button that cycles its priority on each tap and paints itself instead of using
 * Button's own look. Each constructor installs a private click listener that advances mPriority
 * modulo three, requests a redraw, and then notifies the optional value-change listener.
 * setPriority follows the same redraw-and-notify path. onDraw chooses a gradient and a label from
 * the priority and the enabled state, centres the label, and outlines the bounds in black.
 */
package jwo.monkey.autodora.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import jwo.autodoralibrary.R;

@SuppressWarnings("unused")
public class PriorityButton extends Button
{
	public static final int PRIORITY_LOW = 0;
	public static final int PRIORITY_NORMAL = 1;
	public static final int PRIORITY_HIGH = 2;
	
	public interface OnValueChangeListener
	{
		void onValueChange(PriorityButton button);
	}

	/**
	 * The modulus for cycling, so a tap on HIGH (2) gives (2 + 1) % 3 = 0, which is LOW.
	 */
	private static final int PRIORITY_TYPE_MAX = 3;
	
	private Paint mTextPaint = new Paint();
	private Paint mRectPaint = new Paint();
	private Rect mRect = new Rect();
	private int mPriority = PRIORITY_NORMAL;
	private OnValueChangeListener mOnValueChangeListener = null;
	
	private GradientDrawable mGradLow_Enabled = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {0xffa0ffa0, 0xff80a080});
	private GradientDrawable mGradNormal_Enabled = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {0xffffffff, 0xffa0a0a0});
	private GradientDrawable mGradHigh_Enabled = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {0xffffa0a0, 0xffa08080});
	private GradientDrawable mGrad_Disabled = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {0xffc0c0c0, 0xff808080});
	
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v)
		{
			mPriority++;
			mPriority %= PRIORITY_TYPE_MAX;
			PriorityButton.this.invalidate();
			
			if (mOnValueChangeListener != null)
			{
				// The cast holds because this listener is only ever registered on this button.
				mOnValueChangeListener.onValueChange((PriorityButton)v);
			}
		}
	};
	
	public PriorityButton(Context context)
	{
		super(context);
		// Calls super because the override below discards its argument.
		super.setOnClickListener(mOnClickListener);
	}

	public PriorityButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		super.setOnClickListener(mOnClickListener);
	}
	
	public PriorityButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		super.setOnClickListener(mOnClickListener);
	}
	
	/**
	 * Ignores outside listeners so that a tap always cycles the priority.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener l)
	{
	}
	
	public void setOnValueChangeListener(OnValueChangeListener l)
	{
		mOnValueChangeListener = l;
	}
	
	public void setPriority(int priority)
	{
		// Java's % keeps the sign, so 5 becomes 2 but -1 stays -1, which onDraw draws as normal
		// through its default case. Listeners are notified even when the value does not change.
		mPriority = priority % PRIORITY_TYPE_MAX;
		invalidate();
		
		if (mOnValueChangeListener != null)
		{
			mOnValueChangeListener.onValueChange(this);
		}
	}
	
	public int getPriority()
	{
		return mPriority;
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		String text = getResources().getString(R.string.toggle_normal);
		if (isEnabled())
		{
			switch (mPriority)
			{
			case PRIORITY_LOW:
				mGradLow_Enabled.setBounds(0, 0, getWidth(), getHeight());
				mGradLow_Enabled.draw(canvas);
				text = getResources().getString(R.string.toggle_reserve);
				break;
			// Although default sits between the two cases, it only catches values that are neither
			// LOW nor HIGH.
			default:
				mGradNormal_Enabled.setBounds(0, 0, getWidth(), getHeight());
				mGradNormal_Enabled.draw(canvas);
				text = getResources().getString(R.string.toggle_normal);
				break;
			case PRIORITY_HIGH:
				mGradHigh_Enabled.setBounds(0, 0, getWidth(), getHeight());
				mGradHigh_Enabled.draw(canvas);
				text = getResources().getString(R.string.toggle_use);
				break;
			}
			
			mTextPaint.setColor(Color.BLACK);
		}
		else
		{
			switch (mPriority)
			{
			case PRIORITY_LOW:
				text = getResources().getString(R.string.toggle_reserve);
				break;
			default:
				text = getResources().getString(R.string.toggle_normal);
				break;
			case PRIORITY_HIGH:
				text = getResources().getString(R.string.toggle_use);
				break;
			}
			
			mGrad_Disabled.setBounds(0, 0, getWidth(), getHeight());
			mGrad_Disabled.draw(canvas);
			
			mTextPaint.setColor(Color.GRAY);
		}
		
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTextSize(getTextSize());
		mTextPaint.setTextAlign(Paint.Align.LEFT);
		float textWidth = mTextPaint.measureText(text);
		// Ascent is negative, so the first term is the top of the vertically centred text box, and
		// subtracting ascent moves down to the baseline. For example, with height 100, ascent -20
		// and descent 5: (100 - 25) / 2 + 20 = 57.5, which is truncated to 57.
		int offsety = (int)((getHeight() + mTextPaint.ascent() - mTextPaint.descent())/2.0f - mTextPaint.ascent());
		float offsetx = (getWidth() - textWidth)/2.0f;
		canvas.drawText(text, offsetx, offsety, mTextPaint);

		mRectPaint.setColor(Color.BLACK);
		mRectPaint.setStyle(Paint.Style.STROKE);
		mRect.set(0, 0, getWidth(), getHeight());
		canvas.drawRect(mRect, mRectPaint);
	}
}
