package jwo.monkey.autodora.android.struct;

import java.util.HashMap;
import java.util.Vector;

public class OrbConfig {
	
	/* index value */
	public static final int ORB_FIRE = 0;
	public static final int ORB_WATER = 1;
	public static final int ORB_WOOD = 2;
	public static final int ORB_LIGHT = 3;
	public static final int ORB_DARK = 4;
	public static final int ORB_HEAL = 5;
	public static final int ORB_NOISE = 6;
	public static final int ORB_POISON = 7;
	public static final int ORB_QUESTION = 8;
	public static final int ORB_GOD = 9;
	public static final int ORB_EVIL = 10;
	public static final int ORB_PADW_NOISE = 11;
	public static final int ORB_MAX = 12;
	public static final int ORB_UNDEFINE = 0x0000001F;
	public static final int ORB_CONFLICT = 0x0000001E;
	
	/* index field */
	public static final int MASK_INDEX = 0x000000FF;
	/* flag field */
	public static final int MASK_FLAG = 0xFFFFFF00;
	public static final int FLAG_WEATHERING = 0x00000100;
	public static final int FLAG_PUZZLESHIELD = 0x00000200;
	public static final int FLAG_PRIORITY = 0x00000400;
	public static final int FLAG_RESERVE = 0x00000800;
	
	public String mName;
	
	/* index 0x000000FF */
	public int mIndex;
	
	/* flag 0xFFFFFF00 */
	/* attributes */
	public int  mFlag;  
	
	/* use multiple color-range to evaluate */
	private Vector<ColorRange> mColorRanges = new Vector<ColorRange>();
	
	/* use multiple vector-range to evaluate */
	private Vector<VectorRange> mVectorRanges = new Vector<VectorRange>();
	
	public OrbConfig(String name, int index) {
		mName = name;
		mFlag = 0;
		mIndex = index & MASK_INDEX;
	}

	public OrbConfig(String name, int index, int flag) {
		mName = name;
		mFlag = flag & MASK_FLAG;
		mIndex = (index & MASK_INDEX) | mFlag;
	}
	
	public void addColorRange(int rh, int rl, int gh, int gl, int bh, int bl) {
		ColorRange range = new ColorRange(rh, rl, gh, gl, bh, bl);
		mColorRanges.add(range);
	}

	public boolean isMatchColor(int color, int scolor) {
		boolean match = false;
		
		color = color & 0x00FFFFFF;
		scolor = scolor & 0x00FFFFFF;
		
		for (ColorRange o : mColorRanges) {
			if (o.isColorInRange(color, scolor)) {
				match = true;
				break;
			}
		}
		return match;
	}
	
	public void addColorRange(
			int rh, int rl, int gh, int gl, int bh, int bl,
			int srh, int srl, int sgh, int sgl, int sbh, int sbl) {
		ColorRange range = new ColorRange(rh, rl, gh, gl, bh, bl, srh, srl, sgh, sgl, sbh, sbl);
		mColorRanges.add(range);
	}

	public void addVectorRange(VectorConfig vc, float syd, float eyd) {
		VectorRange range = new VectorRange(vc, syd, eyd);
		mVectorRanges.add(range);
	}
	
	public boolean isMatchVector(HashMap<VectorConfig, Float> map) {		
		boolean match = true;
		
		if (mVectorRanges.size() > 0) {
			for (VectorRange vr : mVectorRanges) {
				VectorConfig vc = vr.getVectorConfig();
				if (! map.containsKey(vc)) {
					match = false;
					break;
				}
				if (! vr.isVectorInRange(map.get(vc))) {
					match = false;
					break;
				}
			}
		} else {
			/* NOTE: vector method cannot be used for empty vector range */
			match = false;
		}
		
		return match;
	}
}
