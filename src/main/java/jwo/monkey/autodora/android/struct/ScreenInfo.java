/*
 * Holds one screen size a game supports and the board's corner coordinates on it; isMatch picks
 * the entry whose width and height both equal a screenshot's exactly.
 */
package jwo.monkey.autodora.android.struct;

/**
 * One screen size a game supports, with the board's rectangle on it in image pixels.
 */
public class ScreenInfo {
	public int mWidth;
	public int mHeight;
	public int mStartX, mStartY, mEndX, mEndY;

	public ScreenInfo(int width, int height, int sx, int sy, int ex, int ey) {
		mWidth = width;
		mHeight = height;
		mStartX = sx;
		mStartY = sy;
		mEndX = ex;
		mEndY = ey;
	}

	public boolean isMatch(int width, int height) {
		return (mWidth == width) && (mHeight == height);
	}
}
