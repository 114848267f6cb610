/*
 * Builds the GameConfig for one game with eight orb types, ids 0 to 7, each mapped to an icon and
 * an image through the same id. Besides the orbs and screen entries, it adds two board color
 * ranges and a board threshold, and sets mCheckSecondaryColor to its CENTER constant. Each orb
 * gets between one and five color ranges, mixing six-value and twelve-value forms.
 */
package jwo.monkey.autodora.android.game;

import android.content.Context;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.android.struct.GameConfig;
import jwo.monkey.autodora.android.struct.OrbConfig;

public class PAD {
	public static GameConfig createConfig(Context ctx )
	{
		// Indices 0 to 7 are read below, so the array needs at least eight entries or an
		// ArrayIndexOutOfBoundsException is thrown.
		String[] orb_types = ctx.getResources().getStringArray(R.array.pd_orbs);
		GameConfig ret=new GameConfig(ctx.getString(R.string.pd_title), GameConfig.GAME_PAD,6,5);
		ret.mCheckSecondaryColor=GameConfig.SECONDARY_COLOR_CENTER;
		// Five identifier strings are registered on the one config; four of them are also
		// registered by PADW.
		ret.addClass("jp.gungho.padHT");
		ret.addClass("jp.gungho.padEN"); 
                ret.addClass("jp.gungho.pad");
		ret.addClass("jp.gungho.padKO");
		ret.addClass("jp.gungho.padChallenge");    
                
                
                
		// Board ranges use the same six-value paired form as orb ranges, e.g. 79 then 47 in the
		// first pair; Sango is the only other config here that adds them.
		ret.addBoardColorRange(79, 47, 49, 31, 45, 31);
		ret.addBoardColorRange(103, 79, 69, 44, 67, 31);
		// Called once with 0 and 200, the same arguments Sango passes.
		ret.addBoardThresHold(0, 200);
                
		// Fourteen screen entries, ordered so the first argument never increases, from 1600 down
		// to 480.
		ret.addScreenInfo(1600, 2464, 10, 1145, 1585, 2457);
                ret.addScreenInfo(1536, 1952, 125, 887, 1046, 1951);
		ret.addScreenInfo(1200, 1848, 8, 860, 1189, 1844);
		ret.addScreenInfo(1080, 1920, 8, 1038, 1068, 1918);
		ret.addScreenInfo(1080, 1842, 30, 997, 1045, 1842);
		ret.addScreenInfo(1080, 1824, 29, 976, 1047, 1824);
		ret.addScreenInfo(1080, 1800, 7, 864, 1070, 1748);
		ret.addScreenInfo(1080, 1776, 7, 852, 1070, 1736);
		ret.addScreenInfo(800, 1280, 10, 570, 786, 1216);
		ret.addScreenInfo(800, 1232, 5, 561, 794, 1216);
		ret.addScreenInfo(720, 1280, 4, 691, 710,1280);
		ret.addScreenInfo(720, 1184, 4, 568, 713, 1157);
		ret.addScreenInfo(540, 960, 3, 462, 534, 903);
		ret.addScreenInfo(480, 800, 3, 386, 476, 779);
		
		OrbConfig oc=new OrbConfig(orb_types[0],0);//Fire
                
                //red, red highlight, red outer
		oc.addColorRange(239, 205, 112, 84,90,66);
		oc.addColorRange(247, 225, 179, 121,165,97,255, 224,223,128,191, 96);
		oc.addColorRange(236,205,129,91,116,77);//no corner fix yet
		ret.addOrbConfig(oc);
		
		oc=new OrbConfig(orb_types[1],1);//Water
		oc.addColorRange(108, 72, 164, 131, 223, 191);
		// The first half of this twelve-value range is narrow, while two pairs in its second half
		// span from 255 down to 0.
		oc.addColorRange(169, 84, 222, 141, 249, 186,255, 0,255, 0,255, 216);
		ret.addOrbConfig(oc);
		
		oc=new OrbConfig(orb_types[2],2);//Wood
		oc.addColorRange(98, 56, 196, 155, 132, 101);//normal
                oc.addColorRange(127, 85, 214, 170, 158, 115,255, 0,255, 0,207, 0);//top corner
		oc.addColorRange(150,113,228,196,180, 150,255, 0, 255, 0, 207, 0);//middle on top
                oc.addColorRange(164,128,234,208,196, 166,255, 0, 255, 0, 207, 0);//corner
                oc.addColorRange(140,131,211,205,168,162,255, 0, 255, 0, 207, 0);//corner1
		ret.addOrbConfig(oc);
		
		oc=new OrbConfig(orb_types[3],3);//Light
		oc.addColorRange(228, 191, 221, 181, 127, 83);
                oc.addColorRange(247,219,243,212,190,143);//not fix borders
                oc.addColorRange(232,216,229,208,143,122);//not fixed borders
		ret.addOrbConfig(oc);
		
		oc=new OrbConfig(orb_types[4],4);//Dark
		oc.addColorRange(177,143,86,65,188,145);//middle
		oc.addColorRange(192, 153, 113, 80, 198, 155);
                oc.addColorRange(232,182,157,108,230,180,202,0,255,0,255,0);
                oc.addColorRange(228,182,170,122,236,200,234,0,255, 0, 255,0);
		ret.addOrbConfig(oc);
		
		oc=new OrbConfig(orb_types[5],5);//Heal
		oc.addColorRange(251,220,128,82,208,157,255,192,79,0,175,112);
                oc.addColorRange(251, 208, 172, 112,231,186,255,224, 138, 64, 230, 160);//back
		ret.addOrbConfig(oc);
		
                // Ids 6 and 7 continue the sequence, so the string array, backgrounds and images
                // all extend to eight entries.
                oc=new OrbConfig(orb_types[6],6);//Noise
		oc.addColorRange(55, 34, 66, 46, 91, 64);
		ret.addOrbConfig(oc);
                
		oc=new OrbConfig(orb_types[7],7);//Poison
		oc.addColorRange(156, 118, 135,98, 167, 126);
		ret.addOrbConfig(oc);
                
                
		ret.addOrbBackground(0, R.drawable.icon_fire);
		ret.addOrbBackground(1, R.drawable.icon_water);
		ret.addOrbBackground(2, R.drawable.icon_wood);
		ret.addOrbBackground(3, R.drawable.icon_light);
		ret.addOrbBackground(4, R.drawable.icon_dark);
		ret.addOrbBackground(5, R.drawable.icon_heal);
		ret.addOrbBackground(6, R.drawable.icon_noise);
		ret.addOrbBackground(7, R.drawable.icon_poison);
		
		ret.addOrbImage(0, R.drawable.pad_fire);  
		ret.addOrbImage(1, R.drawable.pad_water); 
		ret.addOrbImage(2, R.drawable.pad_wood); 
		ret.addOrbImage(3, R.drawable.pad_light); 
		ret.addOrbImage(4, R.drawable.pad_dark);
		ret.addOrbImage(5, R.drawable.pad_heart);
		ret.addOrbImage(6, R.drawable.pad_noise);
		ret.addOrbImage(7, R.drawable.pad_poison);

		
		return ret;
	}
}
