package taldanex;

/**
 * Checks a state flag: the current state picks one of two constants, whose low bit is the flag.
 */
public final class StateFlagChecker implements FlagCheck {

    public Holder stateHolder;

    private boolean isFlagSet() {
        int selected = (stateHolder.value == intConstants[21]) ?
                            intConstants[2] :
                            intConstants[4];
        // Only bit 0 counts, so any odd constant sets the flag.
        return (selected & 1) != 0;
    }
}
