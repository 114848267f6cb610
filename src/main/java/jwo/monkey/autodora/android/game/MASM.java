/*
 * Builds the GameConfig for one game with six orb types, ids 0 to 5, and returns it. It sets
 * mCheckSecondaryColor and mDropDirection to their UP constants, registers three addClass
 * identifiers and eight addScreenInfo entries. Each orb gets more than one color range: a
 * six-value range followed by one or two twelve-value ranges.
 */
package jwo.monkey.autodora.android.game;

import android.content.Context;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.android.struct.GameConfig;
import jwo.monkey.autodora.android.struct.OrbConfig;

public class MASM {
	public static GameConfig createConfig(Context ctx )
	{
		// Read once, and indices 0 to 5 are used, so the array needs at least six entries.
		String[] orb_types = ctx.getResources().getStringArray(R.array.masm_orbs);
		
		GameConfig ret=new GameConfig(ctx.getString(R.string.masm_title), GameConfig.GAME_MASM,6,5);
		// Both fields are assigned directly on the new object; of the configs here, only this one
		// sets mDropDirection.
		ret.mCheckSecondaryColor=GameConfig.SECONDARY_COLOR_UP;
                ret.mDropDirection=GameConfig.DROP_DIRECTION_UP;
		ret.addClass("com.gameflier.masm");
                ret.addClass("jp.mbga.a12019088.lite");
                ret.addClass("com.gameflier.soulOfAdviser");
		
		// Screen entries take six ints each and are listed with the first argument descending from
		// 1600 to 480.
		ret.addScreenInfo(1600, 2464, 53, 863, 1553,2108);
		ret.addScreenInfo(1080, 1920, 34, 838, 1048, 1679);
		ret.addScreenInfo(1080, 1803, 34, 723, 1048, 1565);
		ret.addScreenInfo(1080, 1776, 33, 695, 1049, 1539);
		ret.addScreenInfo(900, 1552, 28, 649, 873, 1352);
                ret.addScreenInfo(720, 1280, 22, 558, 698, 1120);
                ret.addScreenInfo(540, 960, 16, 419, 524, 840);
                ret.addScreenInfo(480, 854, 15, 373, 466, 748);
		
                //fire
		OrbConfig oc=new OrbConfig(orb_types[0],0);
		oc.addColorRange(223, 188, 138, 108, 112, 85);
                // Twelve-value ranges also give their numbers in pairs with the larger first, here
                // 238 before 218.
                oc.addColorRange(238,218,176,144, 79,56,250,234,199, 176,170,136);
		ret.addOrbConfig(oc);
		
                //water
		oc=new OrbConfig(orb_types[1],1);
		oc.addColorRange(117, 74, 170, 141, 226, 186);
                oc.addColorRange(181,144,184,157, 138,112,143,96,196, 170,232,190);
		ret.addOrbConfig(oc);
		
                //wood
		oc=new OrbConfig(orb_types[2],2);
		oc.addColorRange(143, 82, 179, 148, 133, 90);
                oc.addColorRange(190,169,190,168, 99,64,165,116,198, 157,152,93);
		ret.addOrbConfig(oc);
		
                //light
		oc=new OrbConfig(orb_types[3],3);
		oc.addColorRange(219, 192, 195, 166, 93, 68);
                oc.addColorRange(234,218,189,166, 69, 48,224,208,179, 160, 90, 54);
		ret.addOrbConfig(oc);
		
                //dark
		oc=new OrbConfig(orb_types[4],4);
		// Dark is the only orb in this config with three ranges, one six-value and two
		// twelve-value.
		oc.addColorRange(168, 130, 132, 96, 198, 176);
                oc.addColorRange(204,188,157,138,131,106,207,175,175, 138,223,180);
                oc.addColorRange(168,159,131,122,187,182,197,186,168,157,227,218);
		ret.addOrbConfig(oc);

                //heal
		oc=new OrbConfig(orb_types[5],5);
		oc.addColorRange(248, 212, 195, 164, 229, 194);
                oc.addColorRange(245,224,191,168,143,116,254,240,216,192,236,202);
		ret.addOrbConfig(oc);
		
		ret.addOrbBackground(0, R.drawable.icon_fire);
		ret.addOrbBackground(1, R.drawable.icon_water);
		ret.addOrbBackground(2, R.drawable.icon_wood);
		ret.addOrbBackground(3, R.drawable.icon_light);
		ret.addOrbBackground(4, R.drawable.icon_dark);
		ret.addOrbBackground(5, R.drawable.icon_heal);

		
		ret.addOrbImage(0, R.drawable.masm_fire);  
		ret.addOrbImage(1, R.drawable.masm_water); 
		ret.addOrbImage(2, R.drawable.masm_wood); 
		ret.addOrbImage(3, R.drawable.masm_light); 
		ret.addOrbImage(4, R.drawable.masm_dark);
		ret.addOrbImage(5, R.drawable.masm_heal); 
		
		return ret;
	}
}
