/*
 * Builds the GameConfig for one game with eight orb types, ids 0 to 7, each with one six-value
 * color range except id 2, which has two. Like PAD, it adds board color ranges and a board
 * threshold of 0 and 200, here with three ranges. It sets none of the optional fields the other
 * configs assign.
 */
package jwo.monkey.autodora.android.game;

import android.content.Context;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.android.struct.GameConfig;
import jwo.monkey.autodora.android.struct.OrbConfig;

public class Sango {
	
	public static GameConfig createConfig(Context ctx )
	{
		// Indices 0 to 7 are read, so the array needs at least eight entries.
		String[] orb_types = ctx.getResources().getStringArray(R.array.sango_orbs);
		GameConfig ret=new GameConfig(ctx.getString(R.string.sango_title), GameConfig.GAME_SANGO,6,5);
		
                ret.addClass("tw.mobage.g23000046");
		ret.addClass("com.oneclick.against.sango");
		
		// Three board ranges in the six-value paired form with the larger value first, e.g. 54
		// then 42.
		ret.addBoardColorRange(54, 42, 19, 14, 5, 3);
		ret.addBoardColorRange(71, 58, 25, 19, 6, 4);
                ret.addBoardColorRange(103,90,53,46,34,29);
		ret.addBoardThresHold(0, 200);
                
		// Four screen entries, with the first argument descending from 1080 to 480.
		ret.addScreenInfo(1080, 1920, 4, 876, 1075,1769);
		ret.addScreenInfo(1080, 1776, 3,804,1077,1698);
		ret.addScreenInfo(720, 1280, 2, 584, 716,1179);
		ret.addScreenInfo(480, 800, 2, 362, 478, 760);

		
		OrbConfig oc=new OrbConfig(orb_types[0],0);//Fire
		oc.addColorRange(222, 184, 113, 66,72,34);
		ret.addOrbConfig(oc);
                
		oc=new OrbConfig(orb_types[1],1);
		oc.addColorRange(103, 51, 173, 128, 213, 171);
		ret.addOrbConfig(oc);
		oc=new OrbConfig(orb_types[2],2);
		oc.addColorRange(142, 97, 178,142, 84,49);
		oc.addColorRange(159,128,191,160,95,74);
		ret.addOrbConfig(oc);
		oc=new OrbConfig(orb_types[3],3);
		oc.addColorRange(239, 207, 199,166,94,54);
		ret.addOrbConfig(oc);
		oc=new OrbConfig(orb_types[4],4);
		oc.addColorRange(169, 128, 81,40,185,155);
		ret.addOrbConfig(oc);
		oc=new OrbConfig(orb_types[5],5);
		oc.addColorRange(237,210,79,47,205,173);
		ret.addOrbConfig(oc);
		
		oc=new OrbConfig(orb_types[6],6);
		oc.addColorRange(89, 57, 83, 55, 116,84);
		ret.addOrbConfig(oc);
		oc=new OrbConfig(orb_types[7],7);
		oc.addColorRange(138, 117, 123,104, 154,138);
		ret.addOrbConfig(oc);
		
	
		
		// Backgrounds and images reuse ids 0 to 7 from the OrbConfig calls, so every orb in this
		// config has both.
		ret.addOrbBackground(0, R.drawable.icon_fire);
		ret.addOrbBackground(1, R.drawable.icon_water);
		ret.addOrbBackground(2, R.drawable.icon_wood);
		ret.addOrbBackground(3, R.drawable.icon_light);
		ret.addOrbBackground(4, R.drawable.icon_dark);
		ret.addOrbBackground(5, R.drawable.icon_heal);
		ret.addOrbBackground(6, R.drawable.icon_noise);
		ret.addOrbBackground(7, R.drawable.icon_poison);
		ret.addOrbImage(0, R.drawable.sango_fire);  
		ret.addOrbImage(1, R.drawable.sango_water); 
		ret.addOrbImage(2, R.drawable.sango_wood); 
		ret.addOrbImage(3, R.drawable.sango_light); 
		ret.addOrbImage(4, R.drawable.sango_dark);
		ret.addOrbImage(5, R.drawable.sango_heal); 
                ret.addOrbImage(6, R.drawable.sango_noise); 
                ret.addOrbImage(7, R.drawable.sango_poison); 
		return ret;
	}
}
