/*
 * Runs one auto round on a rooted phone, where su is found first on PATH and the screen comes from
 * the environment, and checks both the board read and the touches sent. The round is started as a
 * user would start it: through MainActivity's auto-run button, with the game package in front and
 * ExecuteTimes set to 1. The started service intent is then handed to a built DoraService, and
 * DoraServiceTest.playRound plays it. The touch events written to PHONE_TOUCH_LOG are decoded back
 * into cells and must match mPath in order.
 */
package jwo.monkey.autodora.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jwo.autodoralibrary.R;

/** Runs with the su stand-in first on PATH: a rooted phone whose screen is the stand-in TOS screen. */
@RunWith(RobolectricTestRunner.class)
public class RootedDoraServiceTest {
	@Test
	public void anAutoRoundReadsTheBoardAndPlaysThePathFound() throws Exception {
		File log = new File(System.getenv("PHONE_TOUCH_LOG"));
		// Deleted first so that the log holds only this round's events.
		log.delete();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.getSharedPreferences(MainActivity.PREFERENCE, Context.MODE_PRIVATE).edit()
				.putInt("ExecuteTimes", 1).commit();
		DoraServiceTest.gameInFront(activity, "com.madhead.tos.zh");
		activity.findViewById(R.id.buttonStartAutoRunService).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		Intent started = shadowOf(activity).getNextStartedService();
		DoraService service = DoraServiceTest.playRound(Robolectric.buildService(DoraService.class, started).create()
				.startCommand(0, 1));

		int[] board = {0, 1, 2, 3, 4, 5, 1, 2, 3, 4, 5, 0, 0, 1, 2, 3, 4, 5, 1, 2, 3, 4, 5, 0, 5, 0, 1, 2, 3, 4};
		// The board read is 30 cell values, in rows of six, that come out of the screen image.
		assertArrayEquals(board, service.mBoard.mIdx);
		List<String> events = Files.readAllLines(log.toPath());
		// The first and last touch events checked here bracket the path.
		assertEquals("/dev/input/event1 3 57 0", events.get(0));
		assertEquals("/dev/input/event1 3 57 -1", events.get(events.size() - 3));
		assertEquals("/dev/input/event1 1 330 0", events.get(events.size() - 2));
		List<Integer> cells = new ArrayList<Integer>();
		int x = 0;
		for (String event : events) {
			String[] e = event.split(" ");
			if (event.contains(" 3 53 ")) {
				x = Integer.parseInt(e[3]);
			} else if (event.contains(" 3 54 ")) {
				// Each 3 53 event stores an x, and the next 3 54 event completes one point, which
				// is mapped to a cell index in rows of six. For example, x 200 and y 1100 give
				// (1100-869)/180 = 1 and 200/180 = 1, so cell 1*6+1 = 7.
				cells.add((Integer.parseInt(e[3]) - 869) / 180 * 6 + x / 180);
			}
		}
		assertEquals(service.mPath.length, cells.size());
		for (int i = 0; i < cells.size(); i++) {
			assertEquals((int) cells.get(i), service.mPath[i]);
		}
	}
}
