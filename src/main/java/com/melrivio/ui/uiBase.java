package com.melrivio.ui;

/**
 * A UI node. Every node registers itself with uiManager when created; nodes created later lie
 * on top and get the touch first.
 */
public class uiBase {
	public String name;
	public int id;
	public int x, y, w, h;
	protected uiBase parent;

	public uiBase(String name, int id, uiBase parent) {
		this.name = name;
		this.id = id;
		this.parent = parent;
		uiManager.getManager().add(this);
	}

	/** Draws the node; called once a frame. */
	public void update() {
	}

	// The pointer methods return false when the node handled the event, true otherwise.
	protected boolean pointer_press(int x, int y) {
		return true;
	}

	protected boolean pointer_move(int x, int y) {
		return true;
	}

	protected boolean pointer_release(int x, int y) {
		return true;
	}
}
