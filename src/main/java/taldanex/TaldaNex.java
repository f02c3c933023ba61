/*
 * Runs a single chat-entry overlay: a framed input field under a prompt line, with a send soft key
 * and a delete/back soft key. The constructor sizes and centres the InputBox, and updatePosition
 * must run after it, since it builds both keys and derives the frame from the input's size. Touch
 * screens get a taller frame with the keys near the bottom edge. setName and onEvent open the
 * overlay, and update and the send key pass the text and player name to the ChatHandler and then
 * clear the field.
 */
package taldanex;

import javax.microedition.lcdui.Graphics;

import main.AppConfig;

/**
 * Chat input box: a framed text field with a send key and a delete/back key.
 */
public final class TaldaNex implements GameCallback
{
	private int boxWidth;
	private int boxX;
	/**
	 * Created lazily by getInstance, but the public constructor can still make other instances.
	 */
	private static TaldaNex instance;
	private int boxHeight;
	public String prompt;
	public SoftKey rightKey;
	private int boxY;
	public String playerName;
	public boolean active;
	public SoftKey middleKey;
	public SoftKey leftKey;
	private long lastSendTime;
	public ChatHandler handler;
	public InputBox input;
	/**
	 * Shared table of layout sizes, soft-key ids and flag values; entry 1 is read as true and
	 * entry 13 as false.
	 */
	private static int[] config;
	
	static
	{
		(TaldaNex.config = new int[21])[0] = 8000;
		TaldaNex.config[1] = 1;
		TaldaNex.config[2] = 8001;
		TaldaNex.config[3] = 70;
		TaldaNex.config[4] = 28;
		TaldaNex.config[5] = 26;
		TaldaNex.config[6] = 2;
		TaldaNex.config[7] = 18;
		TaldaNex.config[8] = 320;
		TaldaNex.config[9] = 68;
		TaldaNex.config[10] = 5;
		TaldaNex.config[11] = 20;
		TaldaNex.config[12] = 30;
		// Evaluates to 0, since a value ANDed with its own complement keeps no bits; it is used as
		// false and as the drawString anchor.
		TaldaNex.config[13] = ((0x43 ^ 0xFFFFFFFF) & 0x43);
		TaldaNex.config[14] = 32;
		TaldaNex.config[15] = 250;
		TaldaNex.config[16] = 80;
		TaldaNex.config[17] = 3;
		TaldaNex.config[18] = -1;
		TaldaNex.config[19] = 17;
		TaldaNex.config[20] = 12;
	}
	
	public final void updatePosition() {
		this.leftKey = new SoftKey(Strings.sendLabel, this, TaldaNex.config[0], TaldaNex.config[1], AppConfig.screenHeight - Layout.softKeyHeight + TaldaNex.config[1]);
		this.rightKey = new SoftKey(Strings.deleteLabel, this, TaldaNex.config[2], AppConfig.screenWidth - TaldaNex.config[3], AppConfig.screenHeight - Layout.softKeyHeight + TaldaNex.config[1]);
		this.middleKey = null;
		this.boxWidth = this.input.width + TaldaNex.config[4];
		this.boxHeight = this.input.height + TaldaNex.config[5];
		// Centres the frame: on a 240-wide screen with a 200-wide input, the frame is 228 wide and
		// boxX is 120 - 114 = 6.
		this.boxX = AppConfig.screenWidth / TaldaNex.config[6] - this.boxWidth / TaldaNex.config[6];
		this.boxY = this.input.y - TaldaNex.config[7];
		if (this.boxWidth > TaldaNex.config[8]) {
			this.boxWidth = TaldaNex.config[8];
		}
		this.leftKey.x = this.boxX;
		// Right-aligns the delete key inside the frame, 68 pixels in from its right edge.
		this.rightKey.x = this.boxX + this.boxWidth - TaldaNex.config[9];
		if (AppConfig.touchScreen) {
			// Touch layout: keys sit centred below the box
			this.input.y -= TaldaNex.config[10];
			this.boxY -= TaldaNex.config[11];
			this.boxHeight += TaldaNex.config[12];
			// Places the keys either side of the screen centre with 5 pixels each side; on a
			// 240-wide screen the left key is at 47 and the right key at 125.
			this.leftKey.x = AppConfig.screenWidth / TaldaNex.config[6] - TaldaNex.config[9] - TaldaNex.config[10];
			this.rightKey.x = AppConfig.screenWidth / TaldaNex.config[6] + TaldaNex.config[10];
			this.leftKey.y = AppConfig.screenHeight - TaldaNex.config[12];
			this.rightKey.y = AppConfig.screenHeight - TaldaNex.config[12];
		}
	}

	public final void keyPressed(final int key) {
		// Typing only reaches the field while the overlay is active, but the right key's label is
		// refreshed on every press.
		if (this.active) {
			this.input.keyPressed(key);
		}
		// The right key deletes while there is text and goes back when empty
		if (this.input.getText().equals("")) {
			this.rightKey.label = Strings.backLabel;
			return;
		}
		this.rightKey.label = Strings.deleteLabel;
	}

	public final void paint(final Graphics g) {
		if (!this.active) {
			return;
		}
		// States 5 and 3 suppress drawing here and suppress input updates in update.
		if (Game.state != TaldaNex.config[10] && Game.state != TaldaNex.config[17]) {
			Panels.drawPanel(g, this.boxX, this.boxY, this.boxWidth, this.boxHeight, TaldaNex.config[18], TaldaNex.config[1] != 0);
			// The title line is the prompt followed by the player name, drawn 17 pixels above the
			// input on touch screens and 12 otherwise.
			GameFont.defaultTitle.drawString(g, new StringBuffer(String.valueOf(this.prompt)).append(this.playerName).toString(), this.input.x, this.input.y - (AppConfig.touchScreen ? TaldaNex.config[19] : TaldaNex.config[20]), TaldaNex.config[13]);
			SoftKeys.paint(g, this.leftKey, this.middleKey, this.rightKey);
			this.input.paint(g);
			return;
		}
	}

	public static TaldaNex getInstance() {
		if (TaldaNex.instance == null) {
			return TaldaNex.instance = new TaldaNex();
		}
		return TaldaNex.instance;
	}

	public final void setName(final String name) {
		this.rightKey.label = Strings.backLabel;
		this.playerName = name;
		// The overlay opens only when no dialog is showing; on touch screens the input's editor is
		// opened as well.
		if (AppConfig.currentDialog == null) {
			this.active = (TaldaNex.config[1] != 0);
			if (AppConfig.touchScreen) {
				this.input.openEditor();
			}
		}
	}

	public final void update() {
		if (!this.active) {
			return;
		}
		if (Game.state != TaldaNex.config[10] && Game.state != TaldaNex.config[17]) {
			this.input.update();
		}
		// The InputBox sets this flag, and it is cleared before sending so each submission goes
		// out once; this path does not check lastSendTime.
		if (this.input.submitted) {
			this.input.submitted = (TaldaNex.config[13] != 0);
			this.handler.send(this.input.getText(), this.playerName);
			this.input.setText("");
			this.rightKey.label = Strings.backLabel;
		}
	}

	@Override
	public final void onSoftKey(final int id, final Object label) {
		switch (id) {
		case 8001: {
			Sounds.playClick();
			// On an empty field the key acts as back, deactivating the overlay and closing the
			// handler, and deleteChar still follows.
			if (this.input.getText().equals("")) {
				this.active = (TaldaNex.config[13] != 0);
				this.handler.close();
			}
			this.input.deleteChar();
			break;
		}
		case 8000: {
			Sounds.playClick();
			// With no handler the click still sounds, but nothing is sent.
			if (this.handler == null) {
				break;
			}
			// Ignore a send within one second of the previous one
			final long currentTimeMillis = System.currentTimeMillis();
			// lastSendTime starts at 0, so the first send is never throttled.
			if (currentTimeMillis - this.lastSendTime < 1000L) {
				return;
			}
			this.lastSendTime = currentTimeMillis;
			this.handler.send(this.input.getText(), this.playerName);
			this.input.setText("");
			this.rightKey.label = Strings.backLabel;
			return;
		}
		default:
			break;
		}
	}

	@Override
	public final void onEvent(final int key, final ChatHandler handler, final String name) {
		this.rightKey.label = Strings.backLabel;
		this.playerName = name;
		// The key goes to the input first; the handler is stored and the overlay opened only if
		// that produced text and no dialog is open.
		this.input.keyPressed(key);
		if (!this.input.getText().equals("") && AppConfig.currentDialog == null) {
			this.handler = handler;
			this.active = (TaldaNex.config[1] != 0);
		}
	}

	public TaldaNex() {
		this.active = (TaldaNex.config[13] != 0);
		this.lastSendTime = 0L;
		this.middleKey = null;
		// A space after the label lets the player name follow it directly.
		this.prompt = new StringBuffer(String.valueOf(Strings.promptLabel)).append(" ").toString();
		this.input = new InputBox();
		this.input.title = Strings.promptLabel;
		// Screen width minus 32, capped at 250: a 240 screen gives 208 and a 360 screen gives 250.
		this.input.width = AppConfig.screenWidth - TaldaNex.config[14];
		if (this.input.width > TaldaNex.config[15]) {
			this.input.width = TaldaNex.config[15];
		}
		// One text line plus 2 pixels.
		this.input.height = Layout.lineHeight + TaldaNex.config[6];
		this.input.x = AppConfig.screenWidth / TaldaNex.config[6] - this.input.width / TaldaNex.config[6];
		this.input.focused = (TaldaNex.config[1] != 0);
		this.input.setMaxLength(TaldaNex.config[16]);
	}
}
