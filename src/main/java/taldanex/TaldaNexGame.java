/*
 * Holds the state of one game session in fields: the hero's health, lives and scores, the scroll
 * position, the current stage and per-stage arrays; it also implements GameEventSink.
 */
package taldanex;

import javax.microedition.lcdui.Image;

public final class TaldaNexGame implements GameEventSink {

    private int respawnDelay;
    public int health;
    public int maxHealth;
    private int cameraOffset;
    public int lives;
    private int score;
    public int bonusPoints;
    private int jumpHeight;
    private int fallSpeed;
    public GameStage stage;

    public byte direction;
    private int scrollX;
    private int scrollY;

    private int[] platformX;
    private int[] hitboxes;
    private int[] tileIndices;

    /**
     * These images are static, so every instance of the class shares one set.
     */
    private static Image backgroundImage;
    private static Image heroSprite;
    public static Image enemySprite;
    private static Image itemSprite;

    private int stageWidth;
    private int stageHeight;

    private static int[] frameIndexTable;
    private int[] spriteOffsets;
    private int frameCounter;
    private int animationTick;

    private int levelTimer;

}
