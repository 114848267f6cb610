package jwo.monkey.autodora.android.struct;

public class DeviceInfo {
	public String mDevice;
	public String mDeviceName;
	public int mFBWidth = 0;
	public int mFBHeight = 0;
	public int mFBStride = 0;
	public int mOffsetR = 0;
	public int mOffsetG = 0;
	public int mOffsetB = 0;
	public int mOffsetA = 0;
	
	public int mTouchPressureMin = 0;
	public int mTouchPressureMax = 0;
	public int mTouchWidthMin = 0;
	public int mTouchWidthMax = 0;
	public int mTouchXMin = 0;
	public int mTouchXMax = 0;
	public int mTouchMajorMin = 0;
	public int mTouchMajorMax = 0;
	public int mTouchYMin = 0;
	public int mTouchYMax = 0;		
}
