/*
 * Builds the GameConfig for one game with eleven OrbConfig entries and sets mCheckSecondaryColor
 * to CENTER, mTransitionDelay to 1000 and mUnknowTorrence to 5. Orb ids are not contiguous and do
 * not follow the string array positions. The numeric id, not the array index, is what links each
 * OrbConfig to its background and image.
 */
package jwo.monkey.autodora.android.game;

import android.content.Context;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.android.struct.GameConfig;
import jwo.monkey.autodora.android.struct.OrbConfig;

public class PADW {
	public static GameConfig createConfig(Context ctx )
	{
		// Indices up to 11 are read, so the array needs at least twelve entries; index 9 is never
		// read.
		String[] orb_types = ctx.getResources().getStringArray(R.array.pdw_orbs);
		
		// Passes six and six, a board one row taller than PAD's.
		GameConfig ret=new GameConfig(ctx.getString(R.string.pdw_title), GameConfig.GAME_PADW,6,6);
		ret.mCheckSecondaryColor=GameConfig.SECONDARY_COLOR_CENTER;
		ret.addClass("jp.gungho.padHT");
		ret.addClass("jp.gungho.padEN"); 
                ret.addClass("jp.gungho.pad");
		ret.addClass("jp.gungho.padKO");
                
                
		// These are the same four identifiers PAD registers plus one more, without PAD's fifth.
		ret.addClass("jwo.doramonkey.android.correctiontest");
		
		
		// Seven screen entries, with the first argument descending from 1080 to 720.
		ret.addScreenInfo(1080, 1920, 0, 858, 1078,1920);//1920
		ret.addScreenInfo(1080, 1824, 22, 803,1058,1824);
		ret.addScreenInfo(1080, 1776, 0,671, 1080, 1736);
		ret.addScreenInfo(800, 1222, 1, 422, 799,1210);
		ret.addScreenInfo(768, 976, 67, 351, 701, 976);
                ret.addScreenInfo(720, 1280, 0, 572, 718, 1280);
                ret.addScreenInfo(720, 1184, 0, 447, 720, 1157);
                // Of the configs here, only this one sets mTransitionDelay and mUnknowTorrence;
                // the values are stored as given, with no unit stated by this code.
                ret.mTransitionDelay=1000;
                ret.mUnknowTorrence=5;
		
                //Fire
		OrbConfig oc=new OrbConfig(orb_types[0],0);
		oc.addColorRange(228,208,138,105,113,87);
		ret.addOrbConfig(oc);
		
                //Water
		oc=new OrbConfig(orb_types[1],1);
		oc.addColorRange(98,67,150,126,231,210);
                oc.addColorRange(101,75,147, 131, 214, 203);
		oc.addColorRange(151,131,184,164,224,208);
		
		ret.addOrbConfig(oc);
		
                //wood
		oc=new OrbConfig(orb_types[2],2);
		oc.addColorRange(91, 67, 191, 164, 102, 77);
		ret.addOrbConfig(oc);
		
                //light
		oc=new OrbConfig(orb_types[3],3);
		oc.addColorRange(215, 197, 204, 184, 96, 69);
                oc.addColorRange(226, 216, 222, 209, 154, 139);
		ret.addOrbConfig(oc);
		
                //dark
		oc=new OrbConfig(orb_types[4],4);
                oc.addColorRange(194,176,134,114,229,208);
                oc.addColorRange(188,170,133, 112, 211, 203);
		ret.addOrbConfig(oc);

                //heal
		oc=new OrbConfig(orb_types[5],5);
		oc.addColorRange(238,224,109,90,169,150);
		ret.addOrbConfig(oc);
		
		//Noise
                oc=new OrbConfig(orb_types[6],11);
                oc.addColorRange(148, 128, 72, 56, 184, 165);
                oc.addColorRange(88, 64, 84, 56, 188, 166);
                ret.addOrbConfig(oc);
                
                //Poison
		oc=new OrbConfig(orb_types[7],7);
		ret.addOrbConfig(oc);
                //darkpoison
		oc=new OrbConfig(orb_types[8],8);
		ret.addOrbConfig(oc);
                
		                //White
		oc=new OrbConfig(orb_types[10],9);
                // In the second half of this twelve-value range, two pairs span 255 to 0 and the
                // third spans 160 to 0.
                oc.addColorRange(207,190,204,186,175,154,255,0,255,0,160,0);
		ret.addOrbConfig(oc);
                
		oc=new OrbConfig(orb_types[11],10);//black
                oc.addColorRange(130,109,102,85,132,109);
		ret.addOrbConfig(oc);
                
                
		ret.addOrbBackground(0, R.drawable.icon_fire);
		ret.addOrbBackground(1, R.drawable.icon_water);
		ret.addOrbBackground(2, R.drawable.icon_wood);
		ret.addOrbBackground(3, R.drawable.icon_light);
		ret.addOrbBackground(4, R.drawable.icon_dark);
		ret.addOrbBackground(5, R.drawable.icon_heal);
		ret.addOrbBackground(11, R.drawable.icon_noise);
		ret.addOrbBackground(7, R.drawable.icon_poison);
                ret.addOrbBackground(9, R.drawable.icon_white);
                ret.addOrbBackground(10, R.drawable.icon_black);
		
		ret.addOrbImage(0, R.drawable.padw_fire);  
		ret.addOrbImage(1, R.drawable.padw_water); 
		ret.addOrbImage(2, R.drawable.padw_wood); 
		ret.addOrbImage(3, R.drawable.padw_light); 
		ret.addOrbImage(4, R.drawable.padw_dark);
		ret.addOrbImage(5, R.drawable.padw_heal); 
                ret.addOrbImage(11, R.drawable.padw_noise);
                ret.addOrbImage(9, R.drawable.padw_god);
                ret.addOrbImage(10, R.drawable.padw_evil);

		
		
		return ret;
	}
}
