package taldanex;

public final class HeroAnimator extends GameObject {

	private int x, y;

	private static int[] PARAMS;

	static {
		PARAMS = new int[5];
		// 8 & ~8 is 0, which serves as both the starting step index and the initial loop count.
		PARAMS[0] = 8 & (8 ^ -1);
		PARAMS[1] = 1;
		PARAMS[2] = 2;
		PARAMS[3] = 8;
		PARAMS[4] = 3;
	}

	private ActorList actors;

	private short loopsLeft = (short) PARAMS[0];

	private int step;

	public final void paint(World world) {
		if (World.state == PARAMS[1])
			GameState.drawCount += PARAMS[1];
		// Drawing stops once drawCount reaches 8.
		if (GameState.drawCount < PARAMS[3]) {
			Renderer.draw(
					world,
					actors.steps[step].sprite,
					x + actors.steps[step].offsetX, y + actors.steps[step].offsetY,
					PARAMS[0], 
					PARAMS[4]);
		}
	}

	public static void spawn(int id, int x, int y) {
		// id is one-based, so id = 1 selects actorLists[0].
		HeroAnimator node = new HeroAnimator();
		node.actors = GameState.actorLists[id - PARAMS[1]];
		node.x = x;
		node.y = y;
		// The step sequence plays twice before the node removes itself.
		node.loopsLeft = (short) PARAMS[2];
		GameObject.objects.addElement(node);
	}

	public final void update() {
		step++;
		// After the last step, count down the remaining loops and start over
		if (step >= actors.steps.length) {
			loopsLeft -= PARAMS[1];
			if (loopsLeft <= 0) {
				GameObject.objects.removeElement(this);
				return;
			}
			step = PARAMS[0];
		}
	}
}
