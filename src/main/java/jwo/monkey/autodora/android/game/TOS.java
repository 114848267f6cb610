/*
 * Builds the configuration for a 6 x 5 board game and carries the most settings of the builders
 * shown. Besides package names, screen layouts and orb color ranges, it registers board color
 * ranges with threshold entries, a shield range, a black-and-white range, and six VectorConfig
 * objects that each orb may give fraction ranges for. Each orb is added twice: once plain, and
 * once with FLAG_WEATHERING under the same name index and id. As a result, one id maps to two
 * OrbConfig entries. Backgrounds and images are then attached by id, and a new GameConfig is
 * returned on every call.
 */
package jwo.monkey.autodora.android.game;

import android.content.Context;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.android.struct.GameConfig;
import jwo.monkey.autodora.android.struct.OrbConfig;
import jwo.monkey.autodora.android.struct.VectorConfig;

public class TOS {
	public static GameConfig createConfig(Context ctx) {
		// orb_types needs at least seven entries. Index 6 is read by both unknown and
		// weathered_unknown.
		String[] orb_types = ctx.getResources().getStringArray(R.array.tower_orbs);

        // Board shape: 6 x 5
		GameConfig cb = new GameConfig(ctx.getString(R.string.tower_title), GameConfig.GAME_TOS, 6, 5);
        // The second color is read at the orb's center. In the twelve-value color ranges the last
        // six values form three more pairs, again larger value first.
        cb.mCheckSecondaryColor = GameConfig.SECONDARY_COLOR_CENTER;

        // Add class
		cb.addClass("com.madhead.tos.zh");
		cb.addClass("com.madhead.tos.en");
		cb.addClass("com.madhead.tos.zh.ex");
		cb.addClass("com.tencent.tmgp.madhead.tos");
		cb.addClass("com.htc.album");

        // Board Color Range
        cb.addBoardColorRange(79, 62, 48, 27, 29, 14);
        // The seven board color ranges use the same three-pair, larger-first layout as the orb
        // ranges. They are added to the GameConfig itself rather than to an OrbConfig.
        cb.addBoardColorRange(65, 55, 42, 27, 27, 14);
        cb.addBoardColorRange(17, 15, 13, 11, 9, 0);
        cb.addBoardColorRange(26, 15, 17, 11, 9, 7);
        cb.addBoardColorRange(58, 48, 36, 24, 19, 14);
        cb.addBoardColorRange(50, 36, 27, 20, 15, 6);
        cb.addBoardColorRange(30, 22, 17, 12, 15, 6);
        // The threshold entries run from 1080 down to 0, and their second value shrinks along with
        // the first: 400, 220, then 180.
        cb.addBoardThresHold(1080, 400);
        cb.addBoardThresHold(720, 220);
        cb.addBoardThresHold(0, 180);

        // Screen info
        cb.addScreenInfo(1600, 2560, 0, 1150, 1600, 2477);
        // All but three entries span the full width, with a third value of 0 and a fifth equal to
        // the first; the 1536 and the two 768 entries are inset. For 1080 x 1920, 1080 / 6 = 180
        // and (1770 - 869) / 5 ≈ 180.2, so cells come out near-square on this 6 x 5 board.
        cb.addScreenInfo(1536, 1952, 117, 869, 1419, 1949);
        cb.addScreenInfo(1440, 2560, 0, 1163, 1440, 2358);
        cb.addScreenInfo(1440, 2392, 0, 1162, 1440, 2356);
        cb.addScreenInfo(1200, 1848, 0, 826, 1200, 1822);
        cb.addScreenInfo(1200, 1824, 0, 814, 1200, 1808);
        cb.addScreenInfo(1200, 1803, 0, 862, 1200, 1857);
        cb.addScreenInfo(1080, 1920, 0, 869, 1080, 1770);
        cb.addScreenInfo(1080, 1824, 0, 824, 1080, 1720);
        cb.addScreenInfo(1080, 1803, 0, 813, 1080, 1709);
        cb.addScreenInfo(1080, 1800, 0, 812, 1080, 1707);
        cb.addScreenInfo(1080, 1776, 0, 795, 1080, 1696);
        cb.addScreenInfo(900, 1552, 0, 702, 900, 1449);
        cb.addScreenInfo(800, 1280, 0, 572, 800, 1237);
        cb.addScreenInfo(800, 1232, 0, 546, 800, 1215);
        cb.addScreenInfo(800, 1216, 0, 542, 800, 1206);
        cb.addScreenInfo(800, 1205, 0, 537, 800, 1201);
        cb.addScreenInfo(768, 976, 60, 432, 708, 974);
        cb.addScreenInfo(768, 967, 62, 431, 707, 966);
        cb.addScreenInfo(720, 1280, 0, 581, 720, 1177);
        cb.addScreenInfo(720, 1232, 0, 556, 720, 1155);
        cb.addScreenInfo(720, 1184, 0, 533, 720, 1131);
        cb.addScreenInfo(600, 1024, 0, 463, 600, 961);
        cb.addScreenInfo(600, 976, 0, 439, 600, 937);
        cb.addScreenInfo(540, 960, 0, 434, 540, 884);
        cb.addScreenInfo(540, 888, 0, 400, 540, 848);
        cb.addScreenInfo(540, 886, 0, 399, 540, 847);
        cb.addScreenInfo(480, 854, 0, 387, 480, 786);
        cb.addScreenInfo(480, 800, 0, 361, 480, 760);
        cb.addScreenInfo(480, 782, 0, 352, 480, 750);
        cb.addScreenInfo(480, 764, 0, 343, 480, 741);
        cb.addScreenInfo(360, 640, 0, 291, 360, 589);
        cb.addScreenInfo(320, 480, 0, 213, 320, 480);

        // One shield range is added, while the black-and-white range goes through a single set
        // call. Both keep the larger-first pair layout.
        cb.addPuzzleShieldColorRange(128, 64, 128, 48, 96, 32);
        cb.setBlackWhiteColorRange(255, 152, 255, 152, 255, 144);

        // Each VectorConfig takes a direction type and two fractions. Only the first two use
        // differing fractions (0.0 to 1.0, and its mirror 1.0 to 0.0); the rest repeat one value
        // twice. The same objects are passed both to addVectorConfig and to each orb's
        // addVectorRange, so every orb range holds a reference to a registered vector.
        VectorConfig left_top_to_right_bottom = new VectorConfig(VectorConfig.TYPE_LEFT_TO_RIGHT, 0.0f, 1.0f);
        VectorConfig right_bottom_to_left_top = new VectorConfig(VectorConfig.TYPE_RIGHT_TO_LEFT, 1.0f, 0.0f);
        VectorConfig left_to_right_25 = new VectorConfig(VectorConfig.TYPE_LEFT_TO_RIGHT, 0.26f, 0.26f);
        VectorConfig right_to_left_25 = new VectorConfig(VectorConfig.TYPE_RIGHT_TO_LEFT, 0.26f, 0.26f);
        VectorConfig right_to_left_83R = new VectorConfig(VectorConfig.TYPE_RIGHT_TO_LEFT, 0.859f, 0.859f);
        VectorConfig right_to_left_63 = new VectorConfig(VectorConfig.TYPE_RIGHT_TO_LEFT, 0.703f, 0.703f);

        // All six vectors are registered on the GameConfig, in this order, before any orb range is
        // attached to them.
        cb.addVectorConfig(left_top_to_right_bottom);
        cb.addVectorConfig(right_bottom_to_left_top);
        cb.addVectorConfig(left_to_right_25);
        cb.addVectorConfig(right_to_left_25);
        cb.addVectorConfig(right_to_left_83R);
        cb.addVectorConfig(right_to_left_63);

        // Vector ranges list the smaller fraction first, the reverse of the color pairs. Fire has
        // ranges for five of the six vectors and leaves out right_to_left_83R.
        OrbConfig fire = new OrbConfig(orb_types[0], 0);
        fire.addColorRange(226, 184, 52, 22, 31, 5);
        // Six-value and twelve-value ranges can be mixed in one orb. Here the first range has six
        // values and the next two have twelve.
        fire.addColorRange(252, 224, 118, 62, 83, 34, 255, 0, 255, 0, 184, 0);
        fire.addColorRange(223, 168, 120, 104, 136, 112, 255, 0, 160, 0, 255, 0);
        fire.addVectorRange(left_top_to_right_bottom, 0.145f, 0.189f);
        fire.addVectorRange(right_bottom_to_left_top, 0.855f, 0.895f);
        fire.addVectorRange(left_to_right_25, 0.093f, 0.138f);
        fire.addVectorRange(right_to_left_25, 0.865f, 0.915f);
        fire.addVectorRange(right_to_left_63, 0.900f, 0.960f);
        cb.addOrbConfig(fire);

        // Water has ranges only for the first four vectors, so it has neither right_to_left_83R
        // nor right_to_left_63.
        OrbConfig water = new OrbConfig(orb_types[1], 1);
        water.addColorRange(81, 48, 152, 115, 209, 163);
        water.addColorRange(125, 90, 198, 155, 240, 203, 178, 0, 255, 0, 255, 0);
        water.addColorRange(127, 104, 168, 144, 223, 184, 144, 0, 255, 0, 255, 0);
        water.addColorRange(134, 100, 129, 109, 136, 112, 111, 72, 143, 88, 143, 88);
        water.addVectorRange(left_top_to_right_bottom, 0.215f, 0.255f);
        water.addVectorRange(right_bottom_to_left_top, 0.845f, 0.880f);
        water.addVectorRange(left_to_right_25, 0.190f, 0.235f);
        water.addVectorRange(right_to_left_25, 0.710f, 0.780f);
        cb.addOrbConfig(water);

        // Wood, like fire, has a right_to_left_63 range but no right_to_left_83R range.
        OrbConfig wood = new OrbConfig(orb_types[2], 2);
        wood.addColorRange(63, 16, 189, 142, 75, 23, 128, 0, 255, 0, 128, 0);
        wood.addColorRange(52, 19, 223, 186, 64, 25);
        wood.addColorRange(108, 88, 200, 173, 143, 128, 144, 0, 255, 0, 176, 0);
        wood.addVectorRange(left_top_to_right_bottom, 0.165f, 0.205f);
        wood.addVectorRange(right_bottom_to_left_top, 0.824f, 0.855f);
        wood.addVectorRange(left_to_right_25, 0.105f, 0.152f);
        wood.addVectorRange(right_to_left_25, 0.865f, 0.905f);
        wood.addVectorRange(right_to_left_63, 0.830f, 0.890f);
        cb.addOrbConfig(wood);

        // Light uses right_to_left_83R instead of right_to_left_63. Its 0.630 to 0.780 range,
        // 0.150 wide, is the widest vector range in this builder.
        OrbConfig light = new OrbConfig(orb_types[3], 3);
        light.addColorRange(204, 146, 159, 106, 26, 0);
        light.addColorRange(228, 197, 171, 149, 82, 24, 255, 128, 255, 128, 162, 0);
        light.addColorRange(246, 209, 200, 167, 86, 28, 255, 128, 255, 128, 162, 0);
        light.addColorRange(184, 152, 175, 144, 143, 112, 175, 112, 255, 112, 255, 0);
        light.addVectorRange(left_top_to_right_bottom, 0.160f, 0.205f);
        light.addVectorRange(right_bottom_to_left_top, 0.770f, 0.835f);
        light.addVectorRange(left_to_right_25, 0.135f, 0.168f);
        light.addVectorRange(right_to_left_25, 0.815f, 0.850f);
        light.addVectorRange(right_to_left_83R, 0.630f, 0.780f);
        cb.addOrbConfig(light);

        // All three of dark's color ranges carry the twelve-value form. Like light, it uses
        // right_to_left_83R, here from 0.800 to 0.900.
        OrbConfig dark = new OrbConfig(orb_types[4], 4);
        dark.addColorRange(191, 143, 57, 21, 216, 160, 255, 0, 47, 0, 255, 0);
        dark.addColorRange(228, 179, 90, 49, 238, 197, 255, 223, 207, 0, 255, 224);
        dark.addColorRange(175, 152, 120, 96, 232, 192, 143, 80, 96, 0, 255, 160);
        dark.addVectorRange(left_top_to_right_bottom, 0.190f, 0.215f);
        dark.addVectorRange(right_bottom_to_left_top, 0.830f, 0.879f);
        dark.addVectorRange(left_to_right_25, 0.130f, 0.189f);
        dark.addVectorRange(right_to_left_25, 0.815f, 0.859f);
        dark.addVectorRange(right_to_left_83R, 0.800f, 0.900f);
        cb.addOrbConfig(dark);

        // Heal has four color ranges but vector ranges only for the first four vectors, as water
        // does.
        OrbConfig heal = new OrbConfig(orb_types[5], 5);
        heal.addColorRange(246, 210, 117, 75, 193, 150, 255, 0, 255, 0, 149, 0);
        heal.addColorRange(255, 237, 205, 151, 223, 169);
        heal.addColorRange(223, 192, 159, 136, 223, 192, 208, 112, 255, 0, 255, 0);
        heal.addColorRange(168, 141, 143, 109, 175, 141, 175, 96, 112, 0, 175, 96);
        heal.addVectorRange(left_top_to_right_bottom, 0.105f, 0.139f);
        heal.addVectorRange(right_bottom_to_left_top, 0.832f, 0.855f);
        heal.addVectorRange(left_to_right_25, 0.040f, 0.068f);
        heal.addVectorRange(right_to_left_25, 0.905f, 0.935f);
        cb.addOrbConfig(heal);

        // unknown reads name index 6 but uses id 8, and it has no vector ranges. Id 8 gets an
        // image below but no background.
        OrbConfig unknown = new OrbConfig(orb_types[6], 8);
        unknown.addColorRange(69, 33, 91, 58, 80, 50);
        cb.addOrbConfig(unknown);

        // Weathered variants
        OrbConfig weathered_fire = new OrbConfig(orb_types[0], 0, OrbConfig.FLAG_WEATHERING);
        // Each weathered variant repeats the plain orb's name index and id and adds
        // FLAG_WEATHERING. None of them has vector ranges, so only color ranges describe these
        // variants.
        weathered_fire.addColorRange(216, 180, 86, 52, 76, 38, 255, 176, 255, 136, 255, 128);
        weathered_fire.addColorRange(233, 208, 122, 72, 101, 55, 238, 0, 255, 0, 255, 160);
        cb.addOrbConfig(weathered_fire);

        OrbConfig weathered_water = new OrbConfig(orb_types[1], 1, OrbConfig.FLAG_WEATHERING);
        weathered_water.addColorRange(114, 82, 151, 128, 197, 165, 255, 0, 255, 0, 255, 128);
        weathered_water.addColorRange(133, 100, 172, 147, 212, 186, 255, 176, 255, 0, 255, 128);
        cb.addOrbConfig(weathered_water);

        OrbConfig weathered_wood = new OrbConfig(orb_types[2], 2, OrbConfig.FLAG_WEATHERING);
        weathered_wood.addColorRange(92, 48, 199, 150, 99, 54, 255, 0, 255, 0, 255, 128);
        cb.addOrbConfig(weathered_wood);

        OrbConfig weathered_light = new OrbConfig(orb_types[3], 3, OrbConfig.FLAG_WEATHERING);
        weathered_light.addColorRange(189, 150, 149, 120, 75, 40, 255, 0, 255, 0, 255, 119);
        weathered_light.addColorRange(223, 174, 181, 144, 97, 62, 255, 0, 255, 0, 255, 160);
        cb.addOrbConfig(weathered_light);

        OrbConfig weathered_dark = new OrbConfig(orb_types[4], 4, OrbConfig.FLAG_WEATHERING);
        weathered_dark.addColorRange(206, 144, 96, 54, 213, 167, 239, 128, 236, 128, 240, 128);
        cb.addOrbConfig(weathered_dark);

        OrbConfig weathered_heal = new OrbConfig(orb_types[5], 5, OrbConfig.FLAG_WEATHERING);
        // All four weathered_heal ranges share the same last six values, 255 0 255 0 255 144, and
        // differ only in their first three pairs.
        weathered_heal.addColorRange(233, 204, 147, 102, 200, 157, 255, 0, 255, 0, 255, 144);
        weathered_heal.addColorRange(237, 231, 180, 166, 197, 181, 255, 0, 255, 0, 255, 144);
        weathered_heal.addColorRange(231, 221, 163, 151, 179, 167, 255, 0, 255, 0, 255, 144);
        weathered_heal.addColorRange(240, 228, 200, 181, 215, 192, 255, 0, 255, 0, 255, 144);
        cb.addOrbConfig(weathered_heal);

        // Like the plain unknown, weathered_unknown has a single six-value range, so it carries
        // none of the extra three pairs.
        OrbConfig weathered_unknown = new OrbConfig(orb_types[6], 8, OrbConfig.FLAG_WEATHERING);
        weathered_unknown.addColorRange(98, 73, 116, 90, 108, 81);
        cb.addOrbConfig(weathered_unknown);

        // Add the orb background
        cb.addOrbBackground(0, R.drawable.icon_fire);
        // Backgrounds cover ids 0 to 5 only; id 8 has no entry.
        cb.addOrbBackground(1, R.drawable.icon_water);
        cb.addOrbBackground(2, R.drawable.icon_wood);
        cb.addOrbBackground(3, R.drawable.icon_light);
        cb.addOrbBackground(4, R.drawable.icon_dark);
        cb.addOrbBackground(5, R.drawable.icon_heal);

        // Add the orb image
        cb.addOrbImage(0, R.drawable.tos_fire);
        // Images cover ids 0 to 5 plus id 8, which is unknown's id.
        cb.addOrbImage(1, R.drawable.tos_water);
        cb.addOrbImage(2, R.drawable.tos_wood);
        cb.addOrbImage(3, R.drawable.tos_light);
        cb.addOrbImage(4, R.drawable.tos_dark);
        cb.addOrbImage(5, R.drawable.tos_heart);
        cb.addOrbImage(8, R.drawable.tos_question);

		return cb;
	}
}
