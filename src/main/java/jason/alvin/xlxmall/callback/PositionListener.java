/*
 * Declares one callback that reports a move from one community ID to another.
 */
package jason.alvin.xlxmall.callback;

public interface PositionListener {
    void onPositionChanged(int fromCommunityId, int toCommunityId);
}
