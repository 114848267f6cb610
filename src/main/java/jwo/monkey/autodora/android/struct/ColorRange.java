package jwo.monkey.autodora.android.struct;

import java.security.InvalidParameterException;

public class ColorRange {
	private int mRH;
	private int mRL;
	private int mGH;
	private int mGL;
	private int mBH;
	private int mBL;	
	
	private boolean mHasSecondaryColor = false;
	private int mSRH;
	private int mSRL;
	private int mSGH;
	private int mSGL;
	private int mSBH;
	private int mSBL;

	public ColorRange(int rh, int rl, int gh, int gl, int bh, int bl) 
			throws InvalidParameterException {

		if (rl > rh) {
			throw new InvalidParameterException("Red Color Lower Bound is Large Than Upper Bound");
		}
	  
		if (gl > gh) {
			throw new InvalidParameterException("Green Color Lower Bound is Large Than Upper Bound");
		}
	  
		if (bl > bh) {
			throw new InvalidParameterException("Blue Color Lower Bound is Large Than Upper Bound");
		}
	  
		if ((rh < 0) || (rh > 255)) {
			throw new InvalidParameterException("Red Color Upper Bound is out of range 0~255");
		}
	  
		if ((rl < 0) || (rl > 255)) {
			throw new InvalidParameterException("Red Color Lower Bound is out of range 0~255");
		}
	
		if ((gh < 0) || (gh > 255)) {
			throw new InvalidParameterException("Green Color Upper Bound is out of range 0~255");
		}
	  
		if ((gl < 0) || (gl > 255)) {
			throw new InvalidParameterException("Green Color Lower Bound is out of range 0~255");
		}
	  
		if ((bh < 0) || (bh > 255)) {
			throw new InvalidParameterException("Blue Color Upper Bound is out of range 0~255");
		}
	  
		if ((bl < 0) || (bl > 255)) {
			throw new InvalidParameterException("Blue Color Lower Bound is out of range 0~255");
		}
	  
	  this.mRH = rh;
	  this.mRL = rl;
	  this.mGH = gh;
	  this.mGL = gl;
	  this.mBH = bh;
	  this.mBL = bl;
	  this.mHasSecondaryColor = false;
	}
	
	public ColorRange(int rh, int rl, int gh, int gl, int bh, int bl, int srh, int srl, int sgh, int sgl, int sbh, int sbl) 
			throws InvalidParameterException {

		if (rl > rh) {
			throw new InvalidParameterException("Red Color Lower Bound is Large Than Upper Bound");
		}
	  
		if (gl > gh) {
			throw new InvalidParameterException("Green Color Lower Bound is Large Than Upper Bound");
		}
	  
		if (bl > bh) {
			throw new InvalidParameterException("Blue Color Lower Bound is Large Than Upper Bound");
		}
	  
		if ((rh < 0) || (rh > 255)) {
			throw new InvalidParameterException("Red Color Upper Bound is out of range 0~255");
		}
	  
		if ((rl < 0) || (rl > 255)) {
			throw new InvalidParameterException("Red Color Lower Bound is out of range 0~255");
		}
	
		if ((gh < 0) || (gh > 255)) {
			throw new InvalidParameterException("Green Color Upper Bound is out of range 0~255");
		}
	  
		if ((gl < 0) || (gl > 255)) {
			throw new InvalidParameterException("Green Color Lower Bound is out of range 0~255");
		}
	  
		if ((bh < 0) || (bh > 255)) {
			throw new InvalidParameterException("Blue Color Upper Bound is out of range 0~255");
		}
	  
		if ((bl < 0) || (bl > 255)) {
			throw new InvalidParameterException("Blue Color Lower Bound is out of range 0~255");
		}
	  
		
		/* secondary color */
		if (srl > srh) {
			throw new InvalidParameterException("Secondary Red Color Lower Bound is Large Than Upper Bound");
		}
	  
		if (sgl > sgh) {
			throw new InvalidParameterException("Secondary Green Color Lower Bound is Large Than Upper Bound");
		}
	  
		if (sbl > sbh) {
			throw new InvalidParameterException("Secondary Blue Color Lower Bound is Large Than Upper Bound");
		}
	  
		if ((srh < 0) || (srh > 255)) {
			throw new InvalidParameterException("Secondary Red Color Upper Bound is out of range 0~255");
		}
	  
		if ((srl < 0) || (srl > 255)) {
			throw new InvalidParameterException("Secondary Red Color Lower Bound is out of range 0~255");
		}
	
		if ((sgh < 0) || (sgh > 255)) {
			throw new InvalidParameterException("Secondary Green Color Upper Bound is out of range 0~255");
		}
	  
		if ((sgl < 0) || (sgl > 255)) {
			throw new InvalidParameterException("Secondary Green Color Lower Bound is out of range 0~255");
		}
	  
		if ((sbh < 0) || (sbh > 255)) {
			throw new InvalidParameterException("Secondary Blue Color Upper Bound is out of range 0~255");
		}
	  
		if ((sbl < 0) || (sbl > 255)) {
			throw new InvalidParameterException("Secondary Blue Color Lower Bound is out of range 0~255");
		}
	  
		this.mRH = rh;
		this.mRL = rl;
		this.mGH = gh;
		this.mGL = gl;
		this.mBH = bh;
		this.mBL = bl;
		this.mSRH = srh;
		this.mSRL = srl;
		this.mSGH = sgh;
		this.mSGL = sgl;
		this.mSBH = sbh;
		this.mSBL = sbl;		
		this.mHasSecondaryColor = true;
	}
	  
	public boolean isColorInRange(int color, int scolor) {
	
		final int r = color & 0xFF;
		final int g = (color & 0xFF00) >> 8;
		final int b = (color & 0xFF0000) >> 16;
		final int sr = scolor & 0xFF;
		final int sg = (scolor & 0xFF00) >> 8;
		final int sb = (scolor & 0xFF0000) >> 16;
		
		return (this.mHasSecondaryColor) ? 
		  (r <= this.mRH && r >= this.mRL
		  && g <= this.mGH && g >= this.mGL
		  && b <= this.mBH && b >= this.mBL) && (sr <= this.mSRH && sr >= this.mSRL
		  && sg <= this.mSGH && sg >= this.mSGL
		  && sb <= this.mSBH && sb >= this.mSBL) : 
		  (r <= this.mRH && r >= this.mRL
		  && g <= this.mGH && g >= this.mGL
		  && b <= this.mBH && b >= this.mBL);
	}
	  
	  
	public boolean isColorInRange(int color) {
		final int r = color & 0xFF;
		final int g = (color & 0xFF00) >> 8;
		final int b = (color & 0xFF0000) >> 16;
		return ((r <= this.mRH && r >= this.mRL)
		  && (g <= this.mGH && g >= this.mGL)
		  && (b <= this.mBH && b >= this.mBL));
	}
}
