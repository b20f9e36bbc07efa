package unnamed;

/** An index of subscribers that EventBusConfig can be given (none is written yet). */
public interface SubscriberInfoIndex {
}
