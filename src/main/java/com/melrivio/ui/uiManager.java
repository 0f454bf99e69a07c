package com.melrivio.ui;

import java.util.ArrayList;

/**
 * Hands touches to the registered nodes. The pointer methods return true when no node took the
 * touch, so the game handles it.
 */
public class uiManager {
	private static final uiManager manager = new uiManager();

	public boolean enable = true;

	private final ArrayList<uiBase> nodes = new ArrayList<uiBase>();
	private uiBase capture = null;		// the node that took the press gets move and release

	public static uiManager getManager() {
		return manager;
	}

	void add(uiBase node) {
		nodes.add(node);
	}

	public static void resetCapture() {
		manager.capture = null;
	}

	public static boolean pointer_press(int x, int y) {
		if (!manager.enable)
			return true;
		for (int i = manager.nodes.size() - 1; i >= 0; i--) {
			uiBase node = manager.nodes.get(i);
			if (x >= node.x && x < node.x + node.w && y >= node.y && y < node.y + node.h
					&& !node.pointer_press(x, y)) {
				manager.capture = node;
				return false;
			}
		}
		return true;
	}

	public static boolean pointer_move(int x, int y) {
		if (manager.capture == null)
			return true;
		return manager.capture.pointer_move(x, y);
	}

	public static boolean pointer_release(int x, int y) {
		if (manager.capture == null)
			return true;
		return manager.capture.pointer_release(x, y);
	}
}
