package markdowndestination;

/**
 * Rewrites an image's destination (for example a relative path) before it is loaded.
 */
public abstract class DestinationProcessor {

    public abstract String process(String destination);

    /** Leaves the destination as it is. */
    public static final class NoOp extends DestinationProcessor {

        @Override
        public String process(String destination) {
            return destination;
        }
    }
}
