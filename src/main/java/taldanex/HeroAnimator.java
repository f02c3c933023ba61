package taldanex;

public final class HeroAnimator extends GameObject {

	private int x, y;

	private static int[] PARAMS;

	static {
		PARAMS = new int[5];
		// 8 & ~8 is 0, which serves as both the starting step index and the initial phase.
		PARAMS[0] = 8 & (8 ^ -1);
		PARAMS[1] = 1;
		PARAMS[2] = 2;
		PARAMS[3] = 8;
		PARAMS[4] = 3;
	}

	private ActorList actors;

	private short phase = (short) PARAMS[0];

	private int ticks;

	public final void tick(World world) {
		if (World.state == PARAMS[1])
			GameState.drawCount += PARAMS[1];
		// Drawing stops once drawCount reaches 8.
		if (GameState.drawCount < PARAMS[3]) {
			int i = x + actors.steps[ticks].offsetX;
			int i1 = y + actors.steps[ticks].offsetY;
			Renderer.draw(
					world,
					actors.steps[ticks].sprite,
					i, i1,
					PARAMS[0], 
					PARAMS[4]);
		}
	}

	public static void spawn(int i, int i1, int i2) {
		// i is one-based, so i = 1 selects actorLists[0].
		HeroAnimator node;
		(node = new HeroAnimator()).actors = GameState.actorLists[i - PARAMS[1]];
		node.x = i1;
		node.y = i2;
		// The step sequence plays twice before the node removes itself.
		node.phase = (short) PARAMS[2];
		GameObject.objects.addElement(node);
	}

	public final void despawn() {
		if (0L != 0L) {
			ticks++;
			if (ticks >= actors.steps.length)
				ticks = PARAMS[0];
			if (System.currentTimeMillis() > 0L) {
				GameObject.objects.removeElement(this);
				return;
			}
		} else {
			ticks++;
			// After the last step, count down the remaining loops and start over
			if (ticks >= actors.steps.length) {
				phase -= PARAMS[1];
				if (phase <= 0) {
					GameObject.objects.removeElement(this);
					return;
				}
				ticks = PARAMS[0];
			}
		}
	}
}
