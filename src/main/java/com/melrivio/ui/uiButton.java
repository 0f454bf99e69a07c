/*
 * A pressable UI element that draws itself on every update, either as a coloured rectangle
 * labelled with its name or, after setImage, from five bitmaps, and that reports pointer input to
 * an optional listener. pointer_press enters the down state and sends a tab event. While the
 * pointer stays captured, pointer_move switches between down and normal, and pointer_release sends
 * a click only when the pointer is released inside the bounds and then resets capture. Each
 * pointer method returns false after acting and true when it ignored the event.
 */
package com.melrivio.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jalvito.choice.gostop.gameGraphics;

public class uiButton extends uiBase {
	public static final int UI_BUTTON_EVENT_CLICK = 0;
	public static final int UI_BUTTON_EVENT_TAB   = 1;
	
	final int UI_BUTTON_STATE_NORMAL  = 0;
	final int UI_BUTTON_STATE_DOWN    = 1;
	final int UI_BUTTON_STATE_DISABLE = 2;
	
	int buttonState = UI_BUTTON_STATE_NORMAL;
	
	final int UI_BUTTON_TYPE_DEFAULT  = 0;
	final int UI_BUTTON_TYPE_IMAGE    = 1; 
	
	int buttonType = UI_BUTTON_TYPE_DEFAULT;
	
	int aniFrame;
	boolean active = false; 
	/**
	 * Index 0 sets the button size and the disabled look, index 1 is the normal face drawn under
	 * the press animation, and indexes 2 to 4 are the animation overlays.
	 */
	Bitmap[] imgButton = new Bitmap[5];
	
	uiEventListener onEventListener = null;
	
	public uiButton(String name, int id, uiBase parent) {
		super(name, id, parent);
	}
	
	public boolean setEventListener(uiEventListener onEventListener) {
		this.onEventListener = onEventListener;
		return true;
	}
	
	/**
	 * img must hold at least five bitmaps, and the button takes its size from img[0].
	 */
	public void setImage(Bitmap[] img) {
		for (int i = 0; i < 5; i++)
			imgButton[i] = img[i];
		w = imgButton[0].getWidth();
		h = imgButton[0].getHeight();
		buttonType = UI_BUTTON_TYPE_IMAGE;
	}
	
	@Override
	public void update() {
		// Works on a copy so that a disabled manager changes only what is drawn, not the stored
		// state.
		int tempBtnState = buttonState;
		
		// 비활성버튼 처리
		if (!uiManager.getManager().enable)
		{
			tempBtnState = UI_BUTTON_STATE_DISABLE;
		}
		
		switch (buttonType) {
		case UI_BUTTON_TYPE_DEFAULT: {
			switch (tempBtnState) {
			case UI_BUTTON_STATE_NORMAL: {
				gameGraphics.setColor(0, 0, 255);
				gameGraphics.fillRect(x, y, w, h);
				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText(name,
						x + w / 2, y + h / 2,
						gameGraphics.HCENTER | gameGraphics.VCENTER);
				break;
			}
			case UI_BUTTON_STATE_DOWN: {
				gameGraphics.setColor(255, 0, 0);
				gameGraphics.fillRect(x, y, w, h);
				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText(name,
						x + w / 2, y + h / 2,
						gameGraphics.HCENTER | gameGraphics.VCENTER);
				break;
			}
			case UI_BUTTON_STATE_DISABLE: {
				gameGraphics.setColor(128, 128, 128);
				gameGraphics.fillRect(x, y, w, h);
				gameGraphics.setColor(64, 64, 64);
				gameGraphics.drawText(name,
						x + w / 2, y + h / 2,
						gameGraphics.HCENTER | gameGraphics.VCENTER);
				break;
			}
			}
			break;
		}
		
		case UI_BUTTON_TYPE_IMAGE: {
			switch (tempBtnState) {
			case UI_BUTTON_STATE_NORMAL: {
				// Centres the image in the button: with w 100 and an image 80 pixels wide, it is
				// drawn 10 pixels right of x.
				int xx = x + (w - imgButton[1].getWidth()) / 2;
				int yy = y + (h - imgButton[1].getHeight()) / 2;
				gameGraphics.drawImage(imgButton[1], xx, yy);
				break;
			}
			case UI_BUTTON_STATE_DOWN: {
				int xx = x + (w - imgButton[1].getWidth()) / 2;
				int yy = y + (h - imgButton[1].getHeight()) / 2;
				gameGraphics.drawImage(imgButton[1], xx, yy);
				
				// Each overlay stays for two updates: aniFrame 0-1 shows image 2, 2-3 image 3 and
				// 4-5 image 4, and when aniFrame reaches 6 the button returns to normal.
				if (aniFrame / 2 < 3) {
					xx = x + (w - imgButton[aniFrame / 2 + 2].getWidth()) / 2;
					yy = y + (h - imgButton[aniFrame / 2 + 2].getHeight()) / 2;
					gameGraphics.drawImage(imgButton[aniFrame / 2 + 2], xx, yy);
				}
				aniFrame++;
				if (aniFrame / 2 == 3) {
					buttonState = UI_BUTTON_STATE_NORMAL;
				}
				break;
			}
			case UI_BUTTON_STATE_DISABLE: {
				int xx = x + (w - imgButton[0].getWidth()) / 2;
				int yy = y + (h - imgButton[0].getHeight()) / 2;
				gameGraphics.drawImage(imgButton[0], xx, yy);
				break;
			}
			default:
				break;
			}
			break;
		}
		default:
			break;
		}
	}
	
	@Override
	protected boolean pointer_press(int x, int y) {
		
		// 비활성버튼 처리
		if (buttonState != UI_BUTTON_STATE_DISABLE)
		{			
			buttonState = UI_BUTTON_STATE_DOWN;
			aniFrame = 0;
			active = true;
			
			if (onEventListener != null)
				onEventListener.onEvent(UI_BUTTON_EVENT_TAB, id);
				
			return false;
		}
		
		return true;
	}
	
	@Override
	protected boolean pointer_move(int x, int y) {
		if (active) {
			Rect rc = new Rect(this.x, this.y,
							   this.x + w, this.y + h);
			// Android's Rect.contains excludes the right and bottom edges, so a point at x + w
			// counts as outside.
			if (rc.contains(x, y))
				buttonState = UI_BUTTON_STATE_DOWN;
			else
				buttonState = UI_BUTTON_STATE_NORMAL;
		} else
			return true;
		return false;
	}
	
	@Override
	protected boolean pointer_release(int x, int y) {
		if (active) {
			Rect rc = new Rect(this.x, this.y,
					   this.x + w, this.y + h);
			if (rc.contains(x, y) && onEventListener != null)
				onEventListener.onEvent(UI_BUTTON_EVENT_CLICK, id);
			// Capture is released on every active release, whether or not a click was sent.
			uiManager.resetCapture();
			active = false;
			buttonState = UI_BUTTON_STATE_NORMAL;
		} else
			return true;
		return false;
	}
}
