/*
 * Builds and returns a new GameConfig for one game, holding a title, a game constant, one addClass
 * identifier and three addScreenInfo entries. It also sets up six orb types numbered 0 to 5, and
 * each one gets a six-value color range, a background icon and an orb image. The static factory
 * reads its orb names from a string array and keeps no state, so each call returns a fresh object.
 */
package jwo.monkey.autodora.android.game;

import android.content.Context;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.android.struct.GameConfig;
import jwo.monkey.autodora.android.struct.OrbConfig;

public class BattleCamp {
	public static GameConfig createConfig(Context ctx )
	{
		// Indices 0 to 5 are read below, so the array needs at least six entries; a shorter one
		// throws ArrayIndexOutOfBoundsException.
		String[] orb_types = ctx.getResources().getStringArray(R.array.bc_orbs);
		
		GameConfig ret=new GameConfig(ctx.getString(R.string.bc_title), GameConfig.GAME_BC,6,5);
		ret.addClass("com.pennypop.monsters.live");
		ret.addScreenInfo(1080, 1920, 40, 1142, 1044, 1910);
		ret.addScreenInfo(1080, 1776, 78, 1056, 1009, 1767);
		ret.addScreenInfo(768, 976, 70, 489, 689, 970);
		
		OrbConfig oc=new OrbConfig(orb_types[0],0);
		// Values come in pairs with the larger first, here 233 before 216, and the same holds for
		// every color range in these configs.
		oc.addColorRange(233, 216, 130, 108, 103, 74);
		ret.addOrbConfig(oc);
		
		oc=new OrbConfig(orb_types[1],1);
		oc.addColorRange(111, 88, 201, 177, 227, 202);
		ret.addOrbConfig(oc);
		
		oc=new OrbConfig(orb_types[2],2);
		oc.addColorRange(154, 128, 185, 160, 122, 90);
		ret.addOrbConfig(oc);
		
		oc=new OrbConfig(orb_types[3],3);
		oc.addColorRange(255, 241, 223, 209, 159, 129);
		ret.addOrbConfig(oc);
		
		oc=new OrbConfig(orb_types[4],4);
		oc.addColorRange(146, 129, 153, 138, 167, 155);
		ret.addOrbConfig(oc);
		
		oc=new OrbConfig(orb_types[5],5);
		oc.addColorRange(248, 232, 145, 126, 186, 167);
		ret.addOrbConfig(oc);
		
		// These calls reuse the ids passed to the OrbConfig constructors, so each icon and image
		// is keyed to the same orb as its color range.
		ret.addOrbBackground(0, R.drawable.icon_fire);
		ret.addOrbBackground(1, R.drawable.icon_water);
		ret.addOrbBackground(2, R.drawable.icon_wood);
		ret.addOrbBackground(3, R.drawable.icon_light);
		ret.addOrbBackground(4, R.drawable.icon_dark);
		ret.addOrbBackground(5, R.drawable.icon_heal);
		
		ret.addOrbImage(0, R.drawable.bc_fire);  
		ret.addOrbImage(1, R.drawable.bc_water); 
		ret.addOrbImage(2, R.drawable.bc_wood); 
		ret.addOrbImage(3, R.drawable.bc_light); 
		ret.addOrbImage(4, R.drawable.bc_dark);
		ret.addOrbImage(5, R.drawable.bc_heal); 
		
		
		return ret;
	}
}
