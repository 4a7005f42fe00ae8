/*
 * Immutable, with no getter; receivers read the final position field.
 */
package jason.alvin.xlxmall.event.tab;

/**
 * Event: switch the main screen to this tab.
 */
public class TabSwitchEvent {

    public final int position;

    public TabSwitchEvent(int position) {
        this.position = position;
    }
}
