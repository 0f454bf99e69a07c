/*
 * Receives an event code together with an integer id.
 */
package com.melrivio.ui;

public interface uiEventListener {
	void onEvent(int event, int id);
}
