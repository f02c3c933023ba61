/*
 * Draws the cached background image for one stage, placed by base, shift and offset values
 * relative to the camera. drawTiles looks up the image in the shared static cache by stageId and
 * recomputes offsetX and offsetY from the camera position for some stage and scroll-type
 * combinations. It draws the image only when it overlaps the screen, and for one stage it adds an
 * animated strip cut from the player's tile image. A second copy with a different transform can be
 * drawn relative to the player's x. Every constant comes from the shared code table.
 */
package taldanex;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import main.AppConfig;
import main.Screen;

public final class TileDrawer {

	/**
	 * Returns without drawing when paused, for one stage once the camera target's count reaches a
	 * threshold, when the stage has no cached image, or for one further stage id.
	 */
	public final void drawTiles(Painter painter) {
		if (AppConfig.paused) {
			return;
		}
		if (stageId
				== codes[37]
				&& Camera.getTarget().getCount()
				>= codes[38]) {
			return;
		}
		int left = Camera.x;
		int top = Camera.y;
		Image image;
		// Keys are the decimal text of stageId, so a missing entry returns null and nothing is
		// drawn.
		if ((image = (Image) cache.get(String.valueOf(stageId))) != null) {
			if (stageId
					== codes[39]) {
				return;
			}
			// Offsets are fields, so when no branch below applies, the values from an earlier call
			// stay in effect.
			if (scrollType
					== codes[9]) {
				offsetX = -left
						/ codes[5]
						+ codes[20];
			}
			if (stageId
					== codes[40]
					&& scrollType
					== codes[7]) {
				offsetX = -left
						/ codes[7]
						+ codes[41];
			}
			if ((stageId
					== codes[42]
					|| stageId
					== codes[43]
					|| stageId
					== codes[44]
					|| stageId
					== codes[45])
					&& scrollType
					== codes[7]) {
				offsetX = -left
						/ codes[7]
						+ codes[41];
			}
			// This branch runs after the others and overwrites both offsets, so it wins for
			// scrolling types below the table threshold.
			if (isScrolling()
					&& scrollType
					< codes[9]) {
				offsetX = -(left
						>> codes[9])
						+ codes[46];
				offsetY = (top
						>> codes[11])
						- codes[31];
			}
			// The image's top-left corner is kept here so the animated strip can be placed under
			// it.
			int startX = baseX
					+ shiftX
					+ offsetX;
			int startY = baseY
					+ shiftY
					+ offsetY;
			// draw only when the image overlaps the visible area
			if (baseX
					+ shiftX
					+ image.getWidth()
					+ offsetX
					>= left
					&& baseX
					+ shiftX
					+ offsetX
					<= left
					+ Screen.width
					&& baseY
					+ shiftY
					+ offsetY
					+ image.getHeight() >= top
					&& baseY
					+ shiftY
					+ offsetY
					<= top
					+ Screen.height) {
				painter.drawRegion(image,
						codes[1],
						codes[1],
						Painter.imageWidth(image),
						Painter.imageHeight(image),
						transform,
						baseX
						+ shiftX
						+ offsetX,
						baseY
						+ shiftY
						+ offsetY,
						codes[1]);
				if (stageId
						== codes[23]
						&& Player.state
						!= codes[47]) {
					// animated strip clipped below the image, then the clip goes back to the camera view
					painter.setClip(startX,
							startY
							+ codes[48],
							codes[49],
							codes[29]);
					// The source row comes from tickCount, so the strip's frame advances as ticks
					// pass.
					for (int col = codes[1]; col
							< codes[5]; col++) {
						painter.drawRegion(Player.tileImage,
								codes[1],
								(AppConfig.tickCount
								% codes[17]
								>> codes[5])
								* codes[48],
								codes[48],
								codes[48],
								codes[1],
								startX + col
								* codes[48],
								startY
								+ codes[48],
								codes[1]);
					}
					// Without restoring the camera clip, later drawing would stay confined to the
					// strip.
					painter.setClip(Camera.x,
							Camera.y,
							Camera.viewWidth,
							Camera.viewHeight);
				}
			}
			// second, transformed copy placed relative to the player's position
			if (Player.isActive()
					&& stageId
					> codes[50]
					&& stageId
					!= codes[51]
					&& stageId
					!= codes[52]
					&& stageId
					!= codes[53]
					&& stageId
					!= codes[54]
					&& stageId
					!= codes[55]
					&& stageId
					!= codes[56]
					&& stageId
					!= codes[57]
					&& stageId
					!= codes[58]
					&& stageId
					!= codes[59]
					&& Player.x
					- (baseX
					+ shiftX
					+ offsetX)
					>= left
					&& Player.x
					- (baseX
					+ shiftX
					+ offsetX
					+ image.getWidth()) <= left
					+ Screen.width
					&& baseY
					+ shiftY
					+ offsetY
					+ image.getHeight() >= top
					&& baseY
					+ shiftY
					+ offsetY
					<= top
					+ Screen.height
					&& (stageId
					< codes[60]
					|| stageId
					>= codes[61])) {
				// Placed at the player's x minus the image's start and its own width.
				painter.drawRegion(image,
						codes[1],
						codes[1],
						Painter.imageWidth(image),
						Painter.imageHeight(image),
						codes[5],
						Player.x
						- (baseX
						+ shiftX
						+ offsetX)
						- Painter.imageWidth(image),
						baseY
						+ shiftY
						+ offsetY,
						codes[1]);
			}
		}
	}

	public TileDrawer() {
		// offsetY starts from a table value, while the other int fields start at zero.
		offsetY = codes[1];
	}

	public int stageId;
	public int scrollType;
	public int offsetX;
	public int offsetY;
	public int baseX;
	public int baseY;
	public int shiftX;
	public int shiftY;
	public int transform;
	/** Background images by stage id as decimal text. */
	public static Hashtable cache = new Hashtable();
	/**
	 * All constants in this class are read through this alias of the shared table.
	 */
	private static int[] codes = CodeTables.codeTable;

	/** Scroll types above 0 follow the camera. */
	public final boolean isScrolling() {
		return scrollType > 0;
	}
}
