/*
 * Tests how uiManager routes pointer presses, moves and releases to one uiButton whose box is
 * 100x50 at (10,20): a press inside sends a tab event, a release inside after it sends a click,
 * and a release after moving out sends nothing more. Each pointer call returns false when the
 * button took the touch and true when it falls through to the game.
 */
package com.melrivio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class uiButtonTest {
	private final List<Integer> events = new ArrayList<Integer>();

	@Before
	public void setUp() {
		uiManager.resetCapture();
		// the newest node lies on top, so this button takes touches inside (10,20)-(110,70)
		uiButton button = new uiButton("ok", 7, null);
		button.x = 10;
		button.y = 20;
		button.w = 100;
		button.h = 50;
		button.setEventListener(new uiEventListener() {
			public void onEvent(int event, int id) {
				// Every event must carry the id 7 given to the constructor.
				assertEquals(7, id);
				events.add(event);
			}
		});
	}

	@Test
	public void pressInsideSendsTabAndIsTaken() {
		assertFalse(uiManager.pointer_press(50, 40));
		assertEquals(Arrays.asList(uiButton.UI_BUTTON_EVENT_TAB), events);
	}

	@Test
	public void releaseInsideSendsClick() {
		uiManager.pointer_press(50, 40);
		assertFalse(uiManager.pointer_release(60, 45));
		assertEquals(Arrays.asList(uiButton.UI_BUTTON_EVENT_TAB, uiButton.UI_BUTTON_EVENT_CLICK), events);
	}

	@Test
	public void releaseOutsideSendsNoClick() {
		uiManager.pointer_press(50, 40);
		// This move leaves the box, so the release that follows adds no click.
		uiManager.pointer_move(300, 300);
		uiManager.pointer_release(300, 300);
		assertEquals(Arrays.asList(uiButton.UI_BUTTON_EVENT_TAB), events);
	}

	@Test
	public void touchOutsideEveryNodeGoesToTheGame() {
		assertTrue(uiManager.pointer_press(300, 300));
		assertTrue(uiManager.pointer_move(310, 310));
		assertTrue(uiManager.pointer_release(310, 310));
		assertTrue(events.isEmpty());
	}
}
