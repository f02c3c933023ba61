package taldanex;

import main.GameScreen;

public final class Tile extends Base {

	private Tile(int row, int col, int width, int height, Context context, int scale){
		super();
		state = CONSTANTS[39];
		template = Level.templates[scale];
		this.row = row;
		this.col = col;
		this.width = width;
		this.height = height;
		this.context = context;
		speed = template.speed;

		// Direction from this tile towards the context's position.
		int angle = FixedMath.atan2(context.x - row, context.y - col);
		direction = angle;
		// Split the speed into its two components along that direction.
		dx = speed * FixedMath.cos(angle) >> CONSTANTS[19];
		dy = speed * FixedMath.sin(angle) >> CONSTANTS[19];

		// Effects reset only when the row lies in the visible window, both ends inclusive; tiles
		// created off screen leave them untouched.
		if (row >= Level.scroll && row <= Level.scroll + GameScreen.viewSize) {
			Effects.reset();
		}
	}

	/**
	 * The constructor is private, so every tile reaches Base.list through this method.
	 */
	public static void addTile(int row, int col, int width, int height, Context context, int scale) {
		Base.list.addElement(new Tile(row, col, width, height, context, scale));
	}
}
