/*
 * Builds the configuration for a 6 x 5 board game. It registers one package name, three board
 * color ranges with one threshold, three screen layouts and eight orb types, then links drawables
 * to orb ids. All color ranges are six-value, and no secondary color mode is set. A noise orb with
 * id 6 gets both a background and an image. A new GameConfig is made and returned on each call.
 */
package jwo.monkey.autodora.android.game;

import android.content.Context;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.android.struct.GameConfig;
import jwo.monkey.autodora.android.struct.OrbConfig;

public class Wanin {
    public static GameConfig createConfig(Context ctx) {
        // orb_types needs at least eight entries here, because unknown reads index 7. A shorter
        // array throws ArrayIndexOutOfBoundsException.
        String[] orb_types = ctx.getResources().getStringArray(R.array.wanin_orbs);

        // Board shape: 6 x 5
        GameConfig cb = new GameConfig(ctx.getString(R.string.wanin_title), GameConfig.GAME_WANIN, 6, 5);

        // Add class
        cb.addClass("com.wanin.En");

        // Board Color Range
        cb.addBoardColorRange(60, 48, 18, 13, 4, 0);
        // These board ranges keep the larger-first pair layout used by the orb ranges below.
        cb.addBoardColorRange(80, 66, 44, 32, 7, 2);
        cb.addBoardColorRange(90, 77, 50, 40, 9, 3);
        // Only one threshold is registered, keyed at 0 with 200 as its second value.
        cb.addBoardThresHold(0, 200);

        // Screen info
        cb.addScreenInfo(1080, 1920, 0, 860, 1080, 1760);
        // For 1080 x 1920, 1080 / 6 = 180 and (1760 - 860) / 5 = 180, so the cells come out square
        // on this 6 x 5 board.
        cb.addScreenInfo(1080, 1776, 0, 790, 1080, 1693);
        cb.addScreenInfo(480, 800, 0, 357, 480, 761);

        OrbConfig fire = new OrbConfig(orb_types[0], 0);
        fire.addColorRange(191, 140, 63, 26, 52, 26);
        fire.addColorRange(218, 176, 90, 61, 84, 64);
        fire.addColorRange(187, 169, 75, 58, 63, 48);
        cb.addOrbConfig(fire);

        OrbConfig water = new OrbConfig(orb_types[1], 1);
        water.addColorRange(75, 23, 154, 99, 186, 138);
        water.addColorRange(90, 80, 185, 169, 216, 200);
        water.addColorRange(85, 61, 170, 144, 198, 176);
        cb.addOrbConfig(water);

        OrbConfig wood = new OrbConfig(orb_types[2], 2);
        wood.addColorRange(63, 33, 127, 80, 23, 3);
        wood.addColorRange(101, 73, 154, 121, 58, 32);
        wood.addColorRange(67, 40, 151, 107, 47, 22);
        cb.addOrbConfig(wood);

        OrbConfig light = new OrbConfig(orb_types[3], 3);
        light.addColorRange(202, 156, 143, 101, 25, 1);
        light.addColorRange(218, 184, 162, 128, 37, 21);
        light.addColorRange(185, 160, 149, 128, 37, 21);
        cb.addOrbConfig(light);

        OrbConfig dark = new OrbConfig(orb_types[4], 4);
        // Dark has only two color ranges, fewer than any other coloured orb here.
        dark.addColorRange(127, 81, 74, 32, 186, 138);
        dark.addColorRange(157, 112, 102, 72, 198, 160);
        cb.addOrbConfig(dark);

        OrbConfig heal = new OrbConfig(orb_types[5], 5);
        // Heal has four ranges, the most of any orb in this builder.
        heal.addColorRange(215, 147, 90, 44, 170, 99);
        heal.addColorRange(234, 208, 107, 77, 184, 166);
        heal.addColorRange(207, 192, 127, 111, 184, 166);
        heal.addColorRange(188, 173, 117, 88, 155, 138);
        cb.addOrbConfig(heal);

        // noise reads name index 6 and uses id 6, which matches the background and image entries
        // for 6 below.
        OrbConfig noise = new OrbConfig(orb_types[6], 6);
        noise.addColorRange(87, 48, 69, 27, 52, 27);
        cb.addOrbConfig(noise);

        // unknown reads name index 7 but uses id 8. It has no background or image entry below.
        OrbConfig unknown = new OrbConfig(orb_types[7], 8);
        unknown.addColorRange(88, 48, 95, 64, 24, 0);
        cb.addOrbConfig(unknown);

        // Add the orb background
        cb.addOrbBackground(0, R.drawable.icon_fire);
        cb.addOrbBackground(1, R.drawable.icon_water);
        cb.addOrbBackground(2, R.drawable.icon_wood);
        cb.addOrbBackground(3, R.drawable.icon_light);
        cb.addOrbBackground(4, R.drawable.icon_dark);
        cb.addOrbBackground(5, R.drawable.icon_heal);
        cb.addOrbBackground(6, R.drawable.icon_noise);

        // Add the orb image
        cb.addOrbImage(0, R.drawable.wanin_fire);
        cb.addOrbImage(1, R.drawable.wanin_water);
        cb.addOrbImage(2, R.drawable.wanin_wood);
        cb.addOrbImage(3, R.drawable.wanin_light);
        cb.addOrbImage(4, R.drawable.wanin_dark);
        cb.addOrbImage(5, R.drawable.wanin_heal);
        cb.addOrbImage(6, R.drawable.wanin_noise);

        // Backgrounds and images both cover ids 0 to 6 and nothing else.
        return cb;
    }
}
