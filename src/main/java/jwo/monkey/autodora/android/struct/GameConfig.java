package jwo.monkey.autodora.android.struct;

import android.util.SparseIntArray;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Vector;

import jwo.monkey.autodora.common.Debug;

public class GameConfig {
	
	private static final String TAG = "GameConfig";
	
	public static final String GAME_TOS = "TOS";
	public static final String GAME_PAD = "PAD";
	public static final String GAME_PADW = "PADW";
	public static final String GAME_MASM = "MASM";
	public static final String GAME_SANGOKU = "SANGOKU";
	public static final String GAME_SANGO = "SANGO";
	public static final String GAME_WANIN = "WANIN";
	public static final String GAME_BC = "BC";
	
	public static final int DROP_DIRECTION_DOWN = 0;
	public static final int DROP_DIRECTION_UP = 1;
	
	public static final int SECONDARY_COLOR_NONE = 0;
	public static final int SECONDARY_COLOR_CENTER = 1;
	public static final int SECONDARY_COLOR_UP = 2;
	public static final int SECONDARY_COLOR_DOWN = 3;
	public static final int SECONDARY_COLOR_LEFT = 4;
	public static final int SECONDARY_COLOR_RIGHT = 5;
	
	public int mCols;
	public int mRows;
	
	public int mCheckSecondaryColor = SECONDARY_COLOR_NONE;
	
	public String mName;
	public String mShortName;
	public String mCurrentClass;
	
	public int mDropDirection = DROP_DIRECTION_DOWN;
	public int mTransitionDelay = 0;
	public int mUnknowTorrence = 0;
	
	private Vector<String> mClassNames = new Vector<String>();
	private Vector<ScreenInfo> mInfos = new Vector<ScreenInfo>();
	
	//* ORB RELATED *//
	private Vector<OrbConfig> mOrbs = new Vector<OrbConfig>();
	
	/* <Index, Icon> */
	private Vector<AbstractMap.SimpleEntry<Integer, Integer>> mOrbBackgrounds = 
			new Vector<AbstractMap.SimpleEntry<Integer, Integer> >();
	
	private Vector<ColorRange> mBoards = new Vector<ColorRange>();
	/* <minimum width, threshold> */
	private Vector<AbstractMap.SimpleEntry<Integer, Integer>> mThresHolds = 
			new Vector<AbstractMap.SimpleEntry<Integer, Integer>>();
	
	public SparseIntArray mOrbImageResource = new SparseIntArray(12); 
	
	private Vector<ColorRange> mPuzzleShield = new Vector<ColorRange>();
	
	private ColorRange mBlackWhite = null;
	
	private Vector<VectorConfig> mVectorConfigs = new Vector<VectorConfig>();

	public GameConfig(String name, String shortname, int col, int row) {
		mName = name;
		mShortName = shortname;
		mCurrentClass = "";
		mCols = col;
		mRows = row;
		Debug.d(TAG, "Support Game: " + name);
	}

	public void addClass(String cname) {
		mClassNames.add(cname);
		Debug.d(TAG, "Support Package: " + cname);
	}
	
	public boolean isMatchGame(String cname) {
		boolean isMatch = false;
		for (String n : mClassNames) {
			if (n.equals(cname)) {
				isMatch = true;
				mCurrentClass = cname;
				break;
			}
		}
		return isMatch;
	}

	public ScreenInfo getScreenInfo(int width, int height) {
		ScreenInfo info = null;
		
		for (ScreenInfo m : mInfos) {
			if (m.isMatch(width, height)) {
				info = m;
				break;
			}
		}
		return info;
	}
	
	public void addScreenInfo(int width, int height, int sx, int sy, int ex, int ey) {
		ScreenInfo info = new ScreenInfo(width, height, sx, sy, ex, ey);
		mInfos.add(info);
		Debug.d(TAG, "Support Screen: " + width + "x" + height);
	}
	
	public int getOrbIndex(int color, int scolor, StringBuilder sb) {
		int idx = OrbConfig.ORB_UNDEFINE;
		
		/*  check is any orb's color range match this color 	 */
		for (OrbConfig o : mOrbs) {
			if (o.isMatchColor(color, scolor)) {
				if (sb == null) {
					/* the first one matched is the final answer */
					idx = o.mIndex;
					break;
				} else {
					if (idx == OrbConfig.ORB_UNDEFINE) {
						idx = o.mIndex;
					} else {
						String s = String.format("conflict with 0x%08X 0x%08X", idx, o.mIndex);
						Debug.d(TAG, s);
						sb.append(s).append("\n");
						idx = OrbConfig.ORB_CONFLICT;
						break;
					}
				}
			}
		}

		return idx;
	}
	
	public int getOrbIndex(HashMap<VectorConfig, Float> vector) {
		int idx = OrbConfig.ORB_UNDEFINE;
		
		/*  check is any orb's vector range match these vectors 	 */
		for (OrbConfig o : mOrbs) {
			if (o.isMatchVector(vector)) {
				idx = o.mIndex;
				break;
			}
		}
		
		return idx;
	}
	
	/* used to check vector range */
	public void addVectorConfig(VectorConfig v) {
		mVectorConfigs.add(v);
	}
	
	public Vector<VectorConfig> getVectorConfigs() {
		return mVectorConfigs;
	}

	public String getOrbName(int index) {
		String s = "";
		for (OrbConfig o : mOrbs) {
			if (o.mIndex == index) {
				s = o.mName;
				break;
			}
		}
		return s;
	}
	
	public void addOrbConfig(OrbConfig orb) {
		mOrbs.add(orb);
	}

	public boolean isMatchPuzzleShieldColor(int color) {
		/* only the RGB bits are compared */
		color = color & 0x00FFFFFF;
		boolean match = false;
		
		for (ColorRange o : mPuzzleShield) {
			if (o.isColorInRange(color)) {
				match = true;
				break;
			}
		}
		return match;
	}
	
	public void addPuzzleShieldColorRange(int rh, int rl, int gh, int gl, int bh, int bl) {
		ColorRange range = new ColorRange(rh, rl, gh, gl, bh, bl);
		mPuzzleShield.add(range);
	}

	public boolean hasPuzzleShield() {
		return (mPuzzleShield.size() > 0);
	}
	
	public void setBlackWhiteColorRange(int rh, int rl, int gh, int gl, int bh, int bl) {
		mBlackWhite = new ColorRange(rh, rl, gh, gl, bh, bl);
	}
	
	public boolean isMatchBlackWhiteColor(int color) {
		return (mBlackWhite != null) ?  mBlackWhite.isColorInRange(color) : false;
	}
	
	public void addBoardColorRange(int rh, int rl, int gh, int gl, int bh, int bl) {
		ColorRange range = new ColorRange(rh, rl, gh, gl, bh, bl);
		mBoards.add(range);
	}
	
	public boolean isMatchBoardColor(int color) {
		/* only the RGB bits are compared */
		color = color & 0x00FFFFFF;
		boolean match = false;
		
		for (ColorRange o : mBoards) {
			if (o.isColorInRange(color)) {
				match = true;
				break;
			}
		}
		return match;
	}
	
	public void addBoardThresHold(int w, int th) {
		AbstractMap.SimpleEntry<Integer,Integer> e = 
				new AbstractMap.SimpleEntry<Integer,Integer>(w, th);
		mThresHolds.add(e);
	}
	
	public int getBoardThresHold(int w) {
		int th = 0;
		for (AbstractMap.SimpleEntry<Integer,Integer> e : mThresHolds) {
			if (w >= e.getKey()) {
				th = e.getValue();
				break;
			}
		}
		return th;
	}
	
	public boolean hasAutoCorrection() {
		return (mThresHolds.size() > 0 && mBoards.size() > 0);
	}
	
	public void addOrbBackground(int index, int resource) {
		AbstractMap.SimpleEntry<Integer,Integer> e = 
				new AbstractMap.SimpleEntry<Integer,Integer>(index, resource);
		mOrbBackgrounds.add(e);
	}
	
	public int getOrbIcon(int orb) {
		int res = 0;
		for (AbstractMap.SimpleEntry<Integer,Integer> e : mOrbBackgrounds) {
			if (orb == e.getKey()) {
				res = e.getValue();
				break;
			}
		}
		return res;
	}
	
	public void addOrbImage(int index, int resource) {
		mOrbImageResource.put(index, resource);
	}
	
	public int getImage(int index) {
		return mOrbImageResource.get((index & 0xFF));
	}
}
