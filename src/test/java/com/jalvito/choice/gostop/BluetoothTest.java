package com.jalvito.choice.gostop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.widget.ListView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Bluetooth play. The radio and the other phones are Robolectric's: the test hands GoStop a
 * connected socket and plays the other game at its far end, sending what a second game sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Screen.class, qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BluetoothTest {
	StandInServer server;
	final Device device = new Device();
	BluetoothAdapter adapter;

	@Before
	public void setUp() throws Exception {
		server = StandInServer.start();
		StandInServer.reset();
		adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		device.launch();
		device.toMainMenu();
	}

	@After
	public void tearDown() {
		if (GoStop.sHandler != null)
			GoStop.stopBluetooth();
		device.close();
		server.stop();
	}

	@Test
	public void refusingToTurnBluetoothOnGoesBackToTheMenu() {
		shadowOf(adapter).setEnabled(false);
		toLobby();
		ShadowActivity activity = shadowOf(device.activity);
		device.runUntil(() -> activity.peekNextStartedActivityForResult() != null);
		Intent ask = activity.getNextStartedActivityForResult().intent;
		assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());

		activity.receiveResult(ask, Activity.RESULT_CANCELED, null);
		device.runUntil(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN);
	}

	@Test
	public void hostsARoomAndAGuestJoins() {
		Peer guest = connect("66:77:88:99:AA:BB", 1);

		guest.send("10:손님,1,1,1000,2");
		assertEquals("1", guest.expect(20));
		guest.send("21:0");
		assertEquals("0," + GoStop.UserNickName + ",1,손님,-1,Empty,-1,Empty,", guest.expect(8));
		assertEquals(2, GS_Game.bluetooth_room_player_count);
		assertEquals(1, GoStop.getState(2));				// the room waits for the next guest
	}

	@Test
	public void joinsARoomPickedFromTheDeviceList() throws IOException {
		BluetoothDevice phone = adapter.getRemoteDevice("00:11:22:33:44:55");
		shadowOf(adapter).setBondedDevices(Collections.singleton(phone));
		toLobby();
		device.tap(260, 474);								// join
		ListView paired = ShadowDialog.getLatestDialog().findViewById(R.id.paired_devices);
		paired.performItemClick(paired.getChildAt(0), 0, 0);
		Peer host = new Peer(phone.createRfcommSocketToServiceRecord(GoStop.BT_UUID));

		host.send("9:1,2");
		assertEquals(GoStop.UserNickName + ",1,1," + GS_Game.user_money + ",2", host.expect(10));
		assertEquals(3, GoStop.getState(0));
		host.send("20:1");
		assertEquals("" + GS_Game.bluetooth_cpu_number, host.expect(21));
		host.send("8:0,방장,1," + GoStop.UserNickName + ",-1,Empty,-1,Empty,");
		device.runUntil(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_BLUETOOTH_ROOM);
		assertEquals("방장", device.game().bluetooth_player_id[0]);
	}

	@Test
	public void setupSharesTheStakesAndStartsTheGame() {
		Peer guest = joinedRoom();

		device.tap(240, 657);								// start
		assertEquals("start", guest.expect(7));
		guest.send("11:1");
		device.runUntil(() -> !device.game().setup_waiting);
		device.tap(241, 356);								// base 1
		assertEquals("1", guest.expect(2));
		guest.send("3:300,1,1000");
		device.runUntil(() -> device.game().bluetooth_moeny_check);
		device.tap(238, 632);								// start
		String money = guest.expect(12);
		assertTrue(money, money.endsWith("," + GS_Game.user_money + ",300," + GoStop.m_CpuRemoney[1] + ","));
		device.runUntil(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_GAME);
	}

	@Test
	public void theFirstPlayerIsDrawnTogether() {
		Peer guest = joinedRoom();
		toGame(guest);
		GS_Game game = device.game();

		guest.send("41:1,");
		assertEquals("2,", guest.expect(42));
		device.runUntil(() -> game.game_first_frame > 10);
		device.tap(53, 213);								// card 0
		assertEquals("2,0,0", guest.expect(4));
		guest.send("4:0,1,7");
		assertEquals("2,1,7", guest.expect(4));
		drawFirst(guest);									// the CPU picks; a tie draws again

		int first = 0;
		for (int i = 1; i < 3; i++)
			if (game.game_first_card[game.game_first_sel[i]] / 2 > game.game_first_card[game.game_first_sel[first]] / 2)
				first = i;
		assertEquals(first, game.game_player_first);
	}

	@Test
	public void aRoundIsPlayedToItsResult() {
		Peer guest = joinedRoom();
		toGame(guest);
		drawFirst(guest);
		device.runUntil(() -> GS_Main.m_GSNG_State == 1);	// the round is set up
		int[] seen = { -1, 0, 0 };							// host state and seat to move; ticks seen; dealt
		String[] result = new String[1];

		// Each side plays its own seat: the host by touch, the guest's phone by message.
		BooleanSupplier play = () -> {
			int state = GS_Modul.m_GS_Modul_state, who = CARD_DATA.R_InPutWho;
			boolean entered = seen[0] != state * 10 + who;
			seen[1] = entered ? 0 : seen[1] + 1;
			seen[0] = state * 10 + who;
			if (GS_Main.m_GS_Main_State == 2 && GS_Main.m_Game_Frame >= 40 && seen[2]++ == 0)
				guest.send("39:1,");						// dealt
			else if (state == 14 && who == 0)
				device.tap(42, 660);						// the host plays its first card
			else if (state == 20 && who == 1 && entered) {
				guest.send("33:1,0,");						// the guest plays its first card
				assertEquals("0,", guest.expect(34));
				device.runUntil(() -> !GS_Modul.m_Key_Call);
				if (GS_Modul.m_GS_Modul_state == 20)		// it matches two on the floor: the guest takes the first
					guest.send("35:1,1,0,");
			} else if (state == 30 && entered) {
				guest.send("37:1,");						// the guest's turn is over too
				assertEquals("1,", guest.expect(38));
			} else if (who == 1 && seen[1] == 10 && state == 12)
				guest.send("35:1,21,1,");					// the guest stops
			else if (who == 1 && seen[1] == 10 && state == 7)
				guest.send("35:1,1,0,");					// the guest takes the first of two cards
			else if (who == 1 && seen[1] == 10 && state == 11)
				guest.send("35:1,23,1,");					// the guest keeps the September animal as an animal
			else if (state == 21)
				device.tap(300, 300);						// the host stops
			else if (state == 1 || state == 23)
				device.tap(190, 300);
			else if (state == 22 && entered)
				guest.send("24:1,777,");					// the guest's money after the round
			else if (state == 22 && GS_Main.m_Relese_FadeOut_Frm > 20 && GS_Main.GetGSNG_State() != 11) {
				device.tap(130, 550);						// continue, once: each press settles the money again
				result[0] = guest.expect(25);
			}
			return result[0] != null || entered;
		};
		while (result[0] == null)		// a whole round may outlast the time-out; a host standing still is stuck
			device.runUntil(play);

		String[] money = result[0].split(",");
		assertEquals("777", money[3]);
		assertEquals(777, GS_Game.game_user_money[1]);
	}

	@Test
	public void aLostGuestEndsTheGameForTheOthers() {
		Peer first = joinedRoom();
		Peer second = connect("00:AA:BB:CC:DD:EE", 2);
		second.send("10:둘째,1,2,1000,2");
		second.expect(20);
		second.send("21:0");
		second.expect(8);
		toGame(first, second);
		drawFirst(first, second);

		first.hangUp();
		assertEquals("1,", second.expect(28));
		// back at the menu, which drops the other guest's link too
		device.runUntil(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN && GoStop.getState(2) == 0);
	}

	/** Main menu, first button: the ad step, then the play-mode popup; Bluetooth: the lobby. */
	void toLobby() {
		device.tap(300, 267);
		device.runUntil(() -> GS_Game.main_status == GS_Game.MAIN_STATUS_POPUP);
		device.tap(360, 410);
		device.runUntil(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_BLUETOOTH);
	}

	/** A guest's phone connects to the room (created first if needed); the room greets it (9). */
	Peer connect(String address, int id) {
		if (GS_Game.main_phase != GS_Game.MAIN_PHASE_BLUETOOTH_ROOM) {
			toLobby();
			device.tap(260, 410);							// create room
			device.runUntil(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_BLUETOOTH_ROOM);
		}
		Peer guest = new Peer(shadowOf(GoStop.sServerSocket).deviceConnected(adapter.getRemoteDevice(address)));
		assertEquals(id + ",2", guest.expect(9));
		return guest;
	}

	/** A room with the host and one guest. */
	Peer joinedRoom() {
		Peer guest = connect("66:77:88:99:AA:BB", 1);
		guest.send("10:손님,1,1,1000,2");
		guest.expect(20);
		guest.send("21:0");
		guest.expect(8);
		return guest;
	}

	/** The host starts; each guest (seat 1, 2...) is ready and stakes 300; the game begins. */
	void toGame(Peer... guests) {
		device.tap(240, 657);
		for (int i = 0; i < guests.length; i++) {
			guests[i].expect(7);
			guests[i].send("11:" + (i + 1));
		}
		device.runUntil(() -> !device.game().setup_waiting);
		for (int i = 0; i < guests.length; i++)
			guests[i].send("3:300," + (i + 1) + ",1000");
		device.runUntil(() -> device.game().bluetooth_moeny_check);
		device.tap(238, 632);
		for (Peer guest : guests)
			guest.expect(12);
		device.runUntil(() -> device.game().game_first_frame > 0);	// the draw is on screen
	}

	/** Everyone draws a card (the host the first free one, guest n the nth from the end) until the draw tells who leads. */
	void drawFirst(Peer... guests) {
		GS_Game game = device.game();
		boolean[] asked = new boolean[guests.length + 1];	// [0]: ready sent; [n]: guest n drew
		device.runUntil(() -> {
			if (!GS_Game.firsr_key) {						// a new draw (again after a tie)
				for (int n = 1; n <= guests.length && !asked[0]; n++)
					guests[n - 1].send("41:" + n + ",");
				Arrays.fill(asked, false);
				asked[0] = true;
				return false;
			}
			asked[0] = false;
			for (int card = 0; card < 8 && game.game_first_frame > 10 && game.game_first_sel[0] < 0; card++)
				if (game.game_first_sel[1] != card && game.game_first_sel[2] != card)
					device.tap((card % 4) * 97 + 53, (card / 4) * 148 + 213);
			for (int n = 1; n <= guests.length; n++)
				if (!asked[n] && game.game_first_sel[n] < 0) {
					guests[n - 1].send("4:0," + n + "," + (8 - n));
					asked[n] = true;
				}
			return game.game_status != 9;
		});
	}

	/** The other phone at the far end of a socket GoStop holds; messages framed as GoStop frames them. */
	class Peer {
		final DataOutputStream out;
		final BlockingQueue<String> inbox = new LinkedBlockingQueue<>();

		Peer(BluetoothSocket socket) {
			ShadowBluetoothSocket end = shadowOf(socket);
			out = new DataOutputStream(end.getInputStreamFeeder());
			DataInputStream in = new DataInputStream(end.getOutputStreamSink());
			Thread reader = new Thread(() -> {
				try {
					while (true) {
						byte[] message = new byte[in.readInt()];
						in.readFully(message);
						inbox.add(new String(message));
					}
				} catch (IOException e) {
				}
			});
			reader.setDaemon(true);
			reader.start();
		}

		void send(String message) {
			byte[] bytes = message.getBytes();
			try {
				out.writeInt(bytes.length);
				out.write(bytes);
				out.flush();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		void hangUp() {
			try {
				out.close();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		/** The extra of the first waiting message msg, dropping those before it; null if none came. */
		String received(int msg) {
			for (String m; (m = inbox.poll()) != null; )
				if (m.startsWith(msg + ":"))
					return m.substring(m.indexOf(':') + 1);
			return null;
		}

		/** Lets the device run until GoStop sends message msg here; returns its extra. */
		String expect(int msg) {
			String[] got = new String[1];
			device.runUntil(() -> (got[0] = received(msg)) != null);
			return got[0];
		}
	}
}
