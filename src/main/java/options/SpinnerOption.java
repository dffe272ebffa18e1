package options;

/**
 * One entry of an option spinner: its position and the label that the spinner shows.
 */
public final class SpinnerOption {
    public final int id;
    public final String label;

    public SpinnerOption(int id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
