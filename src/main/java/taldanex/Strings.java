/*
 * Keeps the interface's English labels as mutable static fields that the rest of the code reads by
 * name.
 */
package taldanex;

/**
 * Plain labels of the user interface.
 */
public final class Strings {
    public static String sendLabel = "Send";
    public static String deleteLabel = "Delete";
    /**
     * deleteLabel and backLabel are the two labels the chat box's right soft key shows, depending
     * on whether there is text to delete.
     */
    public static String backLabel = "Back";
    public static String promptLabel = "Say";
    /**
     * confirm is also the label of the OK command the native editor answers to.
     */
    public static String confirm = "OK";
    public static String timePrefix = "for";
    public static String timeSuffix = "ago";
    public static String statusText = "Waiting";
    public static String headerText = "Skills";
    public static String levelHeaderText = "Level";
    /**
     * HeroCodes.describe returns these three String objects themselves for codes 0, 1 and 2.
     */
    public static String codeZeroText = "None";
    public static String codeOneText = "Active";
    public static String codeTwoText = "Done";
}
