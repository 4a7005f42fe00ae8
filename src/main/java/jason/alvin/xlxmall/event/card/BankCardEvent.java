package jason.alvin.xlxmall.event.card;

/**
 * Event: the bank card was changed; the card screen reloads.
 */
public class BankCardEvent {
}
