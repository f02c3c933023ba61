package taldanex;

public final class RangeFinder extends RangeFinderBase {

    // Finds the range [RANGE_BOUNDARIES[i], RANGE_BOUNDARIES[i + 1]] that holds value.
    // Ranges at or past a cut-off index, and values in no range, fall back to a default index.
    public static int findIndex(int value) {
        // Stopping INT_CONSTANTS[1] short keeps index + INT_CONSTANTS[1] inside RANGE_BOUNDARIES.
        for (int index = INT_CONSTANTS[39]; index
                < RANGE_BOUNDARIES.length
                - INT_CONSTANTS[1]; index++) {
            // Both ends are inclusive, so a value on a shared boundary matches the earlier range
            // first.
            if (value >= RANGE_BOUNDARIES[index]
                    && value
                    <= RANGE_BOUNDARIES[index
                    + INT_CONSTANTS[1]]) {
                if (index >= INT_CONSTANTS[30]) {
                    return INT_CONSTANTS[39];
                }
                return index;
            }
        }
        return INT_CONSTANTS[39];
    }
}
