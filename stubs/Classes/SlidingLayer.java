package Classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Stand-in for the outside sliding-menu widget, which no registry serves. A small working
 * replacement written from its callers in Masaleh_List: a layer inflated from XML inside a
 * RelativeLayout that opens and closes (closed at first), keeps setOffsetWidth pixels of itself
 * showing while closed, and draws an optional shadow along its inner edge. It slides without
 * animation.
 */
public class SlidingLayer extends FrameLayout {

	private boolean mOpened;
	private int mOffsetWidth;
	private int mShadowWidth;
	private Drawable mShadowDrawable;

	public SlidingLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyState();
	}

	public boolean isOpened() {
		return mOpened;
	}

	public void openLayer(boolean smoothAnim) {
		mOpened = true;
		applyState();
	}

	public void closeLayer(boolean smoothAnim) {
		mOpened = false;
		applyState();
	}

	public void setOffsetWidth(int offsetWidth) {
		mOffsetWidth = offsetWidth;
		applyState();
	}

	public void setShadowWidth(int shadowWidth) {
		mShadowWidth = shadowWidth;
		invalidate();
	}

	public void setShadowWidthRes(int resId) {
		setShadowWidth(getResources().getDimensionPixelSize(resId));
	}

	public void setShadowDrawable(Drawable d) {
		mShadowDrawable = d;
		invalidate();
	}

	/** A layer aligned to its parent's left slides out to the left, any other to the right. */
	private boolean stickToLeft() {
		return getLayoutParams() instanceof RelativeLayout.LayoutParams
				&& ((RelativeLayout.LayoutParams) getLayoutParams())
						.getRule(RelativeLayout.ALIGN_PARENT_LEFT) != 0;
	}

	private void applyState() {
		setVisibility(mOpened || mOffsetWidth > 0 ? VISIBLE : GONE);
		int hidden = mOpened ? 0 : Math.max(0, getWidth() - mOffsetWidth);
		setTranslationX(stickToLeft() ? -hidden : hidden);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		applyState();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mShadowDrawable != null && mShadowWidth > 0) {
			int left = stickToLeft() ? getWidth() - mShadowWidth : 0;
			mShadowDrawable.setBounds(left, 0, left + mShadowWidth, getHeight());
			mShadowDrawable.draw(canvas);
		}
	}
}
