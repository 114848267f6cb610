package jwo.monkey.autodora.android.struct;

import java.security.InvalidParameterException;

public class ColorIndex {

	public int 		mCols = 6;
	public int 		mRows = 5; 
	public int 		mWidth = 0;
	public int 		mHeight = 0;
	public int 		mCorrectCount = 0;
	public int 		mPuzzleShieldSize = 0;
	public int 		mPrioritySize = 0;
	public int 		mReserveSize = 0;
	public boolean 	mIsReady = false;
	public int		mStartX, mStartY, mEndX, mEndY; // all image pixel size

	public int[] mIdx;
	  
	public ColorIndex(int col, int row) {
		
		if (col <= 0) {
			throw new InvalidParameterException("Col must greater than 0");
		}

		if (row <= 0) {
			throw new InvalidParameterException("Row must greater than 0");
		}

		mCols = col;
		mRows = row;
		mIdx = new int[mCols * mRows];
		for (int i = 0; i < mIdx.length; i++) {
			mIdx[i] = OrbConfig.ORB_UNDEFINE;
		}
	}
	  
	public boolean equals(ColorIndex c) {
		boolean eq = true;

		if (c.mIdx.length != this.mIdx.length) {
			return false;
		}

		for (int i = 0; i < this.mIdx.length; i++) {
			if (c.mIdx[i] != this.mIdx[i]) {
				eq = false;
				break;
			}
		  }
		return eq;
	}
	  
	public ColorIndex clone() {
		ColorIndex c = new ColorIndex(this.mCols, this.mRows);
		c.mWidth = this.mWidth;
		c.mHeight = this.mHeight;
		c.mCorrectCount = this.mCorrectCount;
		c.mPuzzleShieldSize = this.mPuzzleShieldSize;
		c.mPrioritySize = this.mPrioritySize;
		c.mReserveSize = this.mReserveSize;
		c.mIsReady = this.mIsReady;
		c.mStartX = this.mStartX;
		c.mStartY = this.mStartY;
		c.mEndX = this.mEndX;
		c.mEndY = this.mEndY;
		
		System.arraycopy(this.mIdx, 0, c.mIdx, 0, this.mIdx.length);
		
		return c;
	}
}
