/*
 * Pairs a VectorConfig with an inclusive range; isVectorInRange accepts a value only when it is
 * non-null and lies between the two bounds, ends included.
 */
package jwo.monkey.autodora.android.struct;

/**
 * The range, lower bound first, that an orb's value along one VectorConfig must lie in.
 */
public class VectorRange {
	private VectorConfig mVectorConfig;
	private float mLower;
	private float mUpper;

	public VectorRange(VectorConfig vc, float lower, float upper) {
		mVectorConfig = vc;
		mLower = lower;
		mUpper = upper;
	}

	public VectorConfig getVectorConfig() {
		return mVectorConfig;
	}

	public boolean isVectorInRange(Float value) {
		return (value != null) && (value >= mLower) && (value <= mUpper);
	}
}
