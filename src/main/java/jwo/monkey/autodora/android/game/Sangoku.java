/*
 * Builds the configuration for a 7 x 5 board game in one static call. It reads orb names and a
 * title from the Context's resources, then fills a GameConfig with package-name strings, screen
 * layouts, per-orb color ranges and the drawables for each orb id. The id given to each OrbConfig
 * is the key that the later addOrbBackground and addOrbImage calls repeat, so a new orb needs the
 * same id in all three places. Each call allocates and returns a new GameConfig.
 */
package jwo.monkey.autodora.android.game;

import android.content.Context;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.android.struct.GameConfig;
import jwo.monkey.autodora.android.struct.OrbConfig;

public class Sangoku {
	public static GameConfig createConfig(Context ctx) {
		// orb_types needs at least seven entries because poison reads index 6. A shorter array
		// throws ArrayIndexOutOfBoundsException before any config is returned.
		String[] orb_types = ctx.getResources().getStringArray(R.array.sangoku_orbs);

		// Board shape: 7 x 5
		GameConfig cb = new GameConfig(ctx.getString(R.string.sangoku_title), GameConfig.GAME_SANGOKU, 7, 5);

		// Add class
		cb.addClass("jp.co.cygames.sangokushi");
		cb.addClass("tw.com.me2.puzzle_android_gamebar");
		cb.addClass("tw.com.me2.puzzle_android_masterbar");
		cb.addClass("com.meiyu.sgpuzzle");
		cb.addClass("com.cjenm.zeus");

		// Drop direction
		cb.mDropDirection = GameConfig.DROP_DIRECTION_UP;

		// Screen info
		cb.addScreenInfo(1440, 2392, 11, 1397, 1429, 2410);
		// In each entry the last four values span a region that divides into near-square cells for
		// this 7 x 5 board. For the 1440 entry above, (1429 - 11) / 7 ≈ 202.6 and (2410 - 1397) /
		// 5 ≈ 202.6.
		cb.addScreenInfo(1200, 1824, 16, 996, 1184, 1824);
		cb.addScreenInfo(1080, 1920, 8, 1049, 1072, 1810);
		cb.addScreenInfo(1080, 1812, 0, 995, 1080, 1755);
		cb.addScreenInfo(1080, 1776, 8, 977, 1072, 1736);
		cb.addScreenInfo(800, 1280, 6, 703, 794, 1265);
		cb.addScreenInfo(800, 1216, 11, 661, 789, 1216);
		cb.addScreenInfo(768, 1184, 6, 652, 762, 1183);
		cb.addScreenInfo(768, 976, 70, 532, 695, 976);
		cb.addScreenInfo(720, 1280, 4, 698, 715, 1208);
		cb.addScreenInfo(720, 1184, 6, 651, 714, 1157);
		cb.addScreenInfo(540, 960, 2, 524, 537, 904);
		cb.addScreenInfo(480, 800, 4, 441, 476, 779);

		// Transition delay
		cb.mTransitionDelay = 3000;

		// Each addColorRange call here takes three pairs, with the larger value first. An orb can
		// carry several such ranges, and fire gets three.
		OrbConfig fire = new OrbConfig(orb_types[0], 0);
		fire.addColorRange(156, 120, 66, 37, 56, 30);
		fire.addColorRange(233, 197, 120, 85, 95, 69);
		fire.addColorRange(78, 62, 36, 20, 31, 16);
		cb.addOrbConfig(fire);

		OrbConfig water = new OrbConfig(orb_types[1], 1);
		water.addColorRange(90, 62, 135, 104, 175, 140);
		water.addColorRange(146, 119, 207, 182, 239, 212);
		water.addColorRange(46, 33, 63, 54, 84, 72);
		cb.addOrbConfig(water);

		OrbConfig wood = new OrbConfig(orb_types[2], 2);
		wood.addColorRange(67, 40, 159, 119, 93, 57);
		wood.addColorRange(116, 75, 239, 199, 159, 120);
		wood.addColorRange(31, 20, 76, 61, 44, 30);
		cb.addOrbConfig(wood);

		OrbConfig light = new OrbConfig(orb_types[3], 3);
		light.addColorRange(143, 117, 143, 117, 129, 105);
		light.addColorRange(221, 200, 220, 200, 207, 184);
		light.addColorRange(68, 56, 68, 56, 63, 48);
		cb.addOrbConfig(light);

		OrbConfig dark = new OrbConfig(orb_types[4], 4);
		dark.addColorRange(150, 114, 84, 54, 179, 139);
		dark.addColorRange(211, 178, 137, 105, 233, 203);
		dark.addColorRange(71, 57, 40, 26, 84, 70);
		cb.addOrbConfig(dark);

		// heal is the only orb in this game with four color ranges.
		OrbConfig heal = new OrbConfig(orb_types[5], 5);
		heal.addColorRange(236, 202, 189, 163, 173, 145);
		heal.addColorRange(121, 103, 97, 80, 89, 73);
		heal.addColorRange(239, 219, 211, 192, 155, 138);
		heal.addColorRange(122, 106, 110, 94, 83, 67);
		cb.addOrbConfig(heal);

		// poison reads name index 6 but uses id 7, so id 6 is unused in this game. Its background
		// and image below are registered under 7 to match.
		OrbConfig poison = new OrbConfig(orb_types[6], 7);
		poison.addColorRange(106, 74, 93, 64, 77, 49);
		cb.addOrbConfig(poison);

        // Add the orb background
        cb.addOrbBackground(0, R.drawable.icon_fire);
        cb.addOrbBackground(1, R.drawable.icon_water);
        cb.addOrbBackground(2, R.drawable.icon_wood);
        // Id 3 takes icon_gray as its background, while the other ids use icons named after their
        // orb.
        cb.addOrbBackground(3, R.drawable.icon_gray);
        cb.addOrbBackground(4, R.drawable.icon_dark);
        cb.addOrbBackground(5, R.drawable.icon_heal);
        cb.addOrbBackground(7, R.drawable.icon_poison);

        // Add the orb image
        cb.addOrbImage(0, R.drawable.sangoku_fire);
        cb.addOrbImage(1, R.drawable.sangoku_water);
        cb.addOrbImage(2, R.drawable.sangoku_wood);
        cb.addOrbImage(3, R.drawable.sangoku_light);
        cb.addOrbImage(4, R.drawable.sangoku_dark);
        cb.addOrbImage(5, R.drawable.sangoku_heal);
        cb.addOrbImage(7, R.drawable.sangoku_poison);

		// Only this builder sets mDropDirection and mTransitionDelay. The TOS and Wanin builders
		// leave both as GameConfig sets them.
		return cb;
	}
}
