package selection;

/**
 * A change of the backing tab's selection; the lists reload when one is posted.
 */
public final class ProjectSelection {
}
