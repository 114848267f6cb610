package jwo.monkey.autodora.android.struct;

public class VectorConfig {
	
	public static final int TYPE_LEFT_TO_RIGHT = 0;
	public static final int TYPE_RIGHT_TO_LEFT = 1;
	
	public int mType = TYPE_LEFT_TO_RIGHT;
	public float mSY = 0.0f; /* range 0-1 */
	public float mEY = 1.0f; /* range 0-1 */

	public VectorConfig(int type, float sy, float ey) {
		mType = type;
		mSY = sy; /* range 0-1 */
		mEY = ey; /* range 0-1 */
	}
}
